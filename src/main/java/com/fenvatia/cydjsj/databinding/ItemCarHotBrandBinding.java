/*
 * Holds the one text view of the item_car_hot_brand layout and offers the ways to build that
 * holder. The inflate overloads create a new view tree through DataBindingUtil, while the bind
 * overloads attach to a tree that was already inflated. Every path ends in a concrete subclass
 * that fills brandText from the inflated views, so callers write into brandText after obtaining
 * the binding.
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
 * Views of one hot car brand cell: the brand name. It declares no variables.
 */
public abstract class ItemCarHotBrandBinding extends ViewDataBinding {

    /**
     * Set once in the constructor and never null after that, because the subclass takes it from
     * the mapped view slot for brand_text.
     */
    @NonNull
    public final android.widget.TextView brandText;

    /**
     * The subclass passes the view it found for brand_text; localFieldCount is the number of
     * observed objects, which is zero for this layout.
     */
    protected ItemCarHotBrandBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , android.widget.TextView brandText) {
        super(bindingComponent, root, localFieldCount);
        this.brandText = brandText;
    }

    /**
     * The parent is used to resolve the root's layout params; with attachToRoot true, the new view
     * is also added to it.
     */
    @NonNull
    public static ItemCarHotBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.getDefaultComponent() may return null when no default component was
        // installed, and every overload accepts that.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCarHotBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemCarHotBrandBinding>inflate(inflater, R.layout.item_car_hot_brand, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCarHotBrandBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component, like the three-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCarHotBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and without attaching, so the root's layout params are not
        // resolved against any parent.
        return DataBindingUtil.<ItemCarHotBrandBinding>inflate(inflater, R.layout.item_car_hot_brand, null, false, bindingComponent);
    }

    /**
     * The view must already come from item_car_hot_brand; use this on rows that were inflated
     * without the binding.
     */
    public static ItemCarHotBrandBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of a view inflated from item_car_hot_brand.
     */
    public static ItemCarHotBrandBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because the layout id tells ViewDataBinding which binding class to build
        // or return.
        return (ItemCarHotBrandBinding) bind(bindingComponent, view, R.layout.item_car_hot_brand);
    }
}
