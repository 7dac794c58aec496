/*
 * Typed binding for the settings layout. It exposes the two views that other code reaches by name
 * and holds the SetViewModel that the subclass binds. Every inflate and bind overload passes the
 * same activity_set layout resource to DataBindingUtil or ViewDataBinding.bind, uses the default
 * component when none is given, and casts the result to this type.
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
import android.widget.TextView;

import com.zalnonix.ui.widget.text.SuperTextView;
import com.fenvatia.cydjsj.main.frag.my.set.SetViewModel;

public abstract class ActivitySetBinding extends ViewDataBinding {

  @Nullable
  protected SetViewModel setModel;
  @NonNull
  public final SuperTextView stvScreenLight;
  @NonNull
  public final TextView tvExit;

  protected ActivitySetBinding(DataBindingComponent bindingComponent, View root, int localFieldCount ,
        final SuperTextView stvScreenLight,
        final TextView tvExit
        ) {
    super(bindingComponent, root, localFieldCount);
    this.stvScreenLight = stvScreenLight;
    this.tvExit = tvExit;
  }
  /**
   * ActivitySetBindingImpl implements this; it stores the model, sets a dirty bit and schedules a
   * rebind.
   */
  public abstract void setSetModel(@Nullable SetViewModel setModel);

  @Nullable
  public SetViewModel getSetModel() {
    return  setModel;
  }



  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) { 
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * A null root with attachToRoot false returns a tree that is not attached to any parent; the
   * cast expects DataBindingUtil to return the binding generated for activity_set.
   */
  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ActivitySetBinding)DataBindingUtil.inflate(inflater, com.fenvatia.cydjsj.R.layout.activity_set, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return (ActivitySetBinding)DataBindingUtil.inflate(inflater, com.fenvatia.cydjsj.R.layout.activity_set, null, false, bindingComponent);
  }
  public static ActivitySetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Finds or creates the binding for a view already inflated from activity_set. Unlike the inflate
   * overloads, it is not annotated NonNull.
   */
  public static ActivitySetBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (ActivitySetBinding)bind(bindingComponent, view, com.fenvatia.cydjsj.R.layout.activity_set);
  }
}
