/*
 * Exposes the views of the take-order map item: a CardView, a slide image with its text, and an
 * AMap TextureMapView. The protected constructor stores each view once. The static inflate
 * overloads reach DataBindingUtil.inflate with item_take_order_map, and the bind overloads wrap a
 * view already inflated from that layout.
 */
package com.fenvatia.cydjsj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps.TextureMapView;
import com.fenvatia.cydjsj.R;

public abstract class TakeOrderMapBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView ivSlide;
    /**
     * Held as a plain field: this class calls nothing on the map view, so any lifecycle calls it
     * needs must come from the code that holds the binding.
     */
    @NonNull
    public final TextureMapView textureMapView;
    @NonNull
    public final TextView tvSlideText;
    /**
     * Parameters arrive in field-name order, and the subclass must match that order when it casts
     * its view slots.
     */
    protected TakeOrderMapBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , CardView cardView, ImageView ivSlide, TextureMapView textureMapView
        , TextView tvSlideText
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.cardView = cardView;
        this.ivSlide = ivSlide;
        this.textureMapView = textureMapView;
        this.tvSlideText = tvSlideText;
    }
    @NonNull
    public static TakeOrderMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TakeOrderMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attach false means the root comes back detached.
        return (TakeOrderMapBinding)android.databinding.DataBindingUtil.<TakeOrderMapBinding>inflate(inflater, R.layout.item_take_order_map, null, false, bindingComponent);
    }
    @NonNull
    public static TakeOrderMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TakeOrderMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (TakeOrderMapBinding)android.databinding.DataBindingUtil.<TakeOrderMapBinding>inflate(inflater, R.layout.item_take_order_map, root, attachToRoot, bindingComponent);
    }
    public static TakeOrderMapBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static TakeOrderMapBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only if view was inflated from item_take_order_map.
        return (TakeOrderMapBinding)bind(bindingComponent, view, R.layout.item_take_order_map);
    }

}
