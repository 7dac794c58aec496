/*
 * Exposes the cancel button, the confirm button and the edit text of the dialog_edit_text layout
 * as typed public final fields. Instances come from the static inflate overloads, which inflate
 * that layout through DataBindingUtil, or from bind, which wraps a view already inflated from it.
 * Overloads that take no component fall back to DataBindingUtil.getDefaultComponent().
 */
package com.zalnonix.ui.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.zalnonix.ui.R;

public abstract class DialogEditTextBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final AppCompatEditText editText;

  /**
   * cancelButton and confirmButton are both Button, so the compiler cannot catch them being passed
   * in swapped order. A subclass must keep the order cancel, confirm, edit text.
   */
  protected DialogEditTextBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button cancelButton, Button confirmButton, AppCompatEditText editText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.editText = editText;
  }

  @NonNull
  public static DialogEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the dialog view is added to root. When it is false, root only
    // lends layout parameters to the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (DialogEditTextBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_edit_text, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent and no attach, the returned root view is detached and has no layout
    // parameters from a container yet.
    return (DialogEditTextBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_edit_text, null, false, bindingComponent);
  }

  public static DialogEditTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogEditTextBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // view must be the root of a dialog_edit_text tree; the binding found for it is cast to this
    // class.
    return (DialogEditTextBinding)bind(bindingComponent, view, R.layout.dialog_edit_text);
  }
}
