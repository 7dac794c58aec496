/*
 * Exposes the views of the activity_accept_order_mode_optional layout as final typed fields, so
 * screen code can reach them without looking each one up by id. Callers get an instance from a
 * static inflate overload, which builds a new view tree, or from bind, which wraps a tree that
 * already exists. Both paths go through DataBindingUtil with this layout's id. The class declares
 * no binding variables, so it only holds views and has no setters or dirty-state handling of its
 * own.
 */
package com.fenvatia.cydjsj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * The class is abstract and its constructor is protected, so instances come only from the static
 * factories below.
 */
abstract public class AcceptOrderModeOptionalBinding extends ViewDataBinding {
    @NonNull
    public final android.support.constraint.ConstraintLayout mainLayout;
    @NonNull
    public final android.support.constraint.ConstraintLayout contentLayout;
    @NonNull
    public final android.support.constraint.Guideline startGuideline;
    @NonNull
    public final android.support.constraint.Guideline endGuideline;
    @NonNull
    public final android.widget.ImageView iconImage;
    @NonNull
    public final android.widget.LinearLayout leftLayout;
    @NonNull
    public final android.widget.LinearLayout rightLayout;
    @NonNull
    public final android.widget.TextView labelOneText;
    @NonNull
    public final android.widget.TextView labelTwoText;
    @NonNull
    public final android.widget.TextView labelThreeText;
    @NonNull
    public final android.widget.TextView labelFourText;
    @NonNull
    public final android.widget.TextView labelFiveText;
    @NonNull
    public final android.widget.TextView labelSixText;
    /**
     * These wheel pickers receive no items or listeners here, so the screen code must configure
     * them after inflation.
     */
    @NonNull
    public final com.zalnonix.ui.widget.picker.wheelpicker.widget.WheelView wheelOne;
    @NonNull
    public final com.zalnonix.ui.widget.picker.wheelpicker.widget.WheelView wheelTwo;
    @NonNull
    public final com.zalnonix.ui.widget.picker.wheelpicker.widget.WheelView wheelThree;
    @NonNull
    public final com.zalnonix.ui.widget.picker.wheelpicker.widget.WheelView wheelFour;
    /**
     * No adapter or layout manager is attached here; the caller must supply them before the list
     * can show anything.
     */
    @NonNull
    public final com.jcodecraeer.xrecyclerview.XRecyclerView recyclerList;

    /**
     * Receives views that the concrete subclass has already located. localFieldCount tells
     * ViewDataBinding how many observable slots to reserve for change listeners. The super call
     * runs before the fields are stored, as Java requires.
     */
    protected AcceptOrderModeOptionalBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
                                , android.support.constraint.ConstraintLayout mainLayout
                                , android.support.constraint.ConstraintLayout contentLayout
                                , android.support.constraint.Guideline startGuideline
                                , android.support.constraint.Guideline endGuideline
                                , android.widget.ImageView iconImage
                                , android.widget.LinearLayout leftLayout
                                , android.widget.LinearLayout rightLayout
                                , android.widget.TextView labelOneText
                                , android.widget.TextView labelTwoText
                                , android.widget.TextView labelThreeText
                                , android.widget.TextView labelFourText
                                , android.widget.TextView labelFiveText
                                , android.widget.TextView labelSixText
                                , com.zalnonix.ui.widget.picker.wheelpicker.widget.WheelView wheelOne
                                , com.zalnonix.ui.widget.picker.wheelpicker.widget.WheelView wheelTwo
                                , com.zalnonix.ui.widget.picker.wheelpicker.widget.WheelView wheelThree
                                , com.zalnonix.ui.widget.picker.wheelpicker.widget.WheelView wheelFour
                                , com.jcodecraeer.xrecyclerview.XRecyclerView recyclerList
    ) {
        super(bindingComponent, root, localFieldCount);
        this.mainLayout = mainLayout;
        this.contentLayout = contentLayout;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.iconImage = iconImage;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.labelOneText = labelOneText;
        this.labelTwoText = labelTwoText;
        this.labelThreeText = labelThreeText;
        this.labelFourText = labelFourText;
        this.labelFiveText = labelFiveText;
        this.labelSixText = labelSixText;
        this.wheelOne = wheelOne;
        this.wheelTwo = wheelTwo;
        this.wheelThree = wheelThree;
        this.wheelFour = wheelFour;
        this.recyclerList = recyclerList;
    }

    /**
     * Uses the default DataBindingComponent from DataBindingUtil, which may be null if none was
     * installed. With attachToRoot true, the new tree is added to root. With false, root only
     * supplies layout parameters.
     */
    @NonNull
    public static AcceptOrderModeOptionalBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AcceptOrderModeOptionalBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast is needed because DataBindingUtil.inflate is generic over the binding type; the
        // layout id fixes which binding class comes back.
        return (AcceptOrderModeOptionalBinding)android.databinding.DataBindingUtil.<AcceptOrderModeOptionalBinding>inflate(inflater, com.fenvatia.cydjsj.R.layout.activity_accept_order_mode_optional, root, attachToRoot, bindingComponent);
    }
    /**
     * Shortcut for parentless inflation with the default component.
     */
    @NonNull
    public static AcceptOrderModeOptionalBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent and attachToRoot false, so the XML root's layout parameters are not
     * resolved against any container.
     */
    @NonNull
    public static AcceptOrderModeOptionalBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (AcceptOrderModeOptionalBinding)android.databinding.DataBindingUtil.<AcceptOrderModeOptionalBinding>inflate(inflater, com.fenvatia.cydjsj.R.layout.activity_accept_order_mode_optional, null, false, bindingComponent);
    }
    /**
     * Wraps a view that was already inflated; the cast assumes the view came from this layout.
     */
    public static AcceptOrderModeOptionalBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Delegates to ViewDataBinding.bind with this layout's id, which asks the data binding mapper
     * for the binding class registered for that id.
     */
    public static AcceptOrderModeOptionalBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (AcceptOrderModeOptionalBinding)bind(bindingComponent, view, com.fenvatia.cydjsj.R.layout.activity_accept_order_mode_optional);
    }
}
