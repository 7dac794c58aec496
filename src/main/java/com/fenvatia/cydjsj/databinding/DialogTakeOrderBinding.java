/*
 * Declares the typed view handle for the take-order dialog layout: one public final reference per
 * view that has an id, plus the two bound variables, the order and its view model. Callers get an
 * instance from an inflate overload, which builds a new tree from R.layout.dialog_take_order, or
 * from bind, which wraps a tree already inflated from that layout. The concrete subclass fills the
 * view fields through the protected constructor and implements setOrder and setViewModel, which
 * store into mOrder and mViewModel; the getters here only read those two fields back.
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
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.amap.api.maps.MapView;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.order.bean.TakeOrderBean;
import com.fenvatia.cydjsj.order.take.TakeOrderViewModel;
import com.fenvatia.cydjsj.weight.GestureTextView;

public abstract class DialogTakeOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivConfirm;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivRotate;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llDesc;

  @NonNull
  public final LinearLayout llDestination;

  @NonNull
  public final LinearLayout llMap;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final LinearLayout llReservation;

  /**
   * Map view from the AMap SDK shown inside the dialog; this class only holds the reference and
   * never calls its lifecycle methods.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScrollView svOrder;

  @NonNull
  public final GestureTextView tvStart;

  @NonNull
  public final TextView tvProgressText;

  @NonNull
  public final GestureTextView tvEnd;

  @NonNull
  public final TextView tvCancelOrder;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigned only by the subclass's setViewModel; null until a view model is bound, and
   * getViewModel returns it as is.
   */
  protected TakeOrderViewModel mViewModel;

  /**
   * Last value passed to setOrder; the subclass also subscribes to it, so property changes on a
   * bound order re-run the affected bindings.
   */
  protected TakeOrderBean mOrder;

  /**
   * Receives views the subclass has already located in the inflated tree; _localFieldCount tells
   * the base class how many observable objects the binding may register (the subclass passes 1,
   * for the order).
   */
  protected DialogTakeOrderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCancel, ImageView ivConfirm, ImageView ivCall, ImageView ivRotate,
      LinearLayout llTop, LinearLayout llDetail, LinearLayout llOrder, LinearLayout llData,
      LinearLayout llDesc, LinearLayout llDestination, LinearLayout llMap, LinearLayout llProgress,
      LinearLayout llMessage, LinearLayout llReservation, MapView mapView, ProgressBar progressBar,
      ScrollView svOrder, GestureTextView tvStart, TextView tvProgressText, GestureTextView tvEnd,
      TextView tvCancelOrder, TextView tvTip, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCancel = ivCancel;
    this.ivConfirm = ivConfirm;
    this.ivCall = ivCall;
    this.ivRotate = ivRotate;
    this.llTop = llTop;
    this.llDetail = llDetail;
    this.llOrder = llOrder;
    this.llData = llData;
    this.llDesc = llDesc;
    this.llDestination = llDestination;
    this.llMap = llMap;
    this.llProgress = llProgress;
    this.llMessage = llMessage;
    this.llReservation = llReservation;
    this.mapView = mapView;
    this.progressBar = progressBar;
    this.svOrder = svOrder;
    this.tvStart = tvStart;
    this.tvProgressText = tvProgressText;
    this.tvEnd = tvEnd;
    this.tvCancelOrder = tvCancelOrder;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented by the subclass, which stores the value, marks the click bindings dirty and
   * schedules a rebind.
   */
  public abstract void setViewModel(@Nullable TakeOrderViewModel viewModel);

  @Nullable
  public TakeOrderViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implemented by the subclass; besides storing the order it moves the change subscription to the
   * new object, so the previous order stops driving the views.
   */
  public abstract void setOrder(@Nullable TakeOrderBean order);

  @Nullable
  public TakeOrderBean getOrder() {
    return mOrder;
  }

  /**
   * Uses the default binding component; with attachToRoot false the root only supplies layout
   * parameters and the caller must add the returned root view itself.
   */
  @NonNull
  public static DialogTakeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTakeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<DialogTakeOrderBinding>inflate(inflater, R.layout.dialog_take_order, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTakeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTakeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<DialogTakeOrderBinding>inflate(inflater, R.layout.dialog_take_order, null, false, component);
  }

  /**
   * Wraps a view already inflated from dialog_take_order instead of inflating a new one, passing
   * the default component set through DataBindingUtil.
   */
  public static DialogTakeOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogTakeOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (DialogTakeOrderBinding)bind(component, view, R.layout.dialog_take_order);
  }
}
