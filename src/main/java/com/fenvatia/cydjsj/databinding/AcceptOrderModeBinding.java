/*
 * Holds typed references to the three views of the activity_accept_order_mode layout. Its static
 * factories produce them either by inflating that layout or by binding a view tree that is already
 * inflated. Each overload without a DataBindingComponent fills in DataBindingUtil's default
 * component and forwards to the overload that takes one, so every path ends in a DataBindingUtil
 * or ViewDataBinding call keyed by the same layout id. The class declares no layout variables, so
 * callers only read the view fields after creation.
 */
package com.fenvatia.cydjsj.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.weight.NoScrollViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class AcceptOrderModeBinding extends ViewDataBinding {

    // views
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final NoScrollViewPager viewPager;

    /**
     * Stores the views that a concrete subclass resolved from the inflated layout; localFieldCount
     * goes straight to ViewDataBinding.
     */
    protected AcceptOrderModeBinding(android.databinding.DataBindingComponent bindingComponent, View root_view, int localFieldCount
        , MagicIndicator magicIndicator
        , android.widget.TextView tvTitle
        , NoScrollViewPager viewPager
        ) {
        super(bindingComponent, root_view, localFieldCount);
        this.magicIndicator = magicIndicator;
        this.tvTitle = tvTitle;
        this.viewPager = viewPager;
    }
    @NonNull
    public static AcceptOrderModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AcceptOrderModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast assumes this layout id yields a binding of this type; any other type fails here
        // with ClassCastException.
        return (AcceptOrderModeBinding)android.databinding.DataBindingUtil
            .inflate(inflater, R.layout.activity_accept_order_mode, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AcceptOrderModeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AcceptOrderModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a container itself.
        return (AcceptOrderModeBinding)android.databinding.DataBindingUtil
            .inflate(inflater, R.layout.activity_accept_order_mode, null, false, bindingComponent);
    }
    public static AcceptOrderModeBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AcceptOrderModeBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binds a view tree already inflated from this layout instead of inflating a new one.
        return (AcceptOrderModeBinding)bind(bindingComponent, view, R.layout.activity_accept_order_mode);
    }
}
