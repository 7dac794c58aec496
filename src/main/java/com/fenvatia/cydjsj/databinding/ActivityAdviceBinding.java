/*
 * Gives typed access to the views of the activity_advice layout: an EditText for input, plus two
 * TextViews for the count and the submit action. It also holds an AdviceViewModel slot that
 * concrete subclasses fill through setAdVM. Instances come either from the static inflate
 * overloads, which inflate the layout, or from bind, which wraps a view that already exists. The
 * overloads without a DataBindingComponent argument pass DataBindingUtil.getDefaultComponent(), so
 * both routes end in one code path.
 */
package com.fenvatia.cydjsj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.main.frag.my.set.advice.AdviceViewModel;

public abstract class ActivityAdviceBinding extends ViewDataBinding {
  @NonNull
  public final EditText adviceInput;
  @NonNull
  public final TextView tvCount;
  @NonNull
  public final TextView tvSubmit;

  /**
   * Protected so a subclass's setAdVM can store the model here; getAdVM returns whatever is held,
   * which stays null until a subclass assigns it.
   */
  protected AdviceViewModel mAdVM;

  /**
   * Receives views that a subclass has already found in the inflated hierarchy and keeps them in
   * final fields, so they cannot be swapped after construction.
   */
  protected ActivityAdviceBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      EditText adviceInput, TextView tvCount, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adviceInput = adviceInput;
    this.tvCount = tvCount;
    this.tvSubmit = tvSubmit;
  }

  public abstract void setAdVM(@Nullable AdviceViewModel adVM);

  @Nullable
  public AdviceViewModel getAdVM() {
    return mAdVM;
  }

  @NonNull
  public static ActivityAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // Both overloads that take a parent ViewGroup end here, and the root and attachToRoot values
    // go unchanged to DataBindingUtil.
    return DataBindingUtil.<ActivityAdviceBinding>inflate(inflater, R.layout.activity_advice, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityAdviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with a null parent and no attachment, so the caller must place getRoot() into a
    // hierarchy itself.
    return DataBindingUtil.<ActivityAdviceBinding>inflate(inflater, R.layout.activity_advice, null, false, bindingComponent);
  }

  public static ActivityAdviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAdviceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The layout id lets the base class pick the binding for this view; the cast holds only when
    // that binding is an ActivityAdviceBinding.
    return (ActivityAdviceBinding)bind(bindingComponent, view, R.layout.activity_advice);
  }
}
