/*
 * Gives typed access to the four views of the activity_base layout (the root LinearLayout, the
 * toolbar, the content RelativeLayout and the StateLayout), with static factories that either
 * inflate that layout or bind a view that is already inflated. Each factory without a
 * DataBindingComponent argument forwards to its counterpart, passing
 * DataBindingUtil.getDefaultComponent(). A subclass finds the views and passes them to the
 * protected constructor, which fills the final fields once.
 */
package com.zalnonix.ui.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.zalnonix.ui.R;
import com.zalnonix.ui.widget.statelayout.StateLayout;

public abstract class ActivityBaseBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final StateLayout stateLayout;

  protected ActivityBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, RelativeLayout contentLayout, StateLayout stateLayout,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.stateLayout = stateLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // root and attachToRoot go straight to the inflater: with attachToRoot false the view takes
    // the parent's layout params but is not added to it.
    return DataBindingUtil.<ActivityBaseBinding>inflate(inflater, R.layout.activity_base, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent the root view is inflated detached and has no parent layout params, so the
    // caller must add binding.getRoot() itself.
    return DataBindingUtil.<ActivityBaseBinding>inflate(inflater, R.layout.activity_base, null, false, bindingComponent);
  }

  public static ActivityBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityBaseBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view is looked up under R.layout.activity_base, and the cast expects a view inflated
    // from that layout.
    return (ActivityBaseBinding)bind(bindingComponent, view, R.layout.activity_base);
  }
}
