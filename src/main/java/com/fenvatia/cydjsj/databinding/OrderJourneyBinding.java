/*
 * Holds typed references to the thirty views of the activity_order_journey layout and provides
 * static factories that inflate or bind that layout through DataBindingUtil.
 * OrderJourneyBindingImpl walks the inflated tree, collects the views into an array and passes
 * them to the constructor here in a fixed order. After that, callers reach every view through the
 * public final fields. The class declares no layout variables and adds no state beyond the view
 * references.
 */
package com.fenvatia.cydjsj.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.amap.api.maps.MapView;
import com.fenvatia.cydjsj.R;

public abstract class OrderJourneyBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clEndAddress;
    @NonNull
    public final ConstraintLayout clStartAddress;
    @NonNull
    public final ConstraintLayout clTopBar;
    @NonNull
    public final CheckBox ctvWaitTime;
    @NonNull
    public final HorizontalScrollView horizontalScrollView;
    @NonNull
    public final ImageView ivCall;
    @NonNull
    public final ImageView ivEndAddress;
    @NonNull
    public final ImageView ivLocation;
    @NonNull
    public final ImageView ivNavi;
    @NonNull
    public final ImageView ivNearbyDriver;
    @NonNull
    public final ImageView ivPortrait;
    @NonNull
    public final ImageView ivSlide;
    @NonNull
    public final ImageView ivStartAddress;
    @NonNull
    public final ImageView ivTraffic;
    @NonNull
    public final LinearLayout llAddress;
    @NonNull
    public final LinearLayout llBottomBar;
    @NonNull
    public final LinearLayout llDistanceTime;
    /**
     * This field only holds a reference to the map view; nothing in this class calls any of the
     * map view's own methods.
     */
    @NonNull
    public final MapView mapView;
    @NonNull
    public final ConstraintLayout smContentView;
    @NonNull
    public final ConstraintLayout smMenuViewLeft;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvCumulativeWaitTime;
    @NonNull
    public final TextView tvDistance;
    @NonNull
    public final TextView tvEndAddress;
    @NonNull
    public final TextView tvSlideText;
    @NonNull
    public final TextView tvStartAddress;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvUsername;
    @NonNull
    public final TextView tvWaitTime;
    @NonNull
    public final ViewFlipper viewFlipper;
    /**
     * The views arrive in alphabetical field order, not in layout order. The subclass must pass
     * each cast array slot in exactly this sequence. Swapping two arguments of the same type, such
     * as the three leading ConstraintLayout parameters, would still compile but would point the
     * fields at the wrong views.
     */
    protected OrderJourneyBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clEndAddress, ConstraintLayout clStartAddress, ConstraintLayout clTopBar
        , CheckBox ctvWaitTime, HorizontalScrollView horizontalScrollView, ImageView ivCall
        , ImageView ivEndAddress, ImageView ivLocation, ImageView ivNavi, ImageView ivNearbyDriver
        , ImageView ivPortrait, ImageView ivSlide, ImageView ivStartAddress, ImageView ivTraffic
        , LinearLayout llAddress, LinearLayout llBottomBar, LinearLayout llDistanceTime
        , MapView mapView, ConstraintLayout smContentView, ConstraintLayout smMenuViewLeft
        , TextView tvAmount, TextView tvCumulativeWaitTime, TextView tvDistance, TextView tvEndAddress
        , TextView tvSlideText, TextView tvStartAddress, TextView tvTime, TextView tvUsername
        , TextView tvWaitTime, ViewFlipper viewFlipper) {
        // The superclass records the binding component, the root view and the count of observed
        // local fields before any view field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.clEndAddress = clEndAddress;
        this.clStartAddress = clStartAddress;
        this.clTopBar = clTopBar;
        this.ctvWaitTime = ctvWaitTime;
        this.horizontalScrollView = horizontalScrollView;
        this.ivCall = ivCall;
        this.ivEndAddress = ivEndAddress;
        this.ivLocation = ivLocation;
        this.ivNavi = ivNavi;
        this.ivNearbyDriver = ivNearbyDriver;
        this.ivPortrait = ivPortrait;
        this.ivSlide = ivSlide;
        this.ivStartAddress = ivStartAddress;
        this.ivTraffic = ivTraffic;
        this.llAddress = llAddress;
        this.llBottomBar = llBottomBar;
        this.llDistanceTime = llDistanceTime;
        this.mapView = mapView;
        this.smContentView = smContentView;
        this.smMenuViewLeft = smMenuViewLeft;
        this.tvAmount = tvAmount;
        this.tvCumulativeWaitTime = tvCumulativeWaitTime;
        this.tvDistance = tvDistance;
        this.tvEndAddress = tvEndAddress;
        this.tvSlideText = tvSlideText;
        this.tvStartAddress = tvStartAddress;
        this.tvTime = tvTime;
        this.tvUsername = tvUsername;
        this.tvWaitTime = tvWaitTime;
        this.viewFlipper = viewFlipper;
    }
    /**
     * Uses the default binding component. attachToRoot has its usual LayoutInflater meaning: when
     * it is true, the new tree is added to root.
     */
    @NonNull
    public static OrderJourneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Every inflate overload ends here or in the no-parent variant. The layout id is fixed to
     * R.layout.activity_order_journey, and the result is cast to this abstract type.
     */
    @NonNull
    public static OrderJourneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent _bindingComponent) {
        return (OrderJourneyBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_order_journey, root, attachToRoot, _bindingComponent);
    }
    /**
     * Inflates with no parent, so the tree is left detached and its root layout params are not
     * resolved against any container.
     */
    @NonNull
    public static OrderJourneyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderJourneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent _bindingComponent) {
        return (OrderJourneyBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_order_journey, null, false, _bindingComponent);
    }
    /**
     * Wraps a view already inflated from this layout, for example through setContentView, using
     * the default binding component.
     */
    public static OrderJourneyBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static OrderJourneyBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent _bindingComponent) {
        return (OrderJourneyBinding)bind(_bindingComponent, view, R.layout.activity_order_journey);
    }
}
