/*
 * Abstract data-binding base for the item_route_zx layout: it exposes the icon, start row, end row
 * and root view, and holds the ZXRouteBean that a subclass renders. Every static inflate and bind
 * overload ends in DataBindingUtil with item_route_zx, uses the default binding component when
 * none is given, and casts the result to this type. Data enters through setBean, which a concrete
 * subclass implements.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.main.bean.ZXRouteBean;

public abstract class RouteItemBinding extends ViewDataBinding {

    // view
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final LinearLayout llEnd;
    @NonNull
    public final LinearLayout llStart;
    @NonNull
    public final RelativeLayout rlRoot;

    /**
     * Written only by a subclass's setBean; getBean returns null until then.
     */
    protected ZXRouteBean bean;

    /**
     * Subclasses pass the views already located in the inflated layout; localFieldCount is the
     * number of observable fields the subclass tracks.
     */
    protected RouteItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView ivIcon
            , LinearLayout llStart
            , LinearLayout llEnd
            , RelativeLayout rlRoot
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivIcon = ivIcon;
        this.llStart = llStart;
        this.llEnd = llEnd;
        this.rlRoot = rlRoot;
    }

    @Nullable
    public ZXRouteBean getBean() {
        return bean;
    }

    @NonNull
    public static RouteItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RouteItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (RouteItemBinding)DataBindingUtil.inflate(inflater, R.layout.item_route_zx, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RouteItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RouteItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the returned view is not attached to any ViewGroup.
        return (RouteItemBinding)DataBindingUtil.inflate(inflater, R.layout.item_route_zx, null, false, bindingComponent);
    }
    public static RouteItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static RouteItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds an already inflated view; the cast holds only if that view came from
        // item_route_zx.
        return (RouteItemBinding)bind(bindingComponent, view, R.layout.item_route_zx);
    }

    /**
     * RouteItemDetailBinding's version stores the bean, registers it for change callbacks and
     * requests a rebind.
     */
    public abstract void setBean(@Nullable ZXRouteBean Bean);
}
