/*
 * Abstract binding for activity_mode_zx that holds a final reference to each named view and two
 * variables, route and viewModel. Callers get an instance through the inflate overloads, which
 * inflate the layout with DataBindingUtil, or through bind, which attaches to a view already
 * inflated. The overloads without a component use DataBindingUtil's default. The concrete subclass
 * supplies setRoute and setViewModel, and the protected fields hold what the getters return.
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
import com.fenvatia.cydjsj.main.bean.ZXRouteBean;
import com.fenvatia.cydjsj.main.mode.ZXModeViewModel;

/**
 * Views of activity_mode_zx, the order mode screen for intercity routes: the mode switch, the
 * chosen route or the prompt to choose one, the route times and the confirm button. The route
 * and viewModel variables feed the addresses and the click commands.
 */
public abstract class ActivityModeZxBinding extends ViewDataBinding {

    /**
     * The constructor assigns each view field once from the views the subclass found in the
     * layout.
     */
    @NonNull
    public final android.widget.ImageView routeIcon;
    @NonNull
    public final android.widget.LinearLayout llNoRoute;
    @NonNull
    public final android.widget.RadioButton rbAll;
    @NonNull
    public final android.widget.RadioButton rbOptional;
    @NonNull
    public final android.widget.RadioGroup rgMode;
    @NonNull
    public final android.widget.RelativeLayout llRouteInfo;
    @NonNull
    public final com.zalnonix.ui.widget.statelayout.StateLayout stateLayout;
    @NonNull
    public final android.widget.TextView btnConfirm;
    @NonNull
    public final android.widget.TextView tvRangeCenter;
    @NonNull
    public final android.widget.TextView tvRouteLabel;
    @NonNull
    public final android.widget.TextView tvRouteCenter;
    @NonNull
    public final android.widget.TextView tvModeLabel;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final com.jcodecraeer.xrecyclerview.XRecyclerView xrvRouteTime;

    // variables
    @Nullable
    protected ZXRouteBean route;
    /**
     * Both variables are null until their setter runs; the getters return them as stored.
     */
    @Nullable
    protected ZXModeViewModel viewModel;

    /**
     * localFieldCount goes on to ViewDataBinding; the view arguments come in the order of the
     * fields above.
     */
    protected ActivityModeZxBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , android.widget.ImageView routeIcon
            , android.widget.LinearLayout llNoRoute
            , android.widget.RadioButton rbAll
            , android.widget.RadioButton rbOptional
            , android.widget.RadioGroup rgMode
            , android.widget.RelativeLayout llRouteInfo
            , com.zalnonix.ui.widget.statelayout.StateLayout stateLayout
            , android.widget.TextView btnConfirm
            , android.widget.TextView tvRangeCenter
            , android.widget.TextView tvRouteLabel
            , android.widget.TextView tvRouteCenter
            , android.widget.TextView tvModeLabel
            , android.widget.TextView tvTitle
            , com.jcodecraeer.xrecyclerview.XRecyclerView xrvRouteTime) {
        super(bindingComponent, root, localFieldCount);
        this.routeIcon = routeIcon;
        this.llNoRoute = llNoRoute;
        this.rbAll = rbAll;
        this.rbOptional = rbOptional;
        this.rgMode = rgMode;
        this.llRouteInfo = llRouteInfo;
        this.stateLayout = stateLayout;
        this.btnConfirm = btnConfirm;
        this.tvRangeCenter = tvRangeCenter;
        this.tvRouteLabel = tvRouteLabel;
        this.tvRouteCenter = tvRouteCenter;
        this.tvModeLabel = tvModeLabel;
        this.tvTitle = tvTitle;
        this.xrvRouteTime = xrvRouteTime;
    }

    @Nullable
    public ZXRouteBean getRoute() {
        return route;
    }

    /**
     * Abstract: the subclass decides how a new route reaches the views.
     */
    public abstract void setRoute(@Nullable ZXRouteBean route);

    @Nullable
    public ZXModeViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable ZXModeViewModel viewModel);

    @NonNull
    public static ActivityModeZxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever default component DataBindingUtil holds.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityModeZxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the layout is added to root; with false, root only supplies
        // layout params.
        return DataBindingUtil.<ActivityModeZxBinding>inflate(inflater, R.layout.activity_mode_zx, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityModeZxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityModeZxBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so layout params on the layout's root are not applied, and the
        // caller must attach the view.
        return DataBindingUtil.<ActivityModeZxBinding>inflate(inflater, R.layout.activity_mode_zx, null, false, bindingComponent);
    }

    public static ActivityModeZxBinding bind(@NonNull View view) {
        // Same default component as the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of a view inflated from activity_mode_zx.
     */
    public static ActivityModeZxBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The base bind looks the binding up by the layout id; the cast assumes the result is of
        // this class.
        return (ActivityModeZxBinding) bind(bindingComponent, view, R.layout.activity_mode_zx);
    }
}
