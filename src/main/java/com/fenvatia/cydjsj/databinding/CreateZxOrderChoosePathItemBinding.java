/*
 * Gives typed access to one route row of createzxordernew_choosepath_list_item: start and end
 * address texts and an arrow icon, plus the ZXRouteBean the row shows. inflate creates a new row
 * and bind wraps an existing one, both with the same layout id. The concrete subclass implements
 * setZxRoute, which stores the route and schedules a rebind. getZxRoute returns whatever was last
 * set, including null.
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
import com.fenvatia.cydjsj.main.bean.ZXRouteBean;

public abstract class CreateZxOrderChoosePathItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRightArrows;

  @NonNull
  public final TextView tvEndAddressDetail;

  @NonNull
  public final TextView tvStartAddressDetail;

  /**
   * Written by the subclass setter and read when the row rebinds. Assigning it directly would
   * bypass the change registration and the rebind request.
   */
  protected ZXRouteBean zxRoute;

  /**
   * The subclass passes a local field count of 1, the slot for the observed route.
   */
  protected CreateZxOrderChoosePathItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivRightArrows, TextView tvEndAddressDetail,
      TextView tvStartAddressDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRightArrows = ivRightArrows;
    this.tvEndAddressDetail = tvEndAddressDetail;
    this.tvStartAddressDetail = tvStartAddressDetail;
  }

  /**
   * Abstract so the concrete class can register the route for change events as well as storing it.
   */
  public abstract void setZxRoute(@Nullable ZXRouteBean zxRoute);

  @Nullable
  public ZXRouteBean getZxRoute() {
    return zxRoute;
  }

  @NonNull
  public static CreateZxOrderChoosePathItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CreateZxOrderChoosePathItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent with attachToRoot false returns a detached row, as a list adapter usually
    // attaches it itself.
    return (CreateZxOrderChoosePathItemBinding)DataBindingUtil.inflate(inflater, R.layout.createzxordernew_choosepath_list_item, null, false, bindingComponent);
  }

  @NonNull
  public static CreateZxOrderChoosePathItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CreateZxOrderChoosePathItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (CreateZxOrderChoosePathItemBinding)DataBindingUtil.inflate(inflater, R.layout.createzxordernew_choosepath_list_item, root, attachToRoot, bindingComponent);
  }

  public static CreateZxOrderChoosePathItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CreateZxOrderChoosePathItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // view must be the root of a row inflated from this layout.
    return (CreateZxOrderChoosePathItemBinding)bind(bindingComponent, view, R.layout.createzxordernew_choosepath_list_item);
  }
}
