/*
 * Abstract binding for activity_journey_navi. It holds eleven views as public final fields and
 * provides the static factories that create it. Callers get an instance from inflate, which builds
 * a new view tree, or from bind, which wraps a root already inflated from the same layout. Both go
 * through DataBindingUtil with R.layout.activity_journey_navi, and the concrete subclass supplies
 * the views through the protected constructor. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(), so the four-argument inflate and the two-argument bind do
 * the actual work.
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
 * Views of activity_journey_navi: the navigation map, the top bar with the next turn, the
 * junction image, the remaining distance and the slide bar that switches the order status. It
 * declares no variables.
 */
public abstract class JourneyNaviBinding extends ViewDataBinding {

    /**
     * Each view field is assigned once in the constructor and never reassigned, so callers can
     * keep a reference for as long as they hold the binding.
     */
    @NonNull
    public final android.support.constraint.ConstraintLayout clTopBar;
    @NonNull
    public final android.widget.HorizontalScrollView horizontalScrollView;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivCross;
    @NonNull
    public final com.amap.api.navi.AMapNaviView naviView;
    @NonNull
    public final com.amap.api.navi.view.NextTurnTipView nextTurnTipView;
    @NonNull
    public final android.widget.TextView tvAction;
    @NonNull
    public final android.widget.TextView tvNextRoad;
    @NonNull
    public final android.widget.TextView tvRemain;
    @NonNull
    public final android.widget.TextView tvSlideText;
    @NonNull
    public final android.widget.TextView tvStepDistance;

    /**
     * The view parameters come in field-name order, not screen order. The subclass casts each slot
     * of its mapping array to the matching type before passing it in. localFieldCount goes
     * straight to ViewDataBinding.
     */
    protected JourneyNaviBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , android.support.constraint.ConstraintLayout clTopBar
            , android.widget.HorizontalScrollView horizontalScrollView
            , android.widget.ImageView ivBack
            , android.widget.ImageView ivCross
            , com.amap.api.navi.AMapNaviView naviView
            , com.amap.api.navi.view.NextTurnTipView nextTurnTipView
            , android.widget.TextView tvAction
            , android.widget.TextView tvNextRoad
            , android.widget.TextView tvRemain
            , android.widget.TextView tvSlideText
            , android.widget.TextView tvStepDistance) {
        super(bindingComponent, root, localFieldCount);
        this.clTopBar = clTopBar;
        this.horizontalScrollView = horizontalScrollView;
        this.ivBack = ivBack;
        this.ivCross = ivCross;
        this.naviView = naviView;
        this.nextTurnTipView = nextTurnTipView;
        this.tvAction = tvAction;
        this.tvNextRoad = tvNextRoad;
        this.tvRemain = tvRemain;
        this.tvSlideText = tvSlideText;
        this.tvStepDistance = tvStepDistance;
    }

    @NonNull
    public static JourneyNaviBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; the root supplies layout params, and the view is
        // attached only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static JourneyNaviBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<JourneyNaviBinding>inflate(inflater, R.layout.activity_journey_navi, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static JourneyNaviBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static JourneyNaviBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null root and false, so the inflated tree stays detached and the caller must
        // add it to a window or parent itself.
        return DataBindingUtil.<JourneyNaviBinding>inflate(inflater, R.layout.activity_journey_navi, null, false, bindingComponent);
    }

    public static JourneyNaviBinding bind(@NonNull View view) {
        // Uses the default component, so bindings for the same root are built with the same
        // component that inflate uses.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of a view inflated from activity_journey_navi.
     */
    public static JourneyNaviBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Relies on DataBindingUtil returning the binding class registered for
        // activity_journey_navi, which the cast expects.
        return (JourneyNaviBinding) bind(bindingComponent, view, R.layout.activity_journey_navi);
    }
}
