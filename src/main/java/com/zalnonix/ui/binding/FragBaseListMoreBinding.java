/*
 * Exposes six views of the frag_base_list_more layout as typed public final fields: a
 * CoordinatorLayout root, container, header and footer RelativeLayouts, a StateLayout and an
 * XRecyclerView. The static inflate overloads inflate frag_base_list_more. The bind overloads wrap
 * a tree that was already inflated from it. Overloads that take no DataBindingComponent pass
 * DataBindingUtil.getDefaultComponent() along.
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
import android.widget.RelativeLayout;

import com.zalnonix.ui.R;
import com.zalnonix.ui.widget.statelayout.StateLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public abstract class FragBaseListMoreBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final XRecyclerView recyclerView;

  /**
   * Three arguments share the RelativeLayout type: container, footer and header. A subclass that
   * passes them out of this order would compile but would leave the fields pointing at the wrong
   * layouts.
   */
  protected FragBaseListMoreBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorLayout, RelativeLayout containerLayout,
      RelativeLayout footerLayout, RelativeLayout headerLayout, StateLayout stateLayout,
      XRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.containerLayout = containerLayout;
    this.footerLayout = footerLayout;
    this.headerLayout = headerLayout;
    this.stateLayout = stateLayout;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragBaseListMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false only borrows root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragBaseListMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (FragBaseListMoreBinding)DataBindingUtil.inflate(inflater, R.layout.frag_base_list_more, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragBaseListMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragBaseListMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflated without a parent, so the root is returned detached and has no container layout
    // parameters.
    return (FragBaseListMoreBinding)DataBindingUtil.inflate(inflater, R.layout.frag_base_list_more, null, false, bindingComponent);
  }

  public static FragBaseListMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragBaseListMoreBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // view must be the root of a frag_base_list_more tree; the binding is cast to this class.
    return (FragBaseListMoreBinding)bind(bindingComponent, view, R.layout.frag_base_list_more);
  }
}
