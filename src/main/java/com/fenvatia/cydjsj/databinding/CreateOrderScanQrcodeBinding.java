/*
 * Gives typed access to the two views of the create_order_scan_qrcode layout: a QR image and a tip
 * text. inflate builds a new tree and bind wraps an existing one; both resolve the same layout id.
 * The concrete subclass supplies the looked-up views, which the constructor stores in final
 * fields.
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
import android.widget.TextView;

import com.fenvatia.cydjsj.R;

public abstract class CreateOrderScanQrcodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final TextView tvScanTip;

  /**
   * The local field count is 0 in the subclass because nothing is observed. The two views must
   * arrive in this order, image first and text second.
   */
  protected CreateOrderScanQrcodeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView ivQrcode, TextView tvScanTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivQrcode = ivQrcode;
    this.tvScanTip = tvScanTip;
  }

  @NonNull
  public static CreateOrderScanQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CreateOrderScanQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent with attachToRoot false yields a detached tree that the caller attaches
    // itself.
    return (CreateOrderScanQrcodeBinding)DataBindingUtil.inflate(inflater, R.layout.create_order_scan_qrcode, null, false, bindingComponent);
  }

  @NonNull
  public static CreateOrderScanQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CreateOrderScanQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (CreateOrderScanQrcodeBinding)DataBindingUtil.inflate(inflater, R.layout.create_order_scan_qrcode, root, attachToRoot, bindingComponent);
  }

  public static CreateOrderScanQrcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CreateOrderScanQrcodeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // view must be the root of a tree inflated from create_order_scan_qrcode, or the lookup will
    // not produce this type.
    return (CreateOrderScanQrcodeBinding)bind(bindingComponent, view, R.layout.create_order_scan_qrcode);
  }
}
