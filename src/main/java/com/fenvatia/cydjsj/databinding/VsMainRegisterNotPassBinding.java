/*
 * Gives typed, non-null references to the two views of the vs_main_register_not_pass layout: a
 * ConstraintLayout named rootLayout and an XRecyclerView named xrvQuestion. The class holds no
 * data variables; a subclass sets both fields once in the constructor. Instances come from the
 * inflate overloads, which inflate the layout, or from bind for an existing view. Overloads
 * without a DataBindingComponent use DataBindingUtil.getDefaultComponent().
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

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.fenvatia.cydjsj.R;

public abstract class VsMainRegisterNotPassBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final XRecyclerView xrvQuestion;

  /**
   * The views are kept in final fields, fixed for the binding's lifetime.
   */
  protected VsMainRegisterNotPassBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, XRecyclerView xrvQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.xrvQuestion = xrvQuestion;
  }

  @NonNull
  public static VsMainRegisterNotPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VsMainRegisterNotPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // Overloads that take a parent end here, with root and attachToRoot passed through unchanged.
    return DataBindingUtil.<VsMainRegisterNotPassBinding>inflate(inflater, R.layout.vs_main_register_not_pass, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static VsMainRegisterNotPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VsMainRegisterNotPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent means the returned root is detached until the caller adds it.
    return DataBindingUtil.<VsMainRegisterNotPassBinding>inflate(inflater, R.layout.vs_main_register_not_pass, null, false, bindingComponent);
  }

  public static VsMainRegisterNotPassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static VsMainRegisterNotPassBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast succeeds only if the view belongs to this layout's binding.
    return (VsMainRegisterNotPassBinding)bind(bindingComponent, view, R.layout.vs_main_register_not_pass);
  }
}
