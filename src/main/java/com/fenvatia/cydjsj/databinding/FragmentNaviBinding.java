/*
 * Gives typed access to the layout fragment_navi. Its single exposed view is the AMapNaviView
 * navigation view, and it declares no variables. Static inflate overloads create the layout and
 * bind overloads wrap a view already inflated from it. Every overload lacking a component argument
 * forwards with DataBindingUtil's default component.
 */
package com.fenvatia.cydjsj.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.navi.AMapNaviView;
import com.fenvatia.cydjsj.R;

public abstract class FragmentNaviBinding extends ViewDataBinding {
    // views
    @NonNull
    public final AMapNaviView naviView;

    /**
     * Stores the navigation view the subclass found; localFieldCount sizes ViewDataBinding's
     * observed-field table and is 0 from the subclass.
     */
    protected FragmentNaviBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , AMapNaviView naviView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.naviView = naviView;
    }
    @NonNull
    public static FragmentNaviBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout id is fixed to fragment_navi; attachToRoot true adds the view to root, while
     * false uses root only for layout parameters.
     */
    @NonNull
    public static FragmentNaviBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentNaviBinding)android.databinding.DataBindingUtil
            .inflate(inflater, R.layout.fragment_navi, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentNaviBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent, so nothing is attached and the caller must place getRoot()
     * itself.
     */
    @NonNull
    public static FragmentNaviBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentNaviBinding)android.databinding.DataBindingUtil
            .inflate(inflater, R.layout.fragment_navi, null, false, bindingComponent);
    }
    public static FragmentNaviBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentNaviBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentNaviBinding)bind(bindingComponent, view, R.layout.fragment_navi);
    }
}
