/*
 * Gives typed access to seven views of the activity_base_collapsing layout: a CoordinatorLayout
 * with its AppBarLayout and CollapsingToolbarLayout, the collapse and content RelativeLayouts, the
 * StateLayout and the toolbar. Static inflate and bind methods build the binding either by
 * inflating that layout or from a view that is already inflated. Overloads without a
 * DataBindingComponent forward to the ones that take one, passing
 * DataBindingUtil.getDefaultComponent(). The protected constructor receives the views from a
 * subclass and sets every final field once.
 */
package com.zalnonix.ui.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.zalnonix.ui.R;
import com.zalnonix.ui.widget.statelayout.StateLayout;

public abstract class ActivityBaseCollapsingBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final RelativeLayout collapseLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The views arrive already found and cast. Two parameters are RelativeLayouts, so a subclass
   * must keep collapseLayout before contentLayout or the two fields swap.
   */
  protected ActivityBaseCollapsingBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout,
      CollapsingToolbarLayout collapsingToolbarLayout, CoordinatorLayout coordinatorLayout,
      RelativeLayout collapseLayout, RelativeLayout contentLayout, StateLayout stateLayout,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.collapseLayout = collapseLayout;
    this.contentLayout = contentLayout;
    this.stateLayout = stateLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityBaseCollapsingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBaseCollapsingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // root only supplies layout params unless attachToRoot is true, in which case the new view is
    // also added to it.
    return DataBindingUtil.<ActivityBaseCollapsingBinding>inflate(inflater, R.layout.activity_base_collapsing, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityBaseCollapsingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBaseCollapsingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent and false are passed, so the returned root is unattached and has no parent
    // layout params.
    return DataBindingUtil.<ActivityBaseCollapsingBinding>inflate(inflater, R.layout.activity_base_collapsing, null, false, bindingComponent);
  }

  public static ActivityBaseCollapsingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityBaseCollapsingBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only for a view inflated from activity_base_collapsing.
    return (ActivityBaseCollapsingBinding)bind(bindingComponent, view, R.layout.activity_base_collapsing);
  }
}
