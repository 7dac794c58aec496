/*
 * Gives typed access to the single IndexableLayout of activity_select_district through inflate and
 * bind overloads that resolve this layout id with DataBindingUtil. Unlike the other bindings here,
 * it declares no model variable and no setViewModel.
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

import me.yokeyword.indexablerv.IndexableLayout;

public abstract class ActivitySelectDistrictBinding extends ViewDataBinding {

    /**
     * In the implementation this view is the layout's root itself.
     */
    @NonNull
    public final IndexableLayout indexLayout;

    /**
     * Receives the view already cast by the subclass and passes localFieldCount on to the base
     * class.
     */
    protected ActivitySelectDistrictBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , IndexableLayout indexLayout
        ) {
        super(bindingComponent, root_, localFieldCount);
        this.indexLayout = indexLayout;
    }
    @NonNull
    public static ActivitySelectDistrictBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; root supplies layout params, and attachToRoot
        // decides whether the tree is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySelectDistrictBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only for this layout id.
        return (ActivitySelectDistrictBinding)DataBindingUtil
            .inflate(inflater, R.layout.activity_select_district, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySelectDistrictBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySelectDistrictBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent and not attached.
        return (ActivitySelectDistrictBinding)DataBindingUtil
            .inflate(inflater, R.layout.activity_select_district, null, false, bindingComponent);
    }
    public static ActivitySelectDistrictBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySelectDistrictBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Resolves the binding for an already inflated view of activity_select_district.
        return (ActivitySelectDistrictBinding)bind(bindingComponent, view, R.layout.activity_select_district);
    }
}
