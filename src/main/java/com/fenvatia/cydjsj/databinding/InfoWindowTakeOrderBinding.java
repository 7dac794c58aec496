/*
 * Declares handles to the three views of info_window_take_order and static ways to obtain a
 * binding for that layout. inflate builds a new tree, while bind attaches to a tree that already
 * exists. Every overload ends in DataBindingUtil with R.layout.info_window_take_order, and the
 * default binding component is used when none is supplied. The concrete subclass locates the two
 * ImageViews and the TextView and passes them in through the protected constructor, where each
 * field is assigned once.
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
 * Views of info_window_take_order, the marker drawn for the start or end of an offered order: a
 * label icon with the address and the pointer below it. It declares no variables.
 */
public abstract class InfoWindowTakeOrderBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivIcon;
    @NonNull
    public final android.widget.ImageView ivMarker;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * localFieldCount counts observed fields; the subclass passes 0. The views arrive cast and are
     * not checked for null here.
     */
    protected InfoWindowTakeOrderBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , android.widget.ImageView ivIcon
            , android.widget.ImageView ivMarker
            , android.widget.TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.ivIcon = ivIcon;
        this.ivMarker = ivMarker;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static InfoWindowTakeOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set on DataBindingUtil, which is null unless one was
        // installed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InfoWindowTakeOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only lends layout params, and the returned root has no
        // parent. A caller that turns the view into a marker image needs it detached.
        return DataBindingUtil.<InfoWindowTakeOrderBinding>inflate(inflater, R.layout.info_window_take_order, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static InfoWindowTakeOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the overload that passes no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InfoWindowTakeOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with false means no layout params from a container and no attachment.
        return DataBindingUtil.<InfoWindowTakeOrderBinding>inflate(inflater, R.layout.info_window_take_order, null, false, bindingComponent);
    }

    public static InfoWindowTakeOrderBinding bind(@NonNull View view) {
        // Uses the default component, matching the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of a view inflated from info_window_take_order.
     */
    public static InfoWindowTakeOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // If the view already holds a binding, that binding is returned. The cast holds only when
        // the view was inflated from this layout.
        return (InfoWindowTakeOrderBinding) bind(bindingComponent, view, R.layout.info_window_take_order);
    }
}
