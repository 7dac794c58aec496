/*
 * Exposes the views of the common type panel. For completed orders, daily order amount and orders
 * online there is a TextView, each with a matching "Text" TextView. A create-order container holds
 * its own icon and TextView. The protected constructor stores each view once. The inflate
 * overloads reach DataBindingUtil.inflate with layout_type_common and fill in the default
 * component or a detached root when those arguments are omitted. The bind overloads wrap a view
 * already inflated from that layout.
 */
package com.fenvatia.cydjsj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvatia.cydjsj.R;

public abstract class TypeCommonBinding extends ViewDataBinding {
    /**
     * Each field must be supplied by the subclass in the constructor's parameter order, which is
     * alphabetical by field name rather than by position in the layout.
     */
    @NonNull
    public final ConstraintLayout clCreateOrder;
    @NonNull
    public final ImageView ivCreateOrder;
    @NonNull
    public final TextView tvCompleteOrder;
    @NonNull
    public final TextView tvCompleteOrderText;
    @NonNull
    public final TextView tvCreateOrder;
    @NonNull
    public final TextView tvDailyOrderAmount;
    @NonNull
    public final TextView tvDailyOrderAmountText;
    @NonNull
    public final TextView tvOrderOnline;
    @NonNull
    public final TextView tvOrderOnlineText;
    /**
     * localFieldCount is forwarded to the base class; the concrete subclass passes 0 because
     * nothing here is observed.
     */
    protected TypeCommonBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , ConstraintLayout clCreateOrder, ImageView ivCreateOrder, TextView tvCompleteOrder
        , TextView tvCompleteOrderText, TextView tvCreateOrder, TextView tvDailyOrderAmount
        , TextView tvDailyOrderAmountText, TextView tvOrderOnline, TextView tvOrderOnlineText
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.clCreateOrder = clCreateOrder;
        this.ivCreateOrder = ivCreateOrder;
        this.tvCompleteOrder = tvCompleteOrder;
        this.tvCompleteOrderText = tvCompleteOrderText;
        this.tvCreateOrder = tvCreateOrder;
        this.tvDailyOrderAmount = tvDailyOrderAmount;
        this.tvDailyOrderAmountText = tvDailyOrderAmountText;
        this.tvOrderOnline = tvOrderOnline;
        this.tvOrderOnlineText = tvOrderOnlineText;
    }
    @NonNull
    public static TypeCommonBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with DataBindingUtil's current default component, which may be null.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TypeCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (TypeCommonBinding)android.databinding.DataBindingUtil.<TypeCommonBinding>inflate(inflater, R.layout.layout_type_common, null, false, bindingComponent);
    }
    @NonNull
    public static TypeCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TypeCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // root may be null, in which case attachToRoot has no parent to attach to.
        return (TypeCommonBinding)android.databinding.DataBindingUtil.<TypeCommonBinding>inflate(inflater, R.layout.layout_type_common, root, attachToRoot, bindingComponent);
    }
    public static TypeCommonBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static TypeCommonBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must be the root of layout_type_common, or the cast fails.
        return (TypeCommonBinding)bind(bindingComponent, view, R.layout.layout_type_common);
    }

}
