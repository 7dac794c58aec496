/*
 * Gives typed access to the layout header_select_limited_city, exposing one TextView,
 * currentCityText, and no variables. The inflate overloads create the layout and the bind
 * overloads wrap a view already inflated from it. Each overload without a component argument
 * forwards to its sibling with DataBindingUtil's default component, and the component-taking
 * overloads cast the DataBindingUtil result to this type.
 */
package com.fenvatia.cydjsj.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenvatia.cydjsj.R;

public abstract class HeaderSelectLimitedCityBinding extends ViewDataBinding {
    // views
    @NonNull
    public final TextView currentCityText;

    /**
     * The subclass supplies the text view it found by id; localFieldCount, 0 from the subclass,
     * sizes ViewDataBinding's observed-field table.
     */
    protected HeaderSelectLimitedCityBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView currentCityText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.currentCityText = currentCityText;
    }
    @NonNull
    public static HeaderSelectLimitedCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * attachToRoot true adds the inflated view to root; false uses root only for layout
     * parameters.
     */
    @NonNull
    public static HeaderSelectLimitedCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (HeaderSelectLimitedCityBinding)android.databinding.DataBindingUtil
            .inflate(inflater, R.layout.header_select_limited_city, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HeaderSelectLimitedCityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent and does not attach, so the caller must add getRoot() to a
     * hierarchy.
     */
    @NonNull
    public static HeaderSelectLimitedCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (HeaderSelectLimitedCityBinding)android.databinding.DataBindingUtil
            .inflate(inflater, R.layout.header_select_limited_city, null, false, bindingComponent);
    }
    public static HeaderSelectLimitedCityBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view already inflated from header_select_limited_city instead of inflating a new
     * one.
     */
    public static HeaderSelectLimitedCityBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (HeaderSelectLimitedCityBinding)bind(bindingComponent, view, R.layout.header_select_limited_city);
    }
}
