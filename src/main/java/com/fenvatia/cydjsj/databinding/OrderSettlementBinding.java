/*
 * Holds typed references to the twenty-five views of the activity_order_settlement layout and
 * provides static factories that inflate or bind that layout through DataBindingUtil.
 * OrderSettlementBindingImpl collects the views from the inflated tree into an array and passes
 * them to the constructor here in a fixed order. After that, callers reach every view through the
 * public final fields. The class declares no layout variables and adds no state beyond these
 * references.
 */
package com.fenvatia.cydjsj.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalnonix.ui.widget.text.SuperTextView;
import com.fenvatia.cydjsj.R;

public abstract class OrderSettlementBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clEndAddress;
    @NonNull
    public final ConstraintLayout clStartAddress;
    @NonNull
    public final ConstraintLayout clTopBar;
    /**
     * flRoot is a FrameLayout found by id inside the tree. It is a separate view from the layout's
     * outer root, which the subclass keeps as a ConstraintLayout.
     */
    @NonNull
    public final FrameLayout flRoot;
    @NonNull
    public final HorizontalScrollView horizontalScrollView;
    @NonNull
    public final ImageView ivCall;
    @NonNull
    public final ImageView ivEndAddress;
    @NonNull
    public final ImageView ivPortrait;
    @NonNull
    public final ImageView ivSlide;
    @NonNull
    public final ImageView ivStartAddress;
    @NonNull
    public final LinearLayout llAddress;
    @NonNull
    public final LinearLayout llAmountList;
    @NonNull
    public final LinearLayout llBottomBar;
    @NonNull
    public final ConstraintLayout smContentView;
    @NonNull
    public final ConstraintLayout smMenuViewLeft;
    /**
     * The five SuperTextView fields are held only as references. This class calls no methods on
     * them.
     */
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
    public final TextView tvAmount;
    @NonNull
    public final TextView tvEndAddress;
    @NonNull
    public final TextView tvSlideText;
    @NonNull
    public final TextView tvStartAddress;
    @NonNull
    public final TextView tvUsername;
    /**
     * The views arrive in alphabetical field order, not layout order. The subclass must match this
     * sequence exactly. Swapping two arguments of the same type, such as the five SuperTextView
     * parameters, would still compile but would point the fields at the wrong views.
     */
    protected OrderSettlementBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clEndAddress, ConstraintLayout clStartAddress, ConstraintLayout clTopBar
        , FrameLayout flRoot, HorizontalScrollView horizontalScrollView, ImageView ivCall
        , ImageView ivEndAddress, ImageView ivPortrait, ImageView ivSlide, ImageView ivStartAddress
        , LinearLayout llAddress, LinearLayout llAmountList, LinearLayout llBottomBar
        , ConstraintLayout smContentView, ConstraintLayout smMenuViewLeft, SuperTextView stvMileageCosts
        , SuperTextView stvPriceRule, SuperTextView stvReturnCosts, SuperTextView stvStartUpCosts
        , SuperTextView stvWaitCosts, TextView tvAmount, TextView tvEndAddress, TextView tvSlideText
        , TextView tvStartAddress, TextView tvUsername) {
        // The superclass records the binding component, the root view and the observed local field
        // count before the view fields are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.clEndAddress = clEndAddress;
        this.clStartAddress = clStartAddress;
        this.clTopBar = clTopBar;
        this.flRoot = flRoot;
        this.horizontalScrollView = horizontalScrollView;
        this.ivCall = ivCall;
        this.ivEndAddress = ivEndAddress;
        this.ivPortrait = ivPortrait;
        this.ivSlide = ivSlide;
        this.ivStartAddress = ivStartAddress;
        this.llAddress = llAddress;
        this.llAmountList = llAmountList;
        this.llBottomBar = llBottomBar;
        this.smContentView = smContentView;
        this.smMenuViewLeft = smMenuViewLeft;
        this.stvMileageCosts = stvMileageCosts;
        this.stvPriceRule = stvPriceRule;
        this.stvReturnCosts = stvReturnCosts;
        this.stvStartUpCosts = stvStartUpCosts;
        this.stvWaitCosts = stvWaitCosts;
        this.tvAmount = tvAmount;
        this.tvEndAddress = tvEndAddress;
        this.tvSlideText = tvSlideText;
        this.tvStartAddress = tvStartAddress;
        this.tvUsername = tvUsername;
    }
    @NonNull
    public static OrderSettlementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderSettlementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent _bindingComponent) {
        return (OrderSettlementBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_order_settlement, root, attachToRoot, _bindingComponent);
    }
    @NonNull
    public static OrderSettlementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderSettlementBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent _bindingComponent) {
        return (OrderSettlementBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_order_settlement, null, false, _bindingComponent);
    }
    /**
     * Wraps a view already inflated from this layout, using the default binding component.
     */
    public static OrderSettlementBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static OrderSettlementBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent _bindingComponent) {
        return (OrderSettlementBinding)bind(_bindingComponent, view, R.layout.activity_order_settlement);
    }
}
