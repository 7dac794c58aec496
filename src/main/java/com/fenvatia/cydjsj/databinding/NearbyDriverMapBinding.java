/*
 * Declares the typed handles for the nearby_driver_map layout and the factory methods that produce
 * them. Every inflate overload ends in DataBindingUtil.inflate with R.layout.nearby_driver_map,
 * filling in the default DataBindingComponent and, for the short forms, a null parent with
 * attachToRoot false. bind wraps a view that is already inflated instead. The concrete subclass
 * supplies the two views through the protected constructor.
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
 * Views of nearby_driver_map: the map of nearby drivers and the button that re-centres it. It
 * declares no variables.
 */
public abstract class NearbyDriverMapBinding extends ViewDataBinding {

    /**
     * Set once by the constructor from the mapped layout and final afterwards, so the reference
     * stays valid for the life of the binding.
     */
    @NonNull
    public final android.widget.ImageView locateButton;
    @NonNull
    public final com.amap.api.maps.MapView mapView;

    protected NearbyDriverMapBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , android.widget.ImageView locateButton
            , com.amap.api.maps.MapView mapView) {
        super(bindingComponent, root, localFieldCount);
        this.locateButton = locateButton;
        this.mapView = mapView;
    }

    @NonNull
    public static NearbyDriverMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NearbyDriverMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<NearbyDriverMapBinding>inflate(inflater, R.layout.nearby_driver_map, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static NearbyDriverMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NearbyDriverMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the root's XML layout parameters are not applied and nothing is
        // attached; the caller must add the returned root view to a container itself.
        return DataBindingUtil.<NearbyDriverMapBinding>inflate(inflater, R.layout.nearby_driver_map, null, false, bindingComponent);
    }

    public static NearbyDriverMapBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of a view inflated from nearby_driver_map.
     */
    public static NearbyDriverMapBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (NearbyDriverMapBinding) bind(bindingComponent, view, R.layout.nearby_driver_map);
    }
}
