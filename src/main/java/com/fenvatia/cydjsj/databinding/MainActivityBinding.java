/*
 * Abstract binding for activity_main. It keeps seven views as public final fields and provides the
 * static factories. Callers get an instance from inflate, which builds a new view tree, or from
 * bind, which wraps a root already inflated from activity_main. Every path goes through
 * DataBindingUtil with R.layout.activity_main, which returns the concrete binding, and the
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). The subclass looks up
 * the views and passes them to the protected constructor, which is the only place the fields are
 * assigned.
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

/**
 * Views of activity_main: the tab indicator and pager of the three main pages, the mode banner
 * and the go-online area with its ripple. It declares no variables; MainPresenter drives every
 * view itself.
 */
public abstract class MainActivityBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView banner;
    @NonNull
    public final android.widget.TextView btnGoOffline;
    @NonNull
    public final android.widget.TextView btnGoOnline;
    @NonNull
    public final android.widget.TextView btnTest;
    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;
    @NonNull
    public final com.zalnonix.ui.view.RippleBackground rippleBackground;
    @NonNull
    public final android.support.v4.view.ViewPager viewPager;

    /**
     * The views arrive in field-name order. The subclass maps each one from its own slot number,
     * so the two orders differ.
     */
    protected MainActivityBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , android.widget.TextView banner
            , android.widget.TextView btnGoOffline
            , android.widget.TextView btnGoOnline
            , android.widget.TextView btnTest
            , net.lucode.hackware.magicindicator.MagicIndicator magicIndicator
            , com.zalnonix.ui.view.RippleBackground rippleBackground
            , android.support.v4.view.ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.banner = banner;
        this.btnGoOffline = btnGoOffline;
        this.btnGoOnline = btnGoOnline;
        this.btnTest = btnTest;
        this.magicIndicator = magicIndicator;
        this.rippleBackground = rippleBackground;
        this.viewPager = viewPager;
    }

    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The root supplies layout params, and the view is attached to it only when attachToRoot
        // is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<MainActivityBinding>inflate(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null root and false, so the tree is returned detached, ready to be set as
        // content by the caller.
        return DataBindingUtil.<MainActivityBinding>inflate(inflater, R.layout.activity_main, null, false, bindingComponent);
    }

    public static MainActivityBinding bind(@NonNull View view) {
        // Uses the default component, matching the inflate overloads that take none.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of a view inflated from activity_main.
     */
    public static MainActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast expects DataBindingUtil to return the binding class registered for
        // activity_main.
        return (MainActivityBinding) bind(bindingComponent, view, R.layout.activity_main);
    }
}
