/*
 * Typed binding for the activity_set_pwd layout, holding nine named views and a slot for a
 * SetPwdViewModel. The constructor stores the views in parameter order, so the order of the
 * subclass's arguments decides which view each field is. Every static inflate and bind overload
 * resolves the same layout resource, uses the default component when none is given, and casts the
 * result to this type.
 */
package com.fenvatia.cydjsj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Guideline;
import android.support.v7.widget.AppCompatEditText;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvatia.cydjsj.login.password.SetPwdViewModel;

public abstract class ActivitySetPwdBinding extends ViewDataBinding {

  @Nullable
  protected SetPwdViewModel setpwdViewModel;
  @NonNull
  public final TextView btnConfirm;
  /**
   * The subclass does not bind this edit text's content to the model.
   */
  @NonNull
  public final AppCompatEditText etPwd;
  @NonNull
  public final Guideline glLeft;
  @NonNull
  public final Guideline glRight;
  @NonNull
  public final ImageView ivShowPwd;
  @NonNull
  public final TextView tvPolicy;
  @NonNull
  public final TextView tvTipSubtitle;
  @NonNull
  public final TextView tvTipTitle;
  @NonNull
  public final View vLine;

  /**
   * localFieldCount is passed straight to ViewDataBinding; the subclass supplies 0.
   */
  protected ActivitySetPwdBinding(DataBindingComponent bindingComponent, View root, int localFieldCount ,
        final TextView btnConfirm,
        final AppCompatEditText etPwd,
        final Guideline glLeft,
        final Guideline glRight,
        final ImageView ivShowPwd,
        final TextView tvPolicy,
        final TextView tvTipSubtitle,
        final TextView tvTipTitle,
        final View vLine
        ) {
    super(bindingComponent, root, localFieldCount);
    this.btnConfirm = btnConfirm;
    this.etPwd = etPwd;
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.ivShowPwd = ivShowPwd;
    this.tvPolicy = tvPolicy;
    this.tvTipSubtitle = tvTipSubtitle;
    this.tvTipTitle = tvTipTitle;
    this.vLine = vLine;
  }
  /**
   * The subclass implements this by storing the model only, with no dirty bit and no rebind
   * request.
   */
  public abstract void setSetpwdViewModel(@Nullable SetPwdViewModel setpwdViewModel);

  @Nullable
  public SetPwdViewModel getSetpwdViewModel() {
    return  setpwdViewModel;
  }



  @NonNull
  public static ActivitySetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) { 
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * The cast expects DataBindingUtil to return the binding generated for activity_set_pwd.
   */
  @NonNull
  public static ActivitySetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ActivitySetPwdBinding)DataBindingUtil.inflate(inflater, com.fenvatia.cydjsj.R.layout.activity_set_pwd, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivitySetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates with a null parent and attachToRoot false, leaving the root detached for the caller
   * to add.
   */
  @NonNull
  public static ActivitySetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return (ActivitySetPwdBinding)DataBindingUtil.inflate(inflater, com.fenvatia.cydjsj.R.layout.activity_set_pwd, null, false, bindingComponent);
  }
  /**
   * Uses DataBindingUtil's default component, which is null if none was registered.
   */
  public static ActivitySetPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ActivitySetPwdBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (ActivitySetPwdBinding)bind(bindingComponent, view, com.fenvatia.cydjsj.R.layout.activity_set_pwd);
  }
}
