/*
 * Declares the abstract binding for item_register_type, which holds a RegisterTypeBean variable
 * instead of exposing any view. The static inflate and bind methods all go through DataBindingUtil
 * with that layout and the default DataBindingComponent. The concrete subclass decides how setBean
 * registers the bean and refreshes the texts.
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
import com.fenvatia.cydjsj.main.frag.cygo.bean.RegisterTypeBean;

/**
 * Binding of one driver type row. The bean variable supplies the type name and its remark.
 */
public abstract class RegisterTypeBinding extends ViewDataBinding {


    // variables
    @Nullable
    protected RegisterTypeBean mBean;

    /**
     * Receives no view arguments because every view of the layout is reached through binding
     * expressions in the subclass.
     */
    protected RegisterTypeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Nullable
    public RegisterTypeBean getBean() {
        return mBean;
    }

    /**
     * getBean returns whatever this last stored. The implementation also registers the bean so
     * that its change notices trigger a rebind.
     */
    public abstract void setBean(@Nullable RegisterTypeBean bean);

    @NonNull
    public static RegisterTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RegisterTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Passing a parent with attachToRoot true adds the row to that parent immediately.
        return DataBindingUtil.<RegisterTypeBinding>inflate(inflater, R.layout.item_register_type, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RegisterTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RegisterTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<RegisterTypeBinding>inflate(inflater, R.layout.item_register_type, null, false, bindingComponent);
    }

    public static RegisterTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of a view inflated from item_register_type.
     */
    public static RegisterTypeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (RegisterTypeBinding) bind(bindingComponent, view, R.layout.item_register_type);
    }
}
