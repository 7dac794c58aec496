/*
 * Gives typed access to three views of activity_route_zx (a back TextView, a title TextView and an
 * XRecyclerView) and holds a ZXRouteViewModel. The static inflate and bind overloads go through
 * DataBindingUtil with this layout id and cast the result to this abstract type. Its subclass
 * fills the final view fields through the protected constructor and turns setViewModel into a
 * rebind.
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
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.main.mode.route.ZXRouteViewModel;

public abstract class ActivityRouteZxBinding extends ViewDataBinding {

    /**
     * Null until setViewModel runs; getViewModel returns the value set last.
     */
    protected ZXRouteViewModel viewModel;
    @NonNull
    public final TextView tvBack;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final XRecyclerView xrvRoute;

    /**
     * The view arguments arrive already cast by the subclass, in the order back, title, list.
     */
    protected ActivityRouteZxBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , TextView tvBack
        , TextView tvTitle
        , XRecyclerView xrvRoute
        ) {
        super(bindingComponent, root_, localFieldCount);
        this.tvBack = tvBack;
        this.tvTitle = tvTitle;
        this.xrvRoute = xrvRoute;
    }
    /**
     * The implementation marks the model as changed and schedules the back view's click to be
     * bound again.
     */
    public abstract void setViewModel(@Nullable ZXRouteViewModel viewModel);
    @Nullable
    public ZXRouteViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ActivityRouteZxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. root supplies layout params, and attachToRoot
        // decides whether the tree is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRouteZxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only for this layout id.
        return (ActivityRouteZxBinding)DataBindingUtil
            .inflate(inflater, R.layout.activity_route_zx, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityRouteZxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRouteZxBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached to any container.
        return (ActivityRouteZxBinding)DataBindingUtil
            .inflate(inflater, R.layout.activity_route_zx, null, false, bindingComponent);
    }
    public static ActivityRouteZxBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRouteZxBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Looks up or creates the binding for an already inflated view of this layout.
        return (ActivityRouteZxBinding)bind(bindingComponent, view, R.layout.activity_route_zx);
    }
}
