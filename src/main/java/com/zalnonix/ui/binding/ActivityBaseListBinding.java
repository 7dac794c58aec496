/*
 * Gives typed access to the four views of the activity_base_list layout (a CoordinatorLayout, a
 * StateLayout, a toolbar and an XRecyclerView), with static factories that inflate the layout or
 * bind a view that is already inflated. The protected constructor stores the views a subclass
 * finds in final fields. Each overload without a DataBindingComponent forwards to the one with it,
 * supplying DataBindingUtil.getDefaultComponent().
 */
package com.zalnonix.ui.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalnonix.ui.R;
import com.zalnonix.ui.widget.statelayout.StateLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public abstract class ActivityBaseListBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * An XRecyclerView, the type that BaseRecyclerViewAdapter.remove(int) sends its removal notices
   * through.
   */
  @NonNull
  public final XRecyclerView recyclerView;

  protected ActivityBaseListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorLayout, StateLayout stateLayout, Toolbar toolbar,
      XRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.stateLayout = stateLayout;
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityBaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // root is used for layout params, and the view is also added to it only when attachToRoot is
    // true.
    return DataBindingUtil.<ActivityBaseListBinding>inflate(inflater, R.layout.activity_base_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityBaseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the caller places binding.getRoot() itself.
    return DataBindingUtil.<ActivityBaseListBinding>inflate(inflater, R.layout.activity_base_list, null, false, bindingComponent);
  }

  public static ActivityBaseListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityBaseListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast expects a view inflated from activity_base_list.
    return (ActivityBaseListBinding)bind(bindingComponent, view, R.layout.activity_base_list);
  }
}
