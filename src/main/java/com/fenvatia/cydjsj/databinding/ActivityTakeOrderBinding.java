/*
 * Gives typed access to the views of activity_take_order and holds its one variable, the
 * TakeOrderPresenter, in mViewModel. The subclass implements setViewModel, and getViewModel simply
 * reads the field back, so it returns null until a presenter is set. The inflate overloads and
 * bind all resolve through DataBindingUtil or ViewDataBinding with R.layout.activity_take_order.
 * They supply the default DataBindingComponent when the caller passes none.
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
import com.fenvatia.cydjsj.order.take.TakeOrderPresenter;

/**
 * Views of activity_take_order: the order list and the take-order button with its ripple and
 * countdown. The viewModel variable holds the TakeOrderPresenter.
 */
public abstract class ActivityTakeOrderBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout layoutTakeOrder;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final com.zalnonix.ui.view.RippleBackground rippleLayout;
    @NonNull
    public final android.widget.TextView tvCountdown;
    @NonNull
    public final android.widget.TextView tvTakeOrder;

    // variables
    @Nullable
    protected TakeOrderPresenter mViewModel;

    /**
     * The fields take the views exactly as passed. The subclass decides which array slot feeds
     * each parameter, so it must follow the parameter order here.
     */
    protected ActivityTakeOrderBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , android.widget.FrameLayout layoutTakeOrder
            , android.support.v7.widget.RecyclerView recyclerView
            , com.zalnonix.ui.view.RippleBackground rippleLayout
            , android.widget.TextView tvCountdown
            , android.widget.TextView tvTakeOrder) {
        super(bindingComponent, root, localFieldCount);
        this.layoutTakeOrder = layoutTakeOrder;
        this.recyclerView = recyclerView;
        this.rippleLayout = rippleLayout;
        this.tvCountdown = tvCountdown;
        this.tvTakeOrder = tvTakeOrder;
    }

    @Nullable
    public TakeOrderPresenter getViewModel() {
        return mViewModel;
    }

    /**
     * Abstract so that the subclass decides whether a new presenter schedules a rebind;
     * ActivityTakeOrderBindingImpl only stores it.
     */
    public abstract void setViewModel(@Nullable TakeOrderPresenter viewModel);

    @NonNull
    public static ActivityTakeOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTakeOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Returns the binding for the layout. With attachToRoot false, root is used only for
        // layout parameters.
        return DataBindingUtil.<ActivityTakeOrderBinding>inflate(inflater, R.layout.activity_take_order, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityTakeOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTakeOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the returned root is detached.
        return DataBindingUtil.<ActivityTakeOrderBinding>inflate(inflater, R.layout.activity_take_order, null, false, bindingComponent);
    }

    public static ActivityTakeOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of a view inflated from activity_take_order.
     */
    public static ActivityTakeOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id lets the library pick the matching binding, and the result is cast to this
        // type.
        return (ActivityTakeOrderBinding) bind(bindingComponent, view, R.layout.activity_take_order);
    }
}
