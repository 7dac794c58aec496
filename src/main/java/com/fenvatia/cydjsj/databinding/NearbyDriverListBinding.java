/*
 * Exposes the views of nearby_driver_list to the code that drives the list: a RecyclerView, a
 * SmartRefreshLayout, and an empty view holding a reload text. No variables are declared.
 * Switching between the list and the empty view and reacting to reload are left to the caller
 * through the public fields. The inflate overloads all end in DataBindingUtil.inflate with this
 * layout and a binding component, and bind wraps a view inflated earlier.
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
 * Views of nearby_driver_list: the refreshable driver list and the empty view with its reload
 * text. It declares no variables.
 */
public abstract class NearbyDriverListBinding extends ViewDataBinding {

    /**
     * emptyView and reloadView are separate fields, so a listener can go on the reload text alone
     * while the whole empty view is shown or hidden.
     */
    @NonNull
    public final android.widget.LinearLayout emptyView;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    /**
     * Refresh and load events come only from listeners that callers register on this view.
     */
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.TextView reloadView;

    protected NearbyDriverListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , android.widget.LinearLayout emptyView
            , android.support.v7.widget.RecyclerView recyclerView
            , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
            , android.widget.TextView reloadView) {
        // Stores each view once, and the final fields never change afterward.
        super(bindingComponent, root, localFieldCount);
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.reloadView = reloadView;
    }

    @NonNull
    public static NearbyDriverListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered with DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NearbyDriverListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent and attachToRoot false, the root gets layout params from that parent
        // without being added to it.
        return DataBindingUtil.<NearbyDriverListBinding>inflate(inflater, R.layout.nearby_driver_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static NearbyDriverListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NearbyDriverListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Without a parent, the layout_ attributes of the layout's root are not applied.
        return DataBindingUtil.<NearbyDriverListBinding>inflate(inflater, R.layout.nearby_driver_list, null, false, bindingComponent);
    }

    public static NearbyDriverListBinding bind(@NonNull View view) {
        // Same as the two-argument bind with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of a view inflated from nearby_driver_list.
     */
    public static NearbyDriverListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id selects the binding class, which is cast back to this type.
        return (NearbyDriverListBinding) bind(bindingComponent, view, R.layout.nearby_driver_list);
    }
}
