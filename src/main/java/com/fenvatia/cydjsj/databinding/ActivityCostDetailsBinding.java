/*
 * Exposes the views of the activity_cost_details layout: a container for the amount list, five
 * SuperTextView rows and two text views for the order amount and its unit. It also carries two
 * bound variables, a CostDetailsViewModel and an OrderDetailsBean, whose setters are abstract and
 * whose getters return protected fields that a subclass fills. The static inflate overloads funnel
 * into two DataBindingUtil.inflate calls and the bind overloads wrap an existing view; every
 * overload that omits a component uses DataBindingUtil.getDefaultComponent().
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalnonix.ui.widget.text.SuperTextView;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.main.frag.order.bean.OrderDetailsBean;
import com.fenvatia.cydjsj.main.frag.order.costdetails.CostDetailsViewModel;

public abstract class ActivityCostDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAmountList;

  @NonNull
  public final SuperTextView stvMileageCosts;

  @NonNull
  public final SuperTextView stvPriceRule;

  @NonNull
  public final SuperTextView stvReturnCosts;

  @NonNull
  public final SuperTextView stvStartUpCosts;

  @NonNull
  public final SuperTextView stvWaitCosts;

  @NonNull
  public final TextView tvOrderAmount;

  @NonNull
  public final TextView tvOrderAmountUnit;

  /**
   * Null until a subclass's setCostVM stores a view model; getCostVM returns it as is.
   */
  protected CostDetailsViewModel mCostVM;

  /**
   * Null until setCostDetailsBean runs in a subclass; getCostDetailsBean returns it unchanged.
   */
  protected OrderDetailsBean mCostDetailsBean;

  protected ActivityCostDetailsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llAmountList, SuperTextView stvMileageCosts, SuperTextView stvPriceRule,
      SuperTextView stvReturnCosts, SuperTextView stvStartUpCosts, SuperTextView stvWaitCosts,
      TextView tvOrderAmount, TextView tvOrderAmountUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAmountList = llAmountList;
    this.stvMileageCosts = stvMileageCosts;
    this.stvPriceRule = stvPriceRule;
    this.stvReturnCosts = stvReturnCosts;
    this.stvStartUpCosts = stvStartUpCosts;
    this.stvWaitCosts = stvWaitCosts;
    this.tvOrderAmount = tvOrderAmount;
    this.tvOrderAmountUnit = tvOrderAmountUnit;
  }

  public abstract void setCostVM(@Nullable CostDetailsViewModel costVM);

  @Nullable
  public CostDetailsViewModel getCostVM() {
    return mCostVM;
  }

  public abstract void setCostDetailsBean(@Nullable OrderDetailsBean costDetailsBean);

  @Nullable
  public OrderDetailsBean getCostDetailsBean() {
    return mCostDetailsBean;
  }

  @NonNull
  public static ActivityCostDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same layout and path as the four-argument overload, only with the process-wide default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCostDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent _bindingComponent) {
    // attachToRoot decides whether the new hierarchy is added to root or root only supplies layout
    // params.
    return DataBindingUtil.<ActivityCostDetailsBinding>inflate(inflater, R.layout.activity_cost_details, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ActivityCostDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and attachToRoot false, so the returned root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCostDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent _bindingComponent) {
    return DataBindingUtil.<ActivityCostDetailsBinding>inflate(inflater, R.layout.activity_cost_details, null, false, _bindingComponent);
  }

  public static ActivityCostDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCostDetailsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent _bindingComponent) {
    // Wraps an already inflated view; the cast assumes it came from activity_cost_details.
    return (ActivityCostDetailsBinding)bind(_bindingComponent, view, R.layout.activity_cost_details);
  }
}
