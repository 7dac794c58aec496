/*
 * Abstract binding for the activity_order_details layout. It exposes 28 views as final public
 * fields and holds three variables: a presenter, an order details bean and an order item bean. A
 * subclass resolves the views, passes them through the protected constructor and implements the
 * three setters. The getters read the protected fields that those setters write. The static
 * inflate and bind helpers create the concrete binding through DataBindingUtil. The overloads
 * without a component argument use DataBindingUtil.getDefaultComponent().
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

import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.main.frag.order.bean.OrderDetailsBean;
import com.fenvatia.cydjsj.main.frag.order.bean.OrderDetailsItemBean;
import com.fenvatia.cydjsj.main.frag.order.details.OrderDetailsPresenter;

public abstract class ActivityOrderDetailsBinding extends ViewDataBinding {
    /**
     * Written only by setDetailsViewModel in the subclass and null until it is called;
     * getDetailsViewModel returns it as is.
     */
    protected OrderDetailsPresenter detailsViewModel;
    /**
     * Set through setOrderdetails, or through setVariable with id 90 in the subclass.
     */
    protected OrderDetailsBean orderdetails;
    /**
     * Set through setOrderbean, or through setVariable with id 60 in the subclass.
     */
    protected OrderDetailsItemBean orderbean;
    @NonNull
    public final android.support.constraint.ConstraintLayout clComplaint;
    @NonNull
    public final android.support.constraint.ConstraintLayout clCostDetails;
    @NonNull
    public final android.support.constraint.ConstraintLayout clEndAddress;
    @NonNull
    public final android.support.constraint.ConstraintLayout clEnterJourney;
    @NonNull
    public final android.support.constraint.ConstraintLayout clPassengerInfo;
    @NonNull
    public final android.widget.ImageView ivCall;
    /**
     * Declared as a TextView even though its name starts with iv, so any code that treats it as an
     * ImageView fails to compile.
     */
    @NonNull
    public final android.widget.TextView ivComplaint;
    @NonNull
    public final android.widget.ImageView ivEndAddress;
    @NonNull
    public final android.widget.ImageView ivEnterJourney;
    @NonNull
    public final android.widget.ImageView ivOrderState;
    @NonNull
    public final android.widget.ImageView ivPortrait;
    @NonNull
    public final android.widget.ImageView ivRightArrows;
    @NonNull
    public final android.widget.ImageView ivStartAddress;
    @NonNull
    public final android.widget.LinearLayout llJourneyInfo;
    /**
     * This is an inner LinearLayout, not the view returned by getRoot(); in the subclass the root
     * is a ScrollView stored separately, and llRoot comes from slot 1.
     */
    @NonNull
    public final android.widget.LinearLayout llRoot;
    @NonNull
    public final android.widget.LinearLayout llWaitPay;
    @NonNull
    public final android.widget.TextView tvDept;
    @NonNull
    public final android.widget.TextView tvEndAddress;
    @NonNull
    public final android.widget.TextView tvEnterJourney;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvOrderAmount;
    @NonNull
    public final android.widget.TextView tvOrderAmountUnit;
    @NonNull
    public final android.widget.TextView tvOrderComment;
    @NonNull
    public final android.widget.TextView tvOrderState;
    @NonNull
    public final android.widget.TextView tvOrderTime;
    @NonNull
    public final android.widget.TextView tvReceivedCash;
    @NonNull
    public final android.widget.TextView tvStartAddress;
    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final android.view.View vLine;

    /**
     * The subclass casts array slots in exactly this parameter order. Swapping two parameters of
     * the same type would still compile but would put the wrong view in the field.
     */
    protected ActivityOrderDetailsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , android.support.constraint.ConstraintLayout clComplaint
            , android.support.constraint.ConstraintLayout clCostDetails
            , android.support.constraint.ConstraintLayout clEndAddress
            , android.support.constraint.ConstraintLayout clEnterJourney
            , android.support.constraint.ConstraintLayout clPassengerInfo
            , android.widget.ImageView ivCall
            , android.widget.TextView ivComplaint
            , android.widget.ImageView ivEndAddress
            , android.widget.ImageView ivEnterJourney
            , android.widget.ImageView ivOrderState
            , android.widget.ImageView ivPortrait
            , android.widget.ImageView ivRightArrows
            , android.widget.ImageView ivStartAddress
            , android.widget.LinearLayout llJourneyInfo
            , android.widget.LinearLayout llRoot
            , android.widget.LinearLayout llWaitPay
            , android.widget.TextView tvDept
            , android.widget.TextView tvEndAddress
            , android.widget.TextView tvEnterJourney
            , android.widget.TextView tvName
            , android.widget.TextView tvOrderAmount
            , android.widget.TextView tvOrderAmountUnit
            , android.widget.TextView tvOrderComment
            , android.widget.TextView tvOrderState
            , android.widget.TextView tvOrderTime
            , android.widget.TextView tvReceivedCash
            , android.widget.TextView tvStartAddress
            , android.view.View vLine) {
        // _localFieldCount has to match the number of cases that the subclass handles in
        // onFieldChange; the subclass passes 2.
        super(_bindingComponent, _root, _localFieldCount);
        this.clComplaint = clComplaint;
        this.clCostDetails = clCostDetails;
        this.clEndAddress = clEndAddress;
        this.clEnterJourney = clEnterJourney;
        this.clPassengerInfo = clPassengerInfo;
        this.ivCall = ivCall;
        this.ivComplaint = ivComplaint;
        this.ivEndAddress = ivEndAddress;
        this.ivEnterJourney = ivEnterJourney;
        this.ivOrderState = ivOrderState;
        this.ivPortrait = ivPortrait;
        this.ivRightArrows = ivRightArrows;
        this.ivStartAddress = ivStartAddress;
        this.llJourneyInfo = llJourneyInfo;
        this.llRoot = llRoot;
        this.llWaitPay = llWaitPay;
        this.tvDept = tvDept;
        this.tvEndAddress = tvEndAddress;
        this.tvEnterJourney = tvEnterJourney;
        this.tvName = tvName;
        this.tvOrderAmount = tvOrderAmount;
        this.tvOrderAmountUnit = tvOrderAmountUnit;
        this.tvOrderComment = tvOrderComment;
        this.tvOrderState = tvOrderState;
        this.tvOrderTime = tvOrderTime;
        this.tvReceivedCash = tvReceivedCash;
        this.tvStartAddress = tvStartAddress;
        this.vLine = vLine;
    }

    /**
     * Abstract, so the concrete binding decides whether a new value also marks views dirty; the
     * subclass shown here only stores the reference.
     */
    public abstract void setDetailsViewModel(@Nullable OrderDetailsPresenter detailsViewModel);

    /**
     * Returns null until a presenter has been set.
     */
    @Nullable
    public OrderDetailsPresenter getDetailsViewModel() {
        return detailsViewModel;
    }

    public abstract void setOrderdetails(@Nullable OrderDetailsBean orderdetails);

    @Nullable
    public OrderDetailsBean getOrderdetails() {
        return orderdetails;
    }

    /**
     * The subclass routes setVariable id 60 here; a value of any other type fails on the cast in
     * setVariable before it reaches this method.
     */
    public abstract void setOrderbean(@Nullable OrderDetailsItemBean orderbean);

    @Nullable
    public OrderDetailsItemBean getOrderbean() {
        return orderbean;
    }

    @NonNull
    public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true and root is non-null, the inflated tree becomes a child of
        // root; getRoot() still returns the inflated layout root.
        return (ActivityOrderDetailsBinding) DataBindingUtil.<ActivityOrderDetailsBinding>inflate(inflater, R.layout.activity_order_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Takes the overload below, so the result is inflated with no parent and is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent, layout parameters from the XML root are not applied until the caller
        // adds the view somewhere.
        return (ActivityOrderDetailsBinding) DataBindingUtil.<ActivityOrderDetailsBinding>inflate(inflater, R.layout.activity_order_details, null, false, bindingComponent);
    }

    /**
     * Uses the default component; pass one explicitly through the overload below when custom
     * binding adapters are needed.
     */
    public static ActivityOrderDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityOrderDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds an existing view rather than inflating; the cast holds only when the view was
        // inflated from activity_order_details.
        return (ActivityOrderDetailsBinding) bind(bindingComponent, view, R.layout.activity_order_details);
    }
}
