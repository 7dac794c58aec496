/*
 * Declares the binding type for the item_route_time_zx layout and exposes its check box as a final
 * field, next to the bean variable. The static inflate and bind methods pass that layout id to
 * DataBindingUtil, which builds the concrete subclass. Callers then call setBean, and getBean
 * returns the last bean set, or null before that.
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
import com.fenvatia.cydjsj.main.bean.ZXRouteTimeBean;

/**
 * Binding of one route time cell: a check box whose text is the start time and whose state is
 * the selection. The bean variable holds the ZXRouteTimeBean.
 */
public abstract class ZXRouteTimeBinding extends ViewDataBinding {

    @NonNull
    public final android.support.v7.widget.AppCompatCheckBox checkBox;

    // variables
    @Nullable
    protected ZXRouteTimeBean bean;

    protected ZXRouteTimeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , android.support.v7.widget.AppCompatCheckBox checkBox) {
        super(bindingComponent, root, localFieldCount);
        // The subclass passes the check box in once it has found it in the layout; the field is
        // final, so it keeps that view for the binding's whole life.
        this.checkBox = checkBox;
    }

    @Nullable
    public ZXRouteTimeBean getBean() {
        return bean;
    }

    public abstract void setBean(@Nullable ZXRouteTimeBean bean);

    @NonNull
    public static ZXRouteTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ZXRouteTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // root only supplies layout params unless attachToRoot is true, in which case the cell is
        // also added to it.
        return DataBindingUtil.<ZXRouteTimeBinding>inflate(inflater, R.layout.item_route_time_zx, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ZXRouteTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ZXRouteTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent the root element's layout attributes are not applied, so the caller
        // supplies params when adding the cell.
        return DataBindingUtil.<ZXRouteTimeBinding>inflate(inflater, R.layout.item_route_time_zx, null, false, bindingComponent);
    }

    public static ZXRouteTimeBinding bind(@NonNull View view) {
        // Uses the default component, so binding adapters set through
        // DataBindingUtil.setDefaultComponent apply here as well.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of a view inflated from item_route_time_zx.
     */
    public static ZXRouteTimeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ZXRouteTimeBinding) bind(bindingComponent, view, R.layout.item_route_time_zx);
    }
}
