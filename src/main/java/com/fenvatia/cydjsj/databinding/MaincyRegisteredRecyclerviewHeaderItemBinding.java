/*
 * Exposes the five views of maincy_registered_recyclerview_header_item to code that fills them by
 * hand: three text figures and two sections. The layout declares no variables. The inflate
 * overloads differ only in parent, attach flag and binding component, and all go through
 * DataBindingUtil.inflate with this layout. bind wraps an existing view. Since nothing is bound
 * from data, the text views keep what the layout gives them until caller code writes to them.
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

/**
 * Views of the home list header for a registered driver: the three day figures and the create
 * order and nearby driver entries. It declares no variables.
 */
public abstract class MaincyRegisteredRecyclerviewHeaderItemBinding extends ViewDataBinding {

    /**
     * Typed as ConstraintLayout. The casts in the implementing class rely on the layout declaring
     * the create order and nearby driver sections with that type.
     */
    @NonNull
    public final android.support.constraint.ConstraintLayout clCreateOrder;
    @NonNull
    public final android.support.constraint.ConstraintLayout clNearbyDriver;
    /**
     * The three figures are plain TextViews with no binding expression, so new values have to be
     * written with setText.
     */
    @NonNull
    public final android.widget.TextView tvCompleteOrder;
    @NonNull
    public final android.widget.TextView tvDailyOrderAmount;
    @NonNull
    public final android.widget.TextView tvOrderOnline;

    protected MaincyRegisteredRecyclerviewHeaderItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , android.support.constraint.ConstraintLayout clCreateOrder
            , android.support.constraint.ConstraintLayout clNearbyDriver
            , android.widget.TextView tvCompleteOrder
            , android.widget.TextView tvDailyOrderAmount
            , android.widget.TextView tvOrderOnline) {
        // The implementing class passes 0 here, as no object is observed.
        super(bindingComponent, root, localFieldCount);
        this.clCreateOrder = clCreateOrder;
        this.clNearbyDriver = clNearbyDriver;
        this.tvCompleteOrder = tvCompleteOrder;
        this.tvDailyOrderAmount = tvDailyOrderAmount;
        this.tvOrderOnline = tvOrderOnline;
    }

    @NonNull
    public static MaincyRegisteredRecyclerviewHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered with DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MaincyRegisteredRecyclerviewHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Passing the list as parent without attaching keeps the header's layout params and leaves
        // adding it to the list.
        return DataBindingUtil.<MaincyRegisteredRecyclerviewHeaderItemBinding>inflate(inflater, R.layout.maincy_registered_recyclerview_header_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MaincyRegisteredRecyclerviewHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MaincyRegisteredRecyclerviewHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, no layout params are made for the root, so its layout_ attributes are
        // dropped.
        return DataBindingUtil.<MaincyRegisteredRecyclerviewHeaderItemBinding>inflate(inflater, R.layout.maincy_registered_recyclerview_header_item, null, false, bindingComponent);
    }

    public static MaincyRegisteredRecyclerviewHeaderItemBinding bind(@NonNull View view) {
        // Same as the two-argument bind with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of a view inflated from maincy_registered_recyclerview_header_item.
     */
    public static MaincyRegisteredRecyclerviewHeaderItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id picks the binding class, and the result is cast back to this type.
        return (MaincyRegisteredRecyclerviewHeaderItemBinding) bind(bindingComponent, view, R.layout.maincy_registered_recyclerview_header_item);
    }
}
