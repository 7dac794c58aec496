/*
 * Exposes the CoordinatorLayout root, a StateLayout and an XRecyclerView of the frag_base_list
 * layout as typed public final fields. The static inflate overloads build the tree from
 * frag_base_list. The bind overloads wrap a tree that was already inflated from it. Overloads
 * without a component delegate with DataBindingUtil.getDefaultComponent().
 */
package com.zalnonix.ui.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalnonix.ui.R;
import com.zalnonix.ui.widget.statelayout.StateLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public abstract class FragBaseListBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final XRecyclerView recyclerView;

  /**
   * Each argument lands in the field of the same position, so a subclass must pass coordinator,
   * state layout, recycler view in that order.
   */
  protected FragBaseListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorLayout, StateLayout stateLayout, XRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.stateLayout = stateLayout;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragBaseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragBaseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (FragBaseListBinding)DataBindingUtil.inflate(inflater, R.layout.frag_base_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragBaseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragBaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the root is returned detached and has no container layout parameters
    // yet.
    return (FragBaseListBinding)DataBindingUtil.inflate(inflater, R.layout.frag_base_list, null, false, bindingComponent);
  }

  public static FragBaseListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragBaseListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // view must be the root of a frag_base_list tree; the binding is cast to this class.
    return (FragBaseListBinding)bind(bindingComponent, view, R.layout.frag_base_list);
  }
}
