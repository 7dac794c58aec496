/*
 * Gives typed, non-null references to the two views of the vs_main_unregister layout: a
 * ConstraintLayout named rootLayout and an XRecyclerView named xrvQuestion. The class holds no
 * data variables; a subclass assigns both fields once in the constructor. Callers create it with
 * the inflate overloads or wrap an existing view with bind. Overloads without a
 * DataBindingComponent substitute DataBindingUtil.getDefaultComponent().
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

public abstract class VsMainUnregisterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final XRecyclerView xrvQuestion;

  /**
   * The views are stored in final fields and stay fixed for the binding's lifetime.
   */
  protected VsMainUnregisterBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, XRecyclerView xrvQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.xrvQuestion = xrvQuestion;
  }

  @NonNull
  public static VsMainUnregisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VsMainUnregisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // Overloads that take a parent end here, with root and attachToRoot unchanged.
    return DataBindingUtil.<VsMainUnregisterBinding>inflate(inflater, R.layout.vs_main_unregister, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static VsMainUnregisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VsMainUnregisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent leaves the root detached until the caller adds it.
    return DataBindingUtil.<VsMainUnregisterBinding>inflate(inflater, R.layout.vs_main_unregister, null, false, bindingComponent);
  }

  public static VsMainUnregisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static VsMainUnregisterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The cast succeeds only when the view belongs to this layout's binding.
    return (VsMainUnregisterBinding)bind(bindingComponent, view, R.layout.vs_main_unregister);
  }
}
