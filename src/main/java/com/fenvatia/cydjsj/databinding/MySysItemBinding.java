/*
 * Declares the binding for the item_my_sys layout. It exposes five views as final fields and holds
 * one variable, a SystemBean, in mSysBean. The static inflate and bind overloads return the
 * concrete binding that DataBindingUtil selects for item_my_sys. setSysBean is left to that
 * subclass, while getSysBean returns whatever the subclass stored.
 */
package com.fenvatia.cydjsj.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class MySysItemBinding extends android.databinding.ViewDataBinding {
    /**
     * Backing field for the SysBean variable; it stays null until a subclass's setSysBean writes
     * it.
     */
    protected com.fenvatia.cydjsj.main.frag.my.system.bean.SystemBean mSysBean;
    @NonNull
    public final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView contentText;
    @NonNull
    public final android.widget.TextView timeText;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.view.View dividerLine;

    /**
     * localFieldCount is forwarded so ViewDataBinding reserves that many observable slots before
     * the view references are stored.
     */
    protected MySysItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
                                , android.support.constraint.ConstraintLayout rootLayout
                                , android.widget.TextView contentText
                                , android.widget.TextView timeText
                                , android.widget.TextView titleText
                                , android.view.View dividerLine
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.contentText = contentText;
        this.timeText = timeText;
        this.titleText = titleText;
        this.dividerLine = dividerLine;
    }

    /**
     * Returns null until setSysBean has been called with a bean.
     */
    @Nullable
    public com.fenvatia.cydjsj.main.frag.my.system.bean.SystemBean getSysBean() {
        return mSysBean;
    }

    /**
     * Uses the default component from DataBindingUtil. attachToRoot decides whether the new tree
     * is added to root, or whether root only supplies layout parameters.
     */
    @NonNull
    public static MySysItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MySysItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (MySysItemBinding)android.databinding.DataBindingUtil.<MySysItemBinding>inflate(inflater, com.fenvatia.cydjsj.R.layout.item_my_sys, root, attachToRoot, bindingComponent);
    }
    /**
     * Shortcut for parentless inflation with the default component.
     */
    @NonNull
    public static MySysItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the returned root
     * view to a container itself.
     */
    @NonNull
    public static MySysItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (MySysItemBinding)android.databinding.DataBindingUtil.<MySysItemBinding>inflate(inflater, com.fenvatia.cydjsj.R.layout.item_my_sys, null, false, bindingComponent);
    }
    /**
     * Wraps an existing tree using the default component.
     */
    public static MySysItemBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Looks up the binding class through the item_my_sys layout id; the cast assumes the view was
     * inflated from that layout.
     */
    public static MySysItemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (MySysItemBinding)bind(bindingComponent, view, com.fenvatia.cydjsj.R.layout.item_my_sys);
    }

    /**
     * Each subclass decides whether the new bean is observed and how it reaches the views.
     */
    public abstract void setSysBean(@Nullable com.fenvatia.cydjsj.main.frag.my.system.bean.SystemBean SysBean);

}
