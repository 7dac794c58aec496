/*
 * Abstract binding for item_main_cy_order. It keeps the four TextViews of one order row and the
 * MainCyBean variable. The subclass must implement setBean, which stores the bean in mBean and
 * schedules a rebind, and getBean returns whatever was last stored. inflate builds a new row and
 * bind wraps an existing root; both go through DataBindingUtil with R.layout.item_main_cy_order,
 * and the overloads without a component use DataBindingUtil.getDefaultComponent().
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
import com.fenvatia.cydjsj.main.frag.cygo.bean.MainCyBean;

/**
 * Views of one order row of the home list: start time, status hint and the two addresses. The
 * bean variable supplies the addresses.
 */
public abstract class MainCyOrderBinding extends ViewDataBinding {

    /**
     * The row views are final and assigned only in the constructor. The subclass decides which of
     * them it writes during binding.
     */
    @NonNull
    public final android.widget.TextView tvDesc;
    @NonNull
    public final android.widget.TextView tvEndAdd;
    @NonNull
    public final android.widget.TextView tvOrderTime;
    @NonNull
    public final android.widget.TextView tvStartAdd;

    // variables
    @Nullable
    protected MainCyBean mBean;

    /**
     * The parameters follow field-name order. The subclass casts each one from its own mapping
     * slot before passing it in.
     */
    protected MainCyOrderBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , android.widget.TextView tvDesc
            , android.widget.TextView tvEndAdd
            , android.widget.TextView tvOrderTime
            , android.widget.TextView tvStartAdd) {
        super(bindingComponent, root, localFieldCount);
        this.tvDesc = tvDesc;
        this.tvEndAdd = tvEndAdd;
        this.tvOrderTime = tvOrderTime;
        this.tvStartAdd = tvStartAdd;
    }

    /**
     * Returns the last bean given to setBean, or null if none has been set or null was set.
     */
    @Nullable
    public MainCyBean getBean() {
        return mBean;
    }

    /**
     * Implementations must store the bean in mBean and request a rebind, because executeBindings
     * reads mBean.
     */
    public abstract void setBean(@Nullable MainCyBean bean);

    @NonNull
    public static MainCyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The root supplies layout params, and the row is attached to it only when attachToRoot is
        // true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainCyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<MainCyOrderBinding>inflate(inflater, R.layout.item_main_cy_order, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MainCyOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainCyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null root and false, so the row comes back detached.
        return DataBindingUtil.<MainCyOrderBinding>inflate(inflater, R.layout.item_main_cy_order, null, false, bindingComponent);
    }

    public static MainCyOrderBinding bind(@NonNull View view) {
        // Uses the default component, like the inflate overloads that take none.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of a view inflated from item_main_cy_order.
     */
    public static MainCyOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast expects DataBindingUtil to return the binding class registered for
        // item_main_cy_order.
        return (MainCyOrderBinding) bind(bindingComponent, view, R.layout.item_main_cy_order);
    }
}
