/*
 * Gives typed access to the four views of the accept_order_mode_route_item layout and holds one
 * ZXRouteBean variable. All static inflate and bind overloads end in DataBindingUtil calls for
 * that layout, and those given no DataBindingComponent use the default one. The setter is
 * abstract, so a subclass decides how the bean reaches the views, while getZxRoute only reads the
 * stored field.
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

import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.main.bean.ZXRouteBean;

public abstract class AcceptOrderModeRouteItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvContent;

  /**
   * Null until a subclass setter assigns it.
   */
  protected ZXRouteBean mZxRoute;

  protected AcceptOrderModeRouteItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView ivIcon, TextView tvTitle, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
  }

  public abstract void setZxRoute(@Nullable ZXRouteBean zxRoute);

  @Nullable
  public ZXRouteBean getZxRoute() {
    return mZxRoute;
  }

  @NonNull
  public static AcceptOrderModeRouteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so both overloads inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AcceptOrderModeRouteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent _bindingComponent) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return DataBindingUtil.<AcceptOrderModeRouteItemBinding>inflate(inflater, R.layout.accept_order_mode_route_item, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static AcceptOrderModeRouteItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the caller must place the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AcceptOrderModeRouteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent _bindingComponent) {
    return DataBindingUtil.<AcceptOrderModeRouteItemBinding>inflate(inflater, R.layout.accept_order_mode_route_item, null, false, _bindingComponent);
  }

  public static AcceptOrderModeRouteItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AcceptOrderModeRouteItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent _bindingComponent) {
    // The cast assumes view was inflated from accept_order_mode_route_item.
    return (AcceptOrderModeRouteItemBinding)bind(_bindingComponent, view, R.layout.accept_order_mode_route_item);
  }
}
