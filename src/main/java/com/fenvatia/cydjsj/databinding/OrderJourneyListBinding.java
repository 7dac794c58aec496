/*
 * Holds typed references to the four views of the activity_orderjourneylist layout: an
 * AMapNaviView, a back ImageView, a SlidingUpPanelLayout and an XRecyclerView. It also carries one
 * layout variable, order, of type TakeOrderBean. The constructor fixes the views. The variable is
 * written only through the abstract setOrder, which a subclass implements, and read back through
 * getOrder. Instances come from the inflate and bind factories, which resolve
 * R.layout.activity_orderjourneylist through DataBindingUtil.
 */
package com.fenvatia.cydjsj.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.amap.api.navi.AMapNaviView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.order.bean.TakeOrderBean;

public abstract class OrderJourneyListBinding extends ViewDataBinding {
    @NonNull
    public final AMapNaviView naviView;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final SlidingUpPanelLayout slidingUpPanelLayout;
    @NonNull
    public final XRecyclerView xRecyclerView;
    /**
     * Backing value for the order variable. It stays null until setOrder stores a bean, and
     * getOrder returns it unchanged.
     */
    protected TakeOrderBean order;
    protected OrderJourneyListBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , AMapNaviView naviView, ImageView ivBack, SlidingUpPanelLayout slidingUpPanelLayout
        , XRecyclerView xRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.naviView = naviView;
        this.ivBack = ivBack;
        this.slidingUpPanelLayout = slidingUpPanelLayout;
        this.xRecyclerView = xRecyclerView;
    }
    /**
     * Subclasses store the bean in order. The generated setVariable also routes the order variable
     * id here.
     */
    public abstract void setOrder(@Nullable TakeOrderBean order);
    @Nullable
    public TakeOrderBean getOrder() {
        return order;
    }
    @NonNull
    public static OrderJourneyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Main inflate path, taking an explicit component. The overloads without a parent pass null
     * and false here instead.
     */
    @NonNull
    public static OrderJourneyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent _bindingComponent) {
        return (OrderJourneyListBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_orderjourneylist, root, attachToRoot, _bindingComponent);
    }
    @NonNull
    public static OrderJourneyListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderJourneyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent _bindingComponent) {
        return (OrderJourneyListBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_orderjourneylist, null, false, _bindingComponent);
    }
    /**
     * Binds a view already inflated from this layout, using the default binding component.
     */
    public static OrderJourneyListBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static OrderJourneyListBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent _bindingComponent) {
        return (OrderJourneyListBinding)bind(_bindingComponent, view, R.layout.activity_orderjourneylist);
    }
}
