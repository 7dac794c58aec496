/*
 * Exposes the CoordinatorLayout root, a content RelativeLayout and a StateLayout from the
 * frag_base layout as typed public final fields. Instances are built either by the static inflate
 * overloads, which inflate frag_base, or by bind, which wraps an existing frag_base tree. Each
 * overload without a DataBindingComponent forwards DataBindingUtil.getDefaultComponent() to its
 * counterpart.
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

public abstract class FragBaseBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final StateLayout stateLayout;

  /**
   * A subclass must pass the views in the order coordinator, content, state layout, because each
   * argument is stored straight into the field of the same position.
   */
  protected FragBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorLayout, RelativeLayout contentLayout,
      StateLayout stateLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.contentLayout = contentLayout;
    this.stateLayout = stateLayout;
  }

  @NonNull
  public static FragBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // If attachToRoot is true, the inflated tree is added to root. If it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (FragBaseBinding)DataBindingUtil.inflate(inflater, R.layout.frag_base, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent and no attach, the root comes back detached and without container layout
    // parameters.
    return (FragBaseBinding)DataBindingUtil.inflate(inflater, R.layout.frag_base, null, false, bindingComponent);
  }

  public static FragBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragBaseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // view must be the root of a frag_base tree; the result is cast to this class.
    return (FragBaseBinding)bind(bindingComponent, view, R.layout.frag_base);
  }
}
