/*
 * Gives typed access to the three text views of the activity_systemdetails layout. The static
 * inflate overloads build the view tree and its binding in one step, and bind wraps a tree that is
 * already inflated. When no DataBindingComponent is passed, they fill in the default one. Every
 * path ends in a DataBindingUtil or ViewDataBinding call keyed by R.layout.activity_systemdetails,
 * so the concrete subclass is what comes back.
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
 * Views of activity_systemdetails: title, time and content of one system message. It declares no
 * variables.
 */
public abstract class ActivitySystemdetailsBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView content;
    @NonNull
    public final android.widget.TextView time;
    @NonNull
    public final android.widget.TextView title;

    /**
     * localFieldCount is the number of observable fields the subclass tracks. The view arguments
     * are stored in the public fields exactly as given, in the order content, time, title.
     */
    protected ActivitySystemdetailsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , android.widget.TextView content
            , android.widget.TextView time
            , android.widget.TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.content = content;
        this.time = time;
        this.title = title;
    }

    @NonNull
    public static ActivitySystemdetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySystemdetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated tree is added to root; with it false, root only
        // supplies layout parameters.
        return DataBindingUtil.<ActivitySystemdetailsBinding>inflate(inflater, R.layout.activity_systemdetails, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySystemdetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySystemdetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the root view comes back detached and without layout parameters
        // from a parent.
        return DataBindingUtil.<ActivitySystemdetailsBinding>inflate(inflater, R.layout.activity_systemdetails, null, false, bindingComponent);
    }

    public static ActivitySystemdetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of a view inflated from activity_systemdetails.
     */
    public static ActivitySystemdetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySystemdetailsBinding) bind(bindingComponent, view, R.layout.activity_systemdetails);
    }
}
