/*
 * Binding type for layout_defalut, a layout with no bound variables and no named views. Its static
 * inflate and bind overloads pass that layout id to the data-binding library, which creates the
 * concrete subclass and returns it cast to this type. Overloads without a component use
 * DataBindingUtil's default component.
 */
package com.zalnonix.ui.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalnonix.ui.R;

@SuppressWarnings({"unchecked","deprecation"})
public abstract class LayoutDefaultBinding extends ViewDataBinding {
    // Passes the local field count straight through; the subclass gives 0 because it watches
    // nothing.
    protected LayoutDefaultBinding(DataBindingComponent bindingComponent, View _root, int _localFieldCount
    ) {
        super(bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LayoutDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    // With a null root nothing is attached, whatever attachToParent says.
    @NonNull
    public static LayoutDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable DataBindingComponent component) {
        return (LayoutDefaultBinding)DataBindingUtil.inflate(inflater, R.layout.layout_defalut, root, attachToParent, component);
    }
    @NonNull
    public static LayoutDefaultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (LayoutDefaultBinding)DataBindingUtil.inflate(inflater, R.layout.layout_defalut, null, false, component);
    }
    // Wraps a view already inflated from layout_defalut instead of inflating a new one.
    public static LayoutDefaultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutDefaultBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (LayoutDefaultBinding)bind(component, view, R.layout.layout_defalut);
    }

}
