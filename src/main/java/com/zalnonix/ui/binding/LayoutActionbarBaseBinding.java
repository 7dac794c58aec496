/*
 * Gives typed access to the views of layout_actionbar_base and to the ActionBarBean bound to it.
 * All the static inflate and bind methods pass that layout id to the data-binding library, which
 * creates the concrete subclass and returns it cast to this type. Overloads without a component
 * use DataBindingUtil's default component. Subclasses receive the views already located and
 * implement setActionbarBean, which stores the bean and schedules a refresh.
 */
package com.zalnonix.ui.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalnonix.ui.R;
import com.zalnonix.ui.bean.ActionBarBean;

@SuppressWarnings({"unchecked","deprecation"})
public abstract class LayoutActionbarBaseBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clLeft;
    @NonNull
    public final ImageView ivLeft;
    @NonNull
    public final ImageView ivRight;
    @NonNull
    public final TextView tvRight;
    @NonNull
    public final TextView tvTitle;
    // Holds the last bean passed to setActionbarBean. It is null until one is set, and
    // getActionbarBean returns it unchanged.
    protected ActionBarBean mActionbarBean;

    // The subclass supplies the views from fixed slots of the array built by mapBindings.
    // _localFieldCount is the number of observables this binding can watch.
    protected LayoutActionbarBaseBinding(DataBindingComponent bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clLeft
        , ImageView ivLeft
        , ImageView ivRight
        , TextView tvRight
        , TextView tvTitle
    ) {
        super(bindingComponent, _root, _localFieldCount);
        this.clLeft = clLeft;
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.tvRight = tvRight;
        this.tvTitle = tvTitle;
    }

    public abstract void setActionbarBean(@Nullable ActionBarBean actionbarBean);

    @Nullable
    public ActionBarBean getActionbarBean() {
        return mActionbarBean;
    }

    // With attachToParent true, the new root is added to root; the binding is returned either way.
    @NonNull
    public static LayoutActionbarBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutActionbarBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable DataBindingComponent component) {
        return (LayoutActionbarBaseBinding)DataBindingUtil.inflate(inflater, R.layout.layout_actionbar_base, root, attachToParent, component);
    }
    @NonNull
    public static LayoutActionbarBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutActionbarBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (LayoutActionbarBaseBinding)DataBindingUtil.inflate(inflater, R.layout.layout_actionbar_base, null, false, component);
    }
    // Wraps a view already inflated from layout_actionbar_base instead of inflating a new one.
    public static LayoutActionbarBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutActionbarBaseBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (LayoutActionbarBaseBinding)bind(component, view, R.layout.layout_actionbar_base);
    }

}
