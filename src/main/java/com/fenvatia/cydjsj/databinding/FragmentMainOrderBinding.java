/*
 * Gives typed access to the layout fragment_main_order: its refresh container and list view are
 * exposed as final fields, and a subclass stores one OrderBean variable through setOrderBean.
 * Instances come from the inflate overloads, which inflate the layout, or the bind overloads,
 * which wrap a view already inflated from it. Overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.fenvatia.cydjsj.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.main.frag.order.bean.OrderBean;

public abstract class FragmentMainOrderBinding extends ViewDataBinding {
    // views
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    // variables
    protected OrderBean orderBean;

    /**
     * The subclass passes the refresh layout first, then the RecyclerView; localFieldCount goes to
     * ViewDataBinding to size its observed-field table.
     */
    protected FragmentMainOrderBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , SmartRefreshLayout refreshLayout
        , RecyclerView recyclerView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }
    public abstract void setOrderBean(@Nullable OrderBean orderBean);
    /**
     * Returns the last OrderBean stored by setOrderBean, or null before any call.
     */
    @Nullable
    public OrderBean getOrderBean() {
        return orderBean;
    }
    @NonNull
    public static FragmentMainOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout id is fixed, so only root, attachToRoot and the component vary; the
     * DataBindingUtil result is cast to this type.
     */
    @NonNull
    public static FragmentMainOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentMainOrderBinding)android.databinding.DataBindingUtil
            .inflate(inflater, R.layout.fragment_main_order, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMainOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Uses no parent and does not attach, so the caller adds getRoot() to a hierarchy itself.
     */
    @NonNull
    public static FragmentMainOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentMainOrderBinding)android.databinding.DataBindingUtil
            .inflate(inflater, R.layout.fragment_main_order, null, false, bindingComponent);
    }
    public static FragmentMainOrderBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMainOrderBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentMainOrderBinding)bind(bindingComponent, view, R.layout.fragment_main_order);
    }
}
