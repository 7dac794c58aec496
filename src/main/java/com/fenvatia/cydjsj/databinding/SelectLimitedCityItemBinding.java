/*
 * Abstract data-binding base for the item_select_limited_city layout: it holds the
 * SelectLimitedCityBean that a subclass renders. It offers inflate and bind factories that all go
 * through DataBindingUtil with that layout and cast the result to this type. No views are exposed
 * here; the subclass owns them, and data arrives through the abstract setBean.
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
import com.fenvatia.cydjsj.citylocation.bean.SelectLimitedCityBean;

public abstract class SelectLimitedCityItemBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setBean and read back by getBean; null until set.
     */
    protected SelectLimitedCityBean bean;

    /**
     * No views are passed up; localFieldCount is the number of observable fields the subclass
     * registers.
     */
    protected SelectLimitedCityItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    @Nullable
    public SelectLimitedCityBean getBean() {
        return bean;
    }

    @NonNull
    public static SelectLimitedCityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SelectLimitedCityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (SelectLimitedCityItemBinding)DataBindingUtil.inflate(inflater, R.layout.item_select_limited_city, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SelectLimitedCityItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SelectLimitedCityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach the view.
        return (SelectLimitedCityItemBinding)DataBindingUtil.inflate(inflater, R.layout.item_select_limited_city, null, false, bindingComponent);
    }
    public static SelectLimitedCityItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static SelectLimitedCityItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only for a view inflated from item_select_limited_city.
        return (SelectLimitedCityItemBinding)bind(bindingComponent, view, R.layout.item_select_limited_city);
    }

    /**
     * LimitedCityNameBinding's version stores the bean, registers it for change callbacks and
     * requests a rebind.
     */
    public abstract void setBean(@Nullable SelectLimitedCityBean Bean);
}
