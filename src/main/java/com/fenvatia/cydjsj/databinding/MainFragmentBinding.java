/*
 * Exposes the RecyclerView and SmartRefreshLayout of the fragment_main layout. Its static
 * factories either inflate that layout or bind an existing view tree to it. The overloads without
 * a DataBindingComponent pass DataBindingUtil's default component on to the overload that takes
 * one. No layout variables are declared, so the binding only carries view references.
 */
package com.fenvatia.cydjsj.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenvatia.cydjsj.R;

public abstract class MainFragmentBinding extends ViewDataBinding {

    // views
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Keeps the two views that the concrete subclass looked up; localFieldCount is passed to
     * ViewDataBinding unchanged.
     */
    protected MainFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root_view, int localFieldCount
        , RecyclerView recyclerView
        , SmartRefreshLayout refreshLayout
        ) {
        super(bindingComponent, root_view, localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
    @NonNull
    public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // root supplies layout parameters, and with attachToRoot true it also becomes the parent
        // of the inflated tree.
        return (MainFragmentBinding)android.databinding.DataBindingUtil
            .inflate(inflater, R.layout.fragment_main, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated detached from any parent; the caller must attach the returned root view.
        return (MainFragmentBinding)android.databinding.DataBindingUtil
            .inflate(inflater, R.layout.fragment_main, null, false, bindingComponent);
    }
    public static MainFragmentBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MainFragmentBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast fails with ClassCastException if the view's binding is of another type.
        return (MainFragmentBinding)bind(bindingComponent, view, R.layout.fragment_main);
    }
}
