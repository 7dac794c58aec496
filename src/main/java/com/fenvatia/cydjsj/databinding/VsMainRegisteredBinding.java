/*
 * Gives typed, non-null references to the two views of the vs_main_registered layout: a
 * ConstraintLayout named rootLayout and an XRecyclerView named xrvOrder. The class holds no data
 * variables; a subclass sets both fields once in the constructor. Callers use the inflate
 * overloads to create the views, or bind to wrap a view that already exists. Overloads without a
 * DataBindingComponent fall back to DataBindingUtil.getDefaultComponent().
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

public abstract class VsMainRegisteredBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final XRecyclerView xrvOrder;

  /**
   * Both views go into final fields and cannot be replaced later.
   */
  protected VsMainRegisteredBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, XRecyclerView xrvOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.xrvOrder = xrvOrder;
  }

  @NonNull
  public static VsMainRegisteredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VsMainRegisteredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // Overloads that take a parent end here, passing root and attachToRoot unchanged.
    return DataBindingUtil.<VsMainRegisteredBinding>inflate(inflater, R.layout.vs_main_registered, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static VsMainRegisteredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VsMainRegisteredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the caller must attach getRoot() itself.
    return DataBindingUtil.<VsMainRegisteredBinding>inflate(inflater, R.layout.vs_main_registered, null, false, bindingComponent);
  }

  public static VsMainRegisteredBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static VsMainRegisteredBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only if the view belongs to this layout's binding.
    return (VsMainRegisteredBinding)bind(bindingComponent, view, R.layout.vs_main_registered);
  }
}
