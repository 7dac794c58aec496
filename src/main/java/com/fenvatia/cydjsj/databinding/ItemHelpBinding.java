/*
 * Abstract binding for item_help that holds the title TextView and offers the static ways to get
 * an instance: inflate a new view tree, or wrap a root already inflated from the layout. Every
 * overload ends in DataBindingUtil with R.layout.item_help, which returns the concrete binding.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent().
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
 * Views of one help entry: its title. It declares no variables.
 */
public abstract class ItemHelpBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView titleText;

    /**
     * The concrete subclass hands in titleText after it has located the view. The field is final
     * and never changes afterwards.
     */
    protected ItemHelpBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , android.widget.TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
    }

    @NonNull
    public static ItemHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The root supplies layout params for the inflated view. The view is added to the root
        // only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemHelpBinding>inflate(inflater, R.layout.item_help, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemHelpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null root and false, so the new view is not attached and gets no layout params
        // from a parent.
        return DataBindingUtil.<ItemHelpBinding>inflate(inflater, R.layout.item_help, null, false, bindingComponent);
    }

    public static ItemHelpBinding bind(@NonNull View view) {
        // Uses the default component, so any component set through DataBindingUtil applies here
        // too.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of a view inflated from item_help.
     */
    public static ItemHelpBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemHelpBinding) bind(bindingComponent, view, R.layout.item_help);
    }
}
