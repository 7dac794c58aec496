/*
 * Declares handles to the swatch ImageView and the name TextView of item_car_color, plus static
 * factories for the binding. The inflate overloads create a new row tree, and the bind overloads
 * wrap a row that already exists. Every overload passes R.layout.item_car_color to
 * DataBindingUtil, using the default component when none is given. The concrete subclass supplies
 * the two views through the protected constructor, where each final field is assigned once.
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
 * Views of one car colour row: the colour swatch and its name. It declares no variables.
 */
public abstract class ItemCarColorBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivColor;
    @NonNull
    public final android.widget.TextView tvColor;

    /**
     * localFieldCount is the number of observed fields; the subclass passes 0. The views arrive
     * already cast.
     */
    protected ItemCarColorBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , android.widget.ImageView ivColor
            , android.widget.TextView tvColor) {
        super(bindingComponent, root, localFieldCount);
        this.ivColor = ivColor;
        this.tvColor = tvColor;
    }

    @NonNull
    public static ItemCarColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless one was installed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCarColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, the parent only supplies layout params. A list adapter must
        // pass false and leave attaching the row to the list.
        return DataBindingUtil.<ItemCarColorBinding>inflate(inflater, R.layout.item_car_color, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCarColorBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the overload that passes no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCarColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent means the row gets no layout params from a container and is not attached.
        return DataBindingUtil.<ItemCarColorBinding>inflate(inflater, R.layout.item_car_color, null, false, bindingComponent);
    }

    public static ItemCarColorBinding bind(@NonNull View view) {
        // Uses the default component, the same as the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of a view inflated from item_car_color.
     */
    public static ItemCarColorBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // If the view already has a binding, that binding is returned. The cast holds only when
        // the view was inflated from item_car_color.
        return (ItemCarColorBinding) bind(bindingComponent, view, R.layout.item_car_color);
    }
}
