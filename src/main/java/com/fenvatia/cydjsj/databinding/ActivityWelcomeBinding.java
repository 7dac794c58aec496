/*
 * Gives typed access to the welcome layout's views through Android data binding: the static
 * inflate overloads build the view tree from R.layout.activity_welcome, and bind wraps a tree that
 * already exists. Each overload returns the binding class that DataBindingUtil pairs with that
 * layout, cast to this type. The one view reference is fixed in the constructor and can't be
 * reassigned afterwards.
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
import android.widget.ImageView;

import com.fenvatia.cydjsj.R;

public abstract class ActivityWelcomeBinding extends ViewDataBinding {
    /**
     * Image view taken from the inflated tree and handed in once by the subclass constructor; the
     * annotation promises it is non-null after construction.
     */
    @NonNull
    public final ImageView ivBg;

    protected ActivityWelcomeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBg = ivBg;
    }

    @NonNull
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so any binding adapters come from DataBindingUtil's global
        // setting.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityWelcomeBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_welcome, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a
        // container itself.
        return (ActivityWelcomeBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_welcome, null, false, bindingComponent);
    }
    public static ActivityWelcomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityWelcomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Passes the layout id so the base class can match the given view to this layout's binding
        // before the cast.
        return (ActivityWelcomeBinding)bind(bindingComponent, view, R.layout.activity_welcome);
    }
}
