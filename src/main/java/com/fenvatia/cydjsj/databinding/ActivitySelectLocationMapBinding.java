/*
 * Gives typed access to the eleven views of activity_select_location_map and holds a
 * SelectLocationMapViewModel. The views are a title bar with left and right icons, title and
 * subtitle text, confirm and cancel text, city and address text, and a container holding an AMap
 * MapView. The static inflate and bind overloads resolve this layout id through DataBindingUtil
 * and cast the result to this abstract type, whose subclass passes the found views to the
 * protected constructor. The model is stored through the abstract setViewModel and read through
 * getViewModel.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.maps.MapView;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.citylocation.locationmap.SelectLocationMapViewModel;

public abstract class ActivitySelectLocationMapBinding extends ViewDataBinding {

    /**
     * Null until setViewModel runs; getViewModel returns the value set last.
     */
    protected SelectLocationMapViewModel viewModel;
    @NonNull
    public final ImageView ivLeftIcon;
    @NonNull
    public final ImageView ivRightIcon;
    @NonNull
    public final RelativeLayout rlMapContainer;
    /**
     * A view from the AMap SDK, exposed so callers can work with the map directly.
     */
    @NonNull
    public final MapView mapView;
    @NonNull
    public final RelativeLayout rlTitleBar;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvCity;
    @NonNull
    public final TextView tvAddress;

    /**
     * The subclass must pass the eleven views in exactly this parameter order, because two
     * ImageViews, two RelativeLayouts and six TextViews share types and a swap would still
     * compile.
     */
    protected ActivitySelectLocationMapBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , ImageView ivLeftIcon
        , ImageView ivRightIcon
        , RelativeLayout rlMapContainer
        , MapView mapView
        , RelativeLayout rlTitleBar
        , TextView tvTitle
        , TextView tvSubtitle
        , TextView tvConfirm
        , TextView tvCancel
        , TextView tvCity
        , TextView tvAddress
        ) {
        super(bindingComponent, root_, localFieldCount);
        this.ivLeftIcon = ivLeftIcon;
        this.ivRightIcon = ivRightIcon;
        this.rlMapContainer = rlMapContainer;
        this.mapView = mapView;
        this.rlTitleBar = rlTitleBar;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvConfirm = tvConfirm;
        this.tvCancel = tvCancel;
        this.tvCity = tvCity;
        this.tvAddress = tvAddress;
    }
    /**
     * Abstract, so the subclass decides whether setting a model schedules a rebind.
     */
    public abstract void setViewModel(@Nullable SelectLocationMapViewModel viewModel);
    @Nullable
    public SelectLocationMapViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ActivitySelectLocationMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; with attachToRoot false, root only supplies layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySelectLocationMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast is valid only because this layout id resolves to this type.
        return (ActivitySelectLocationMapBinding)DataBindingUtil
            .inflate(inflater, R.layout.activity_select_location_map, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySelectLocationMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySelectLocationMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null root and false give a detached tree without container layout params.
        return (ActivitySelectLocationMapBinding)DataBindingUtil
            .inflate(inflater, R.layout.activity_select_location_map, null, false, bindingComponent);
    }
    public static ActivitySelectLocationMapBinding bind(@NonNull View view) {
        // Use this for a view already inflated from activity_select_location_map.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySelectLocationMapBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Resolves the binding for the view against this layout id.
        return (ActivitySelectLocationMapBinding)bind(bindingComponent, view, R.layout.activity_select_location_map);
    }
}
