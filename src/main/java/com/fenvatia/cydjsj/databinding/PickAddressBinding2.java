/*
 * Declares the one typed handle of the item_pick_addresss row and the static factories that create
 * it. The inflate overloads all reach DataBindingUtil.inflate with that layout, using the default
 * DataBindingComponent when none is given. bind attaches to a view that is already inflated. The
 * concrete subclass hands the SuperTextView to the protected constructor.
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
 * Views of one address search result row. It declares no variables.
 */
public abstract class PickAddressBinding2 extends ViewDataBinding {

    /**
     * Assigned once in the constructor and final afterwards; it is the only view of the row
     * exposed to callers.
     */
    @NonNull
    public final com.zalnonix.ui.widget.text.SuperTextView stvSearchAddress;

    protected PickAddressBinding2(DataBindingComponent bindingComponent, View root, int localFieldCount
            , com.zalnonix.ui.widget.text.SuperTextView stvSearchAddress) {
        super(bindingComponent, root, localFieldCount);
        this.stvSearchAddress = stvSearchAddress;
    }

    @NonNull
    public static PickAddressBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated row is added to root at once. A RecyclerView
        // item must therefore pass false and let the adapter attach it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PickAddressBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<PickAddressBinding2>inflate(inflater, R.layout.item_pick_addresss, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PickAddressBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PickAddressBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // This short form passes no parent and no attachment, so the caller places the returned
        // root itself.
        return DataBindingUtil.<PickAddressBinding2>inflate(inflater, R.layout.item_pick_addresss, null, false, bindingComponent);
    }

    public static PickAddressBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of a view inflated from item_pick_addresss.
     */
    public static PickAddressBinding2 bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (PickAddressBinding2) bind(bindingComponent, view, R.layout.item_pick_addresss);
    }
}
