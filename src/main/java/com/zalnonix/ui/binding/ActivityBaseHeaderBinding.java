/*
 * Gives typed access to the views of the activity_base_header layout and to an ActionBarBean
 * variable. The final view fields are set once by the protected constructor from views that a
 * subclass finds. The bean is held in mBean, which getBean returns and the abstract setBean leaves
 * to a subclass to store and observe. Static inflate and bind methods build the binding from that
 * layout, and those without a DataBindingComponent forward DataBindingUtil.getDefaultComponent().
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
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.zalnonix.ui.R;
import com.zalnonix.ui.bean.ActionBarBean;
import com.zalnonix.ui.widget.CompatibleNestedScrollView;
import com.zalnonix.ui.widget.statelayout.StateLayout;

public abstract class ActivityBaseHeaderBinding extends ViewDataBinding {
  /**
   * Stays null until setBean is called; getBean then returns whatever was last set, including
   * null.
   */
  protected ActionBarBean mBean;

  @NonNull
  public final CompatibleNestedScrollView nestedScrollView;

  @NonNull
  public final ImageView toolbarBgImage;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final RelativeLayout toolbarLayout;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Three parameters share the RelativeLayout type, so the subclass must pass them in this order:
   * content, then header, then toolbar layout.
   */
  protected ActivityBaseHeaderBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CompatibleNestedScrollView nestedScrollView, ImageView toolbarBgImage,
      RelativeLayout contentLayout, RelativeLayout headerLayout, RelativeLayout toolbarLayout,
      StateLayout stateLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nestedScrollView = nestedScrollView;
    this.toolbarBgImage = toolbarBgImage;
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.toolbarLayout = toolbarLayout;
    this.stateLayout = stateLayout;
    this.toolbar = toolbar;
  }

  /**
   * A subclass stores the bean in mBean and schedules a rebind so that the views pick up its
   * values.
   */
  public abstract void setBean(@Nullable ActionBarBean bean);

  @Nullable
  public ActionBarBean getBean() {
    return mBean;
  }

  @NonNull
  public static ActivityBaseHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBaseHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only lends layout params and the caller adds the view itself.
    return DataBindingUtil.<ActivityBaseHeaderBinding>inflate(inflater, R.layout.activity_base_header, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityBaseHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBaseHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent, so the root has no parent layout params.
    return DataBindingUtil.<ActivityBaseHeaderBinding>inflate(inflater, R.layout.activity_base_header, null, false, bindingComponent);
  }

  public static ActivityBaseHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityBaseHeaderBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only for a view inflated from activity_base_header.
    return (ActivityBaseHeaderBinding)bind(bindingComponent, view, R.layout.activity_base_header);
  }
}
