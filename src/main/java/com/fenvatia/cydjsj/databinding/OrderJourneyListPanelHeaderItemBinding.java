/*
 * Gives typed, non-null references to the views of the orderjourneylist_panel_header_item layout.
 * These are a sort-rule checkbox, two icon-and-label rows with their LinearLayout containers, and
 * a divider View. The class holds no data variables, only view references that a subclass sets
 * once in the constructor. Callers obtain it through the inflate overloads, which inflate the
 * layout, or through bind for a view that is already inflated. The overloads without a
 * DataBindingComponent fall back to DataBindingUtil.getDefaultComponent().
 */
package com.fenvatia.cydjsj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenvatia.cydjsj.R;

public abstract class OrderJourneyListPanelHeaderItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox cbSortRule;
  @NonNull
  public final ImageView ivAddPassenger;
  @NonNull
  public final ImageView ivStartJourney;
  @NonNull
  public final LinearLayout llAddPassenger;
  @NonNull
  public final LinearLayout llStartJourney;
  @NonNull
  public final TextView tvAddPassenger;
  @NonNull
  public final TextView tvStartJourney;
  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vLine;

  /**
   * The subclass passes the views in this exact parameter order; swapping two arguments of the
   * same type, such as the two ImageViews, would compile but bind the wrong views.
   */
  protected OrderJourneyListPanelHeaderItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox cbSortRule, ImageView ivAddPassenger,
      ImageView ivStartJourney, LinearLayout llAddPassenger, LinearLayout llStartJourney,
      TextView tvAddPassenger, TextView tvStartJourney, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSortRule = cbSortRule;
    this.ivAddPassenger = ivAddPassenger;
    this.ivStartJourney = ivStartJourney;
    this.llAddPassenger = llAddPassenger;
    this.llStartJourney = llStartJourney;
    this.tvAddPassenger = tvAddPassenger;
    this.tvStartJourney = tvStartJourney;
    this.vLine = vLine;
  }

  @NonNull
  public static OrderJourneyListPanelHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderJourneyListPanelHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // All overloads that take a parent end here; root and attachToRoot go to DataBindingUtil
    // unchanged.
    return DataBindingUtil.<OrderJourneyListPanelHeaderItemBinding>inflate(inflater, R.layout.orderjourneylist_panel_header_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static OrderJourneyListPanelHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderJourneyListPanelHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent with attachToRoot false means the returned root is not attached anywhere until
    // the caller adds it.
    return DataBindingUtil.<OrderJourneyListPanelHeaderItemBinding>inflate(inflater, R.layout.orderjourneylist_panel_header_item, null, false, bindingComponent);
  }

  public static OrderJourneyListPanelHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static OrderJourneyListPanelHeaderItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id tells the base class which binding to build; the cast succeeds only if the
    // view belongs to this layout's binding.
    return (OrderJourneyListPanelHeaderItemBinding)bind(bindingComponent, view, R.layout.orderjourneylist_panel_header_item);
  }
}
