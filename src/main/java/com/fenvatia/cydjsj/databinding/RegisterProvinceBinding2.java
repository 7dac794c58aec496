/*
 * Declares the typed handle of the item_register_province cell and the static factories for it.
 * All inflate overloads end in DataBindingUtil.inflate with that layout and fall back to the
 * default DataBindingComponent. bind instead wraps a view that was inflated earlier and casts the
 * result. The concrete subclass passes the province TextView through the protected constructor.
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
 * Views of one province cell of the licence plate picker. It declares no variables.
 */
public abstract class RegisterProvinceBinding2 extends ViewDataBinding {

    /**
     * Final and non-null: set once from the mapped layout and exposed directly to callers.
     */
    @NonNull
    public final android.widget.TextView provinceView;

    protected RegisterProvinceBinding2(DataBindingComponent bindingComponent, View root, int localFieldCount
            , android.widget.TextView provinceView) {
        super(bindingComponent, root, localFieldCount);
        this.provinceView = provinceView;
    }

    @NonNull
    public static RegisterProvinceBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RegisterProvinceBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<RegisterProvinceBinding2>inflate(inflater, R.layout.item_register_province, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RegisterProvinceBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RegisterProvinceBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the root's XML layout parameters are not
        // applied until the caller adds it to a container.
        return DataBindingUtil.<RegisterProvinceBinding2>inflate(inflater, R.layout.item_register_province, null, false, bindingComponent);
    }

    public static RegisterProvinceBinding2 bind(@NonNull View view) {
        // Uses the default DataBindingComponent, which stays null unless the app installed one
        // through DataBindingUtil.setDefaultComponent.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of a view inflated from item_register_province.
     */
    public static RegisterProvinceBinding2 bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (RegisterProvinceBinding2) bind(bindingComponent, view, R.layout.item_register_province);
    }
}
