/*
 * Gives typed access to the layout header_register_type, which exposes no views and declares no
 * variables, so an instance mainly gives access to the root through getRoot. Callers get one from
 * the inflate overloads, which inflate the layout, or the bind overloads, which wrap a view
 * already inflated from it. Overloads lacking a component argument pass DataBindingUtil's default
 * component.
 */
package com.fenvatia.cydjsj.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenvatia.cydjsj.R;

public abstract class HeaderRegisterTypeBinding extends ViewDataBinding {

    /**
     * Only forwards to ViewDataBinding; the subclass passes 0 for localFieldCount.
     */
    protected HeaderRegisterTypeBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }
    @NonNull
    public static HeaderRegisterTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Fixed to header_register_type; attachToRoot decides whether the view joins root or only
     * takes its layout parameters.
     */
    @NonNull
    public static HeaderRegisterTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (HeaderRegisterTypeBinding)android.databinding.DataBindingUtil
            .inflate(inflater, R.layout.header_register_type, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HeaderRegisterTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The parent is null, so the result is detached and the caller must attach getRoot() itself.
     */
    @NonNull
    public static HeaderRegisterTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (HeaderRegisterTypeBinding)android.databinding.DataBindingUtil
            .inflate(inflater, R.layout.header_register_type, null, false, bindingComponent);
    }
    public static HeaderRegisterTypeBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view already inflated from header_register_type instead of inflating a new one.
     */
    public static HeaderRegisterTypeBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (HeaderRegisterTypeBinding)bind(bindingComponent, view, R.layout.header_register_type);
    }
}
