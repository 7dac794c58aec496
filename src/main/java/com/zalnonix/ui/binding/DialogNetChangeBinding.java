/*
 * Holds the setting button and the tip text of the dialog_net_change layout as typed public final
 * fields. The static inflate overloads build the view tree from that layout. The bind overloads
 * wrap a tree that was already inflated from it. Every overload that takes no component uses
 * DataBindingUtil.getDefaultComponent().
 */
package com.zalnonix.ui.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalnonix.ui.R;

public abstract class DialogNetChangeBinding extends ViewDataBinding {
  @NonNull
  public final TextView settingButton;

  @NonNull
  public final TextView tipText;

  /**
   * Both views are TextView, so argument order is the only thing that keeps settingButton and
   * tipText apart; a subclass must pass the button first.
   */
  protected DialogNetChangeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView settingButton, TextView tipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingButton = settingButton;
    this.tipText = tipText;
  }

  @NonNull
  public static DialogNetChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root or only given root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogNetChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (DialogNetChangeBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_net_change, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogNetChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogNetChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent, so the root view is returned detached, with no container layout
    // parameters.
    return (DialogNetChangeBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_net_change, null, false, bindingComponent);
  }

  public static DialogNetChangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogNetChangeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // view must be the root of a dialog_net_change tree; the binding is cast to this class.
    return (DialogNetChangeBinding)bind(bindingComponent, view, R.layout.dialog_net_change);
  }
}
