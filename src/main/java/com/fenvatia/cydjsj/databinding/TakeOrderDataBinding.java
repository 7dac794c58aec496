/*
 * Gives typed access to the nine views of the take-order data item: two guidelines, the up and
 * down icons and addresses, a distance label and the end-address container. Each field is assigned
 * once, by the protected constructor, which only subclasses call after locating the views. The
 * static inflate overloads all reach DataBindingUtil.inflate with item_take_order_data. When those
 * arguments are left out, they fill in the default component and a detached root. The bind
 * overloads wrap a view already inflated from that layout.
 */
package com.fenvatia.cydjsj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvatia.cydjsj.R;

public abstract class TakeOrderDataBinding extends ViewDataBinding {
    /**
     * The constructor stores whatever view the subclass passes, so the layout must contain every
     * one of these ids with the declared type.
     */
    @NonNull
    public final ConstraintLayout clEndAddress;
    @NonNull
    public final Guideline glLeft;
    @NonNull
    public final Guideline glRight;
    @NonNull
    public final ImageView ivDown;
    @NonNull
    public final ImageView ivUp;
    @NonNull
    public final TextView tvDistance;
    @NonNull
    public final TextView tvDownAddress;
    @NonNull
    public final TextView tvDownAddressDetails;
    @NonNull
    public final TextView tvUpAddress;
    /**
     * localFieldCount goes to the base class, which sizes its table of observed fields from it;
     * the concrete subclass passes 0.
     */
    protected TakeOrderDataBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , ConstraintLayout clEndAddress, Guideline glLeft, Guideline glRight
        , ImageView ivDown, ImageView ivUp, TextView tvDistance
        , TextView tvDownAddress, TextView tvDownAddressDetails, TextView tvUpAddress
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.clEndAddress = clEndAddress;
        this.glLeft = glLeft;
        this.glRight = glRight;
        this.ivDown = ivDown;
        this.ivUp = ivUp;
        this.tvDistance = tvDistance;
        this.tvDownAddress = tvDownAddress;
        this.tvDownAddressDetails = tvDownAddressDetails;
        this.tvUpAddress = tvUpAddress;
    }
    @NonNull
    public static TakeOrderDataBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses whatever default component DataBindingUtil currently holds, which may be null.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TakeOrderDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (TakeOrderDataBinding)android.databinding.DataBindingUtil.<TakeOrderDataBinding>inflate(inflater, R.layout.item_take_order_data, null, false, bindingComponent);
    }
    @NonNull
    public static TakeOrderDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TakeOrderDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the new view is added to root; with false, root only supplies
        // layout params, and a null root gives none.
        return (TakeOrderDataBinding)android.databinding.DataBindingUtil.<TakeOrderDataBinding>inflate(inflater, R.layout.item_take_order_data, root, attachToRoot, bindingComponent);
    }
    public static TakeOrderDataBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static TakeOrderDataBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Does not inflate: view must already be the root of item_take_order_data, or the cast
        // fails.
        return (TakeOrderDataBinding)bind(bindingComponent, view, R.layout.item_take_order_data);
    }

}
