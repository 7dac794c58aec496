/*
 * Binds the item_empty layout, whose only view is its root, and offers the ways to inflate it or
 * attach to an existing tree. Inflation and binding both go through DataBindingUtil and end in a
 * concrete subclass that only maps and tags the root. There are no view fields and no variables,
 * so callers use the binding only to get the root view.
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
 * Binding of item_empty, the blank spacer row of the order details list. It has no views beyond
 * the root and declares no variables.
 */
public abstract class ItemEmptyBinding extends ViewDataBinding {


    /**
     * Passes the observed-field count on unchanged; the subclass supplies 0.
     */
    protected ItemEmptyBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * The parent resolves the root's layout params, and attachToRoot decides whether the view is
     * also added to it.
     */
    @NonNull
    public static ItemEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemEmptyBinding>inflate(inflater, R.layout.item_empty, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component filled in.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with no attaching means the root gets no layout params from a parent.
        return DataBindingUtil.<ItemEmptyBinding>inflate(inflater, R.layout.item_empty, null, false, bindingComponent);
    }

    /**
     * The view must come from item_empty.
     */
    public static ItemEmptyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of a view inflated from item_empty.
     */
    public static ItemEmptyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id decides which binding class ViewDataBinding returns, so this cast holds.
        return (ItemEmptyBinding) bind(bindingComponent, view, R.layout.item_empty);
    }
}
