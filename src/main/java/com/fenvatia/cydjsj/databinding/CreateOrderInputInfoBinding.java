/*
 * Gives typed access to the views of the create_order_input_info layout: two address rows with
 * icons and divider lines, a phone input, a price panel and an order button. Callers get an
 * instance from inflate, which builds a new view tree, or from bind, which wraps a tree that
 * already exists. Every path uses the same layout id, and the concrete subclass passes the views
 * it looked up to the constructor. No binding variables are declared, so an instance only holds
 * view references.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.xw.repo.XEditText;
import com.fenvatia.cydjsj.R;

public abstract class CreateOrderInputInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clEstimatePrice;

  @NonNull
  public final XEditText etPhone;

  @NonNull
  public final ImageView ivEndAddress;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivStartAddress;

  @NonNull
  public final TextView tvCreateOrder;

  @NonNull
  public final TextView tvEndAddress;

  @NonNull
  public final TextView tvEstimatePrice;

  @NonNull
  public final TextView tvStartAddress;

  @NonNull
  public final View vEndAddressLine;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vStartAddressLine;

  /**
   * The int after the root is the number of observed local fields the parent tracks. The subclass
   * passes 0 because nothing in this layout is observed. Each view argument must be the view with
   * the matching id, since the final fields are assigned only here.
   */
  protected CreateOrderInputInfoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clEstimatePrice, XEditText etPhone, ImageView ivEndAddress,
      ImageView ivPhone, ImageView ivStartAddress, TextView tvCreateOrder, TextView tvEndAddress,
      TextView tvEstimatePrice, TextView tvStartAddress, View vEndAddressLine, View vLine,
      View vStartAddressLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clEstimatePrice = clEstimatePrice;
    this.etPhone = etPhone;
    this.ivEndAddress = ivEndAddress;
    this.ivPhone = ivPhone;
    this.ivStartAddress = ivStartAddress;
    this.tvCreateOrder = tvCreateOrder;
    this.tvEndAddress = tvEndAddress;
    this.tvEstimatePrice = tvEstimatePrice;
    this.tvStartAddress = tvStartAddress;
    this.vEndAddressLine = vEndAddressLine;
    this.vLine = vLine;
    this.vStartAddressLine = vStartAddressLine;
  }

  @NonNull
  public static CreateOrderInputInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil.getDefaultComponent(), so a caller without a custom component gets the
    // default one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CreateOrderInputInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent with attachToRoot false returns a detached tree, which the caller must add to
    // a parent itself.
    return (CreateOrderInputInfoBinding)DataBindingUtil.inflate(inflater, R.layout.create_order_input_info, null, false, bindingComponent);
  }

  @NonNull
  public static CreateOrderInputInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CreateOrderInputInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on R.layout.create_order_input_info resolving to this binding type.
    return (CreateOrderInputInfoBinding)DataBindingUtil.inflate(inflater, R.layout.create_order_input_info, root, attachToRoot, bindingComponent);
  }

  public static CreateOrderInputInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CreateOrderInputInfoBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Uses the inherited ViewDataBinding.bind helper with the same layout id, so view must be the
    // root of a tree inflated from that layout.
    return (CreateOrderInputInfoBinding)bind(bindingComponent, view, R.layout.create_order_input_info);
  }
}
