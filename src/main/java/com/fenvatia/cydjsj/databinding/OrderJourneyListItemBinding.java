/*
 * Declares the binding for the item_orderjourneylist layout. It exposes 23 views as final fields
 * and holds two independent variables, a WayPointBean and a ZXLineBean, so a caller can set
 * either, both or neither. The static inflate and bind overloads produce the concrete binding for
 * this layout through DataBindingUtil. The setters are abstract, so how each bean reaches the
 * views is left to the subclass; the getters return the stored references.
 */
package com.fenvatia.cydjsj.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.fenvatia.cydjsj.order.bean.WayPointBean;
import com.fenvatia.cydjsj.order.bean.ZXLineBean;

public abstract class OrderJourneyListItemBinding extends android.databinding.ViewDataBinding {
    /**
     * Null until setWayPoint stores a bean.
     */
    protected WayPointBean mWayPoint;
    /**
     * Null until setZxLine stores a bean; it is not tied to mWayPoint.
     */
    protected ZXLineBean mZxLine;
    /**
     * Nothing here ties the checked state to either variable, so the caller owns reading it and
     * attaching listeners.
     */
    @NonNull
    public final android.widget.CheckBox checkBox;
    @NonNull
    public final android.support.constraint.ConstraintLayout leftLayout;
    @NonNull
    public final android.support.constraint.ConstraintLayout rightLayout;
    @NonNull
    public final android.widget.FrameLayout frameLayout;
    /**
     * Layout guides only; they draw nothing and are exposed only so their positions can be
     * adjusted in code.
     */
    @NonNull
    public final android.support.constraint.Guideline startGuideline;
    @NonNull
    public final android.support.constraint.Guideline endGuideline;
    /**
     * No image is set on these icons here; any drawable comes from the layout or from the caller.
     */
    @NonNull
    public final android.widget.ImageView startIcon;
    @NonNull
    public final android.widget.ImageView endIcon;
    @NonNull
    public final android.widget.ImageView middleIcon;
    @NonNull
    public final android.widget.ImageView arrowIcon;
    @NonNull
    public final android.widget.LinearLayout topLayout;
    @NonNull
    public final android.widget.LinearLayout bottomLayout;
    /**
     * No text is assigned to these views in this class; it comes from the subclass's bindings or
     * from the caller.
     */
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView addressText;
    @NonNull
    public final android.widget.TextView timeText;
    @NonNull
    public final android.widget.TextView distanceText;
    @NonNull
    public final android.widget.TextView stateText;
    @NonNull
    public final android.widget.TextView indexText;
    @NonNull
    public final android.widget.TextView remarkText;
    @NonNull
    public final android.widget.TextView priceText;
    @NonNull
    public final android.widget.TextView phoneText;
    @NonNull
    public final android.widget.TextView tagText;
    /**
     * Divider view; any visibility change for it is left to the caller or the subclass.
     */
    @NonNull
    public final android.view.View dividerLine;

    /**
     * Stores references that the concrete subclass has already located. localFieldCount reserves
     * observable slots in ViewDataBinding before the fields are assigned, and each field is
     * assigned exactly once.
     */
    protected OrderJourneyListItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
                                , android.widget.CheckBox checkBox
                                , android.support.constraint.ConstraintLayout leftLayout
                                , android.support.constraint.ConstraintLayout rightLayout
                                , android.widget.FrameLayout frameLayout
                                , android.support.constraint.Guideline startGuideline
                                , android.support.constraint.Guideline endGuideline
                                , android.widget.ImageView startIcon
                                , android.widget.ImageView endIcon
                                , android.widget.ImageView middleIcon
                                , android.widget.ImageView arrowIcon
                                , android.widget.LinearLayout topLayout
                                , android.widget.LinearLayout bottomLayout
                                , android.widget.TextView nameText
                                , android.widget.TextView addressText
                                , android.widget.TextView timeText
                                , android.widget.TextView distanceText
                                , android.widget.TextView stateText
                                , android.widget.TextView indexText
                                , android.widget.TextView remarkText
                                , android.widget.TextView priceText
                                , android.widget.TextView phoneText
                                , android.widget.TextView tagText
                                , android.view.View dividerLine
    ) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.frameLayout = frameLayout;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.middleIcon = middleIcon;
        this.arrowIcon = arrowIcon;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.nameText = nameText;
        this.addressText = addressText;
        this.timeText = timeText;
        this.distanceText = distanceText;
        this.stateText = stateText;
        this.indexText = indexText;
        this.remarkText = remarkText;
        this.priceText = priceText;
        this.phoneText = phoneText;
        this.tagText = tagText;
        this.dividerLine = dividerLine;
    }

    /**
     * Returns null before the first setWayPoint call, or after it was set to null.
     */
    @Nullable
    public WayPointBean getWayPoint() {
        return mWayPoint;
    }

    /**
     * Subclasses decide whether the way point is observed and which views it updates.
     */
    public abstract void setWayPoint(@Nullable WayPointBean WayPoint);

    /**
     * Returns null before the first setZxLine call, or after it was set to null.
     */
    @Nullable
    public ZXLineBean getZxLine() {
        return mZxLine;
    }

    /**
     * Subclasses decide whether the line bean is observed and which views it updates.
     */
    public abstract void setZxLine(@Nullable ZXLineBean ZxLine);

    /**
     * Uses the default component. attachToRoot decides whether the row joins root, or whether root
     * only supplies layout parameters.
     */
    @NonNull
    public static OrderJourneyListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderJourneyListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (OrderJourneyListItemBinding)android.databinding.DataBindingUtil.<OrderJourneyListItemBinding>inflate(inflater, com.fenvatia.cydjsj.R.layout.item_orderjourneylist, root, attachToRoot, bindingComponent);
    }
    /**
     * Shortcut for parentless inflation with the default component.
     */
    @NonNull
    public static OrderJourneyListItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Parentless inflation with attachToRoot false; the caller must add the returned root to a
     * container.
     */
    @NonNull
    public static OrderJourneyListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (OrderJourneyListItemBinding)android.databinding.DataBindingUtil.<OrderJourneyListItemBinding>inflate(inflater, com.fenvatia.cydjsj.R.layout.item_orderjourneylist, null, false, bindingComponent);
    }
    /**
     * Wraps an existing tree using the default component.
     */
    public static OrderJourneyListItemBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Looks up the binding class through the item_orderjourneylist layout id; the cast assumes the
     * view was inflated from that layout.
     */
    public static OrderJourneyListItemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (OrderJourneyListItemBinding)bind(bindingComponent, view, com.fenvatia.cydjsj.R.layout.item_orderjourneylist);
    }

}
