/*
 * Gives typed, non-null references to the two views of the vs_main_register_in_review layout: a
 * ConstraintLayout named rootLayout and an XRecyclerView named xrvQuestion. The class holds no
 * data variables; a subclass fills both fields once in the constructor. Callers obtain it through
 * the inflate overloads, which inflate the layout, or through bind for a view that is already
 * inflated. Overloads without a DataBindingComponent pass DataBindingUtil.getDefaultComponent().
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

public abstract class VsMainRegisterInReviewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final XRecyclerView xrvQuestion;

  /**
   * Both views are stored as final fields, so they are fixed for the life of the binding.
   */
  protected VsMainRegisterInReviewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, XRecyclerView xrvQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.xrvQuestion = xrvQuestion;
  }

  @NonNull
  public static VsMainRegisterInReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VsMainRegisterInReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // Overloads that take a parent end here, and root and attachToRoot go to DataBindingUtil
    // unchanged.
    return DataBindingUtil.<VsMainRegisterInReviewBinding>inflate(inflater, R.layout.vs_main_register_in_review, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static VsMainRegisterInReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VsMainRegisterInReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the caller must add getRoot() to a hierarchy.
    return DataBindingUtil.<VsMainRegisterInReviewBinding>inflate(inflater, R.layout.vs_main_register_in_review, null, false, bindingComponent);
  }

  public static VsMainRegisterInReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static VsMainRegisterInReviewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast succeeds only when the view belongs to this layout's binding.
    return (VsMainRegisterInReviewBinding)bind(bindingComponent, view, R.layout.vs_main_register_in_review);
  }
}
