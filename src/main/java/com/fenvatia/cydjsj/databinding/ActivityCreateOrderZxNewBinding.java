/*
 * Gives typed access to the five views of activity_create_order_zx_new: a title, an XRecyclerView
 * for the content and a create-order block made of a ConstraintLayout, an icon and a label. One
 * variable, a CreateZxOrderNewPresenter, is declared through an abstract setter and a getter over
 * the protected field. The static inflate and bind overloads route to DataBindingUtil for this
 * layout, taking the default DataBindingComponent when none is passed.
 */
package com.fenvatia.cydjsj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.order.zx.createorder.CreateZxOrderNewPresenter;

public abstract class ActivityCreateOrderZxNewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCreateOrder;

  @NonNull
  public final ImageView ivCreateOrder;

  @NonNull
  public final TextView tvCreateOrder;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final XRecyclerView xrvContent;

  /**
   * Null until a subclass setter stores a presenter; getViewModel only reads it.
   */
  protected CreateZxOrderNewPresenter mViewModel;

  protected ActivityCreateOrderZxNewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCreateOrder, ImageView ivCreateOrder, TextView tvCreateOrder,
      TextView tvTitle, XRecyclerView xrvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCreateOrder = clCreateOrder;
    this.ivCreateOrder = ivCreateOrder;
    this.tvCreateOrder = tvCreateOrder;
    this.tvTitle = tvTitle;
    this.xrvContent = xrvContent;
  }

  public abstract void setViewModel(@Nullable CreateZxOrderNewPresenter viewModel);

  @Nullable
  public CreateZxOrderNewPresenter getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCreateOrderZxNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCreateOrderZxNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent _bindingComponent) {
    // attachToRoot true adds the inflated tree to root; false only borrows root's layout params.
    return DataBindingUtil.<ActivityCreateOrderZxNewBinding>inflate(inflater, R.layout.activity_create_order_zx_new, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ActivityCreateOrderZxNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached hierarchy with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCreateOrderZxNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent _bindingComponent) {
    return DataBindingUtil.<ActivityCreateOrderZxNewBinding>inflate(inflater, R.layout.activity_create_order_zx_new, null, false, _bindingComponent);
  }

  public static ActivityCreateOrderZxNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCreateOrderZxNewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent _bindingComponent) {
    // The cast assumes view's hierarchy came from activity_create_order_zx_new.
    return (ActivityCreateOrderZxNewBinding)bind(_bindingComponent, view, R.layout.activity_create_order_zx_new);
  }
}
