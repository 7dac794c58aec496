/*
 * Typed binding for the activity_set_model layout, holding ten named views and the ModelViewModel
 * that the subclass binds. The constructor only stores the views it receives, in parameter order,
 * so the order in which the subclass passes them decides which view each field refers to. The
 * static inflate and bind overloads all resolve activity_set_model, use the default component when
 * none is passed, and cast the result to this type.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.fenvatia.cydjsj.main.model.ModelViewModel;

public abstract class ActivitySetModelBinding extends ViewDataBinding {

  @Nullable
  protected ModelViewModel modelView;
  @NonNull
  public final ImageView ivFirst;
  @NonNull
  public final ImageView ivSecond;
  @NonNull
  public final LinearLayout llModelTime;
  @NonNull
  public final RadioButton rbAll;
  @NonNull
  public final RadioButton rbMakeAppointment;
  /**
   * Filled from the view with id rb_model, whereas rbRealTime, rbMakeAppointment and rbAll come
   * from ids with matching names.
   */
  @NonNull
  public final RadioGroup rgModel;
  @NonNull
  public final RadioButton rbRealTime;
  @NonNull
  public final TextView tvModelTitle;
  @NonNull
  public final TextView tvModelDesc;
  @NonNull
  public final TextView tvModelTip;

  /**
   * localFieldCount is passed to ViewDataBinding unchanged; the subclass passes 0.
   */
  protected ActivitySetModelBinding(DataBindingComponent bindingComponent, View root, int localFieldCount ,
        final ImageView ivFirst,
        final ImageView ivSecond,
        final LinearLayout llModelTime,
        final RadioButton rbAll,
        final RadioButton rbMakeAppointment,
        final RadioGroup rgModel,
        final RadioButton rbRealTime,
        final TextView tvModelTitle,
        final TextView tvModelDesc,
        final TextView tvModelTip
        ) {
    super(bindingComponent, root, localFieldCount);
    this.ivFirst = ivFirst;
    this.ivSecond = ivSecond;
    this.llModelTime = llModelTime;
    this.rbAll = rbAll;
    this.rbMakeAppointment = rbMakeAppointment;
    this.rgModel = rgModel;
    this.rbRealTime = rbRealTime;
    this.tvModelTitle = tvModelTitle;
    this.tvModelDesc = tvModelDesc;
    this.tvModelTip = tvModelTip;
  }
  public abstract void setModelView(@Nullable ModelViewModel modelView);

  @Nullable
  public ModelViewModel getModelView() {
    return  modelView;
  }



  /**
   * Convenience overload that uses DataBindingUtil's process-wide default component, which is null
   * if none was registered.
   */
  @NonNull
  public static ActivitySetModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) { 
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivitySetModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ActivitySetModelBinding)DataBindingUtil.inflate(inflater, com.fenvatia.cydjsj.R.layout.activity_set_model, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivitySetModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates with no parent and attachToRoot false, so no parent's layout params are applied and
   * the caller must add the root itself.
   */
  @NonNull
  public static ActivitySetModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return (ActivitySetModelBinding)DataBindingUtil.inflate(inflater, com.fenvatia.cydjsj.R.layout.activity_set_model, null, false, bindingComponent);
  }
  public static ActivitySetModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Expects a view that was inflated from activity_set_model.
   */
  public static ActivitySetModelBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (ActivitySetModelBinding)bind(bindingComponent, view, com.fenvatia.cydjsj.R.layout.activity_set_model);
  }
}
