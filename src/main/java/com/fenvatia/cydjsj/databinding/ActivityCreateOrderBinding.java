/*
 * Holds the two views of the activity_createorder layout, a MagicIndicator and a ViewPager, and
 * declares no bound variables. Its inflate and bind overloads all resolve through DataBindingUtil
 * for that layout id, with the default DataBindingComponent filled in where the caller gives none.
 */
package com.fenvatia.cydjsj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenvatia.cydjsj.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityCreateOrderBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator acceptOrderModeIndicator;

  @NonNull
  public final ViewPager vpContent;

  protected ActivityCreateOrderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator acceptOrderModeIndicator, ViewPager vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptOrderModeIndicator = acceptOrderModeIndicator;
    this.vpContent = vpContent;
  }

  @NonNull
  public static ActivityCreateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component-taking overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCreateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent _bindingComponent) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params, and a null root gives none.
    return DataBindingUtil.<ActivityCreateOrderBinding>inflate(inflater, R.layout.activity_createorder, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ActivityCreateOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with a null parent, leaving attachment to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCreateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent _bindingComponent) {
    return DataBindingUtil.<ActivityCreateOrderBinding>inflate(inflater, R.layout.activity_createorder, null, false, _bindingComponent);
  }

  public static ActivityCreateOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCreateOrderBinding bind(@NonNull View view,
      @Nullable DataBindingComponent _bindingComponent) {
    // The cast assumes view was inflated from activity_createorder.
    return (ActivityCreateOrderBinding)bind(_bindingComponent, view, R.layout.activity_createorder);
  }
}
