/*
 * Abstract binding for activity_system_info that holds its two views. The inflate overloads create
 * the layout through DataBindingUtil, and bind wraps a view that already exists. The concrete
 * subclass finds the views and passes them to the constructor.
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
 * Views of activity_system_info: the refresh layout and the message list inside it. It declares
 * no variables.
 */
public abstract class ActivitySystemInfoBinding extends ViewDataBinding {

    /**
     * Set once by the constructor and never changed.
     */
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.support.v7.widget.RecyclerView xrv;

    /**
     * ActivitySystemInfoBindingImpl passes 0 for localFieldCount, as no field is observed.
     */
    protected ActivitySystemInfoBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
            , android.support.v7.widget.RecyclerView xrv) {
        super(bindingComponent, root, localFieldCount);
        this.refreshLayout = refreshLayout;
        this.xrv = xrv;
    }

    @NonNull
    public static ActivitySystemInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is whatever DataBindingUtil holds.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySystemInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot true adds the inflated layout to root; false only uses root for layout
        // params.
        return DataBindingUtil.<ActivitySystemInfoBinding>inflate(inflater, R.layout.activity_system_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySystemInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySystemInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Without a parent the root's layout params are dropped, and the caller attaches the view.
        return DataBindingUtil.<ActivitySystemInfoBinding>inflate(inflater, R.layout.activity_system_info, null, false, bindingComponent);
    }

    public static ActivitySystemInfoBinding bind(@NonNull View view) {
        // Same default component as the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of a view inflated from activity_system_info.
     */
    public static ActivitySystemInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Resolves the binding through the layout id, then casts it to this type.
        return (ActivitySystemInfoBinding) bind(bindingComponent, view, R.layout.activity_system_info);
    }
}
