/*
 * Gives typed access to the six views of the activity_base_list_more layout: a CoordinatorLayout
 * root, a toolbar, header and footer RelativeLayouts, a StateLayout and an XRecyclerView. Callers
 * get an instance in one of two ways. The static inflate methods inflate the layout resource. The
 * bind methods wrap a view tree that was already inflated from it. Every overload that takes no
 * DataBindingComponent hands DataBindingUtil.getDefaultComponent() to the overload that does. A
 * concrete subclass passes the views into the constructor, and the public final fields never
 * change after that.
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
import android.widget.RelativeLayout;

import com.zalnonix.ui.R;
import com.zalnonix.ui.widget.statelayout.StateLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public abstract class BaseListMoreActivityBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final XRecyclerView recyclerView;

  /**
   * Each view argument becomes the matching final field, so a subclass must pass them in this
   * exact order. footerLayout and headerLayout share a type, so the compiler would not catch them
   * being swapped; the two fields would quietly point at each other's views.
   */
  protected BaseListMoreActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorLayout, RelativeLayout footerLayout,
      RelativeLayout headerLayout, StateLayout stateLayout, Toolbar toolbar,
      XRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.footerLayout = footerLayout;
    this.headerLayout = headerLayout;
    this.stateLayout = stateLayout;
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static BaseListMoreActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root only
    // supplies layout parameters for the inflated root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseListMoreActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (BaseListMoreActivityBinding)DataBindingUtil.inflate(inflater, R.layout.activity_base_list_more, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static BaseListMoreActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseListMoreActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the inflated root is not attached anywhere and gets no layout
    // parameters until the caller adds it to a container.
    return (BaseListMoreActivityBinding)DataBindingUtil.inflate(inflater, R.layout.activity_base_list_more, null, false, bindingComponent);
  }

  public static BaseListMoreActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static BaseListMoreActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // view must be the root of a tree inflated from activity_base_list_more; the binding returned
    // for it is cast to this class.
    return (BaseListMoreActivityBinding)bind(bindingComponent, view, R.layout.activity_base_list_more);
  }
}
