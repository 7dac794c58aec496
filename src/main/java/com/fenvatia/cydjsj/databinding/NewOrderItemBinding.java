/*
 * Declares the binding for the item_new_order layout. It exposes an icon and three text views and
 * holds a TakeOrderDetailBean variable in mBean. The static inflate and bind overloads produce the
 * concrete binding for item_new_order through DataBindingUtil. NewOrderItemBindingImpl implements
 * setBean and decides how the bean reaches the views, while getBean returns the stored reference.
 */
package com.fenvatia.cydjsj.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class NewOrderItemBinding extends android.databinding.ViewDataBinding {
    /**
     * Null until setBean runs; NewOrderItemBindingImpl writes it right after moving its change
     * observer to the new bean.
     */
    protected com.fenvatia.cydjsj.order.bean.TakeOrderDetailBean mBean;
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.TextView detailText;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView titleEndText;

    protected NewOrderItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
                                , android.widget.ImageView icon
                                , android.widget.TextView detailText
                                , android.widget.TextView titleText
                                , android.widget.TextView titleEndText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.detailText = detailText;
        this.titleText = titleText;
        this.titleEndText = titleEndText;
    }

    /**
     * Returns null before the first setBean call, or after setBean(null).
     */
    @Nullable
    public com.fenvatia.cydjsj.order.bean.TakeOrderDetailBean getBean() {
        return mBean;
    }

    /**
     * Implementations are expected to store the bean and schedule a rebind so the row reflects it.
     */
    public abstract void setBean(@Nullable com.fenvatia.cydjsj.order.bean.TakeOrderDetailBean Bean);

    /**
     * Uses the default component. attachToRoot decides whether the row is added to root, or
     * whether root only supplies layout parameters.
     */
    @NonNull
    public static NewOrderItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewOrderItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (NewOrderItemBinding)android.databinding.DataBindingUtil.<NewOrderItemBinding>inflate(inflater, com.fenvatia.cydjsj.R.layout.item_new_order, root, attachToRoot, bindingComponent);
    }
    /**
     * Shortcut for parentless inflation with the default component.
     */
    @NonNull
    public static NewOrderItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Parentless inflation: root is null and attachToRoot is false, so the caller attaches the row
     * itself.
     */
    @NonNull
    public static NewOrderItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (NewOrderItemBinding)android.databinding.DataBindingUtil.<NewOrderItemBinding>inflate(inflater, com.fenvatia.cydjsj.R.layout.item_new_order, null, false, bindingComponent);
    }
    public static NewOrderItemBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Resolves the binding class through the item_new_order layout id; the cast assumes the view
     * was inflated from that layout.
     */
    public static NewOrderItemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (NewOrderItemBinding)bind(bindingComponent, view, com.fenvatia.cydjsj.R.layout.item_new_order);
    }

}
