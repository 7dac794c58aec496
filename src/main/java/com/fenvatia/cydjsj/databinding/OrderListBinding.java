/*
 * Holds typed references to the two views of the activity_orderlist layout, a SmartRefreshLayout
 * and a RecyclerView. It also carries one layout variable, orderBean, of type OrderBean, whose
 * setter is abstract and left to a subclass. Callers get an instance from the inflate or bind
 * factories, which resolve R.layout.activity_orderlist through DataBindingUtil, and then use the
 * two public fields.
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

public abstract class OrderListBinding extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Backing value for the orderBean variable. It is null until a subclass's setOrderBean stores
     * one, and getOrderBean returns it unchanged.
     */
    protected OrderBean orderBean;
    protected OrderListBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , SmartRefreshLayout smartRefreshLayout, RecyclerView recyclerView) {
        // The local field count comes from the subclass. The two views are kept exactly as passed.
        super(_bindingComponent, _root, _localFieldCount);
        this.smartRefreshLayout = smartRefreshLayout;
        this.recyclerView = recyclerView;
    }
    public abstract void setOrderBean(@Nullable OrderBean orderBean);
    @Nullable
    public OrderBean getOrderBean() {
        return orderBean;
    }
    @NonNull
    public static OrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Every inflate overload ends here or in the no-parent variant, which passes null and false
     * for root and attachToRoot.
     */
    @NonNull
    public static OrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent _bindingComponent) {
        return (OrderListBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_orderlist, root, attachToRoot, _bindingComponent);
    }
    @NonNull
    public static OrderListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent _bindingComponent) {
        return (OrderListBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_orderlist, null, false, _bindingComponent);
    }
    /**
     * Binds a view already inflated from this layout, using the default binding component.
     */
    public static OrderListBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static OrderListBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent _bindingComponent) {
        return (OrderListBinding)bind(_bindingComponent, view, R.layout.activity_orderlist);
    }
}
