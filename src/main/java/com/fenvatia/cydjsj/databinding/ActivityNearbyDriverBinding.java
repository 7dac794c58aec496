/*
 * Abstract binding for the activity_nearby_driver layout that exposes its indicator and its
 * non-scrolling view pager as final public fields. A subclass resolves both views and passes them
 * to the protected constructor. The static inflate and bind helpers build an instance through
 * DataBindingUtil. The overloads without a component argument fall back to
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityNearbyDriverBinding extends ViewDataBinding {
    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;
    @NonNull
    public final com.fenvatia.cydjsj.weight.NoScrollViewPager viewPager;

    /**
     * Subclasses must pass the two views in this order, because both arguments go straight into
     * final fields.
     */
    protected ActivityNearbyDriverBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , net.lucode.hackware.magicindicator.MagicIndicator magicIndicator
            , com.fenvatia.cydjsj.weight.NoScrollViewPager viewPager) {
        // _localFieldCount is how many observable variables the subclass tracks; the subclass
        // shown in this document passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityNearbyDriverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNearbyDriverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated tree is added to root; if root is null the new view
        // stays detached, whatever the flag says.
        return (ActivityNearbyDriverBinding) DataBindingUtil.<ActivityNearbyDriverBinding>inflate(inflater, R.layout.activity_nearby_driver, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityNearbyDriverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNearbyDriverBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the root of the returned binding is never attached
        // and the caller has to add it to a parent.
        return (ActivityNearbyDriverBinding) DataBindingUtil.<ActivityNearbyDriverBinding>inflate(inflater, R.layout.activity_nearby_driver, null, false, bindingComponent);
    }

    public static ActivityNearbyDriverBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNearbyDriverBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view that was already inflated instead of inflating a new one; the cast expects
        // the view to come from activity_nearby_driver.
        return (ActivityNearbyDriverBinding) bind(bindingComponent, view, R.layout.activity_nearby_driver);
    }
}
