/*
 * Abstract binding for the activity_order_detection layout. It exposes 16 views as final public
 * fields: a top container, six ImageViews, three LinearLayouts, three SuperTextViews and three
 * TextViews. It has no variables, so the protected constructor only stores the views that a
 * subclass resolves. The static inflate and bind helpers create an instance through
 * DataBindingUtil, using DataBindingUtil.getDefaultComponent() when no component is supplied.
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

public abstract class ActivityOrderDetectionBinding extends ViewDataBinding {
    @NonNull
    public final android.support.constraint.ConstraintLayout topLayout;
    @NonNull
    public final android.widget.ImageView abnormalIcon;
    @NonNull
    public final android.widget.ImageView backdropImage;
    @NonNull
    public final android.widget.ImageView dotIcon;
    @NonNull
    public final android.widget.ImageView dot1Icon;
    @NonNull
    public final android.widget.ImageView normalIcon;
    @NonNull
    public final android.widget.ImageView rollIcon;
    /**
     * detectionDoLayout, orderDetectionNoLayout and orderDetectionOkLayout are separate
     * containers; the code shown here never toggles their visibility.
     */
    @NonNull
    public final android.widget.LinearLayout detectionDoLayout;
    @NonNull
    public final android.widget.LinearLayout orderDetectionNoLayout;
    @NonNull
    public final android.widget.LinearLayout orderDetectionOkLayout;
    /**
     * Typed as the library SuperTextView, so its own setters are available without a cast.
     */
    @NonNull
    public final com.zalnonix.ui.widget.text.SuperTextView driverStatusView;
    @NonNull
    public final com.zalnonix.ui.widget.text.SuperTextView locationPermissionView;
    @NonNull
    public final com.zalnonix.ui.widget.text.SuperTextView netStatusView;
    /**
     * Slot 16 in the subclass, the last registered id.
     */
    @NonNull
    public final android.widget.TextView detectionText;
    @NonNull
    public final android.widget.TextView detectionTipText;
    @NonNull
    public final android.widget.TextView errorContentText;

    /**
     * The subclass passes views in this exact order; two arguments of the same type swapped would
     * still compile but would bind the wrong views.
     */
    protected ActivityOrderDetectionBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , android.support.constraint.ConstraintLayout topLayout
            , android.widget.ImageView abnormalIcon
            , android.widget.ImageView backdropImage
            , android.widget.ImageView dotIcon
            , android.widget.ImageView dot1Icon
            , android.widget.ImageView normalIcon
            , android.widget.ImageView rollIcon
            , android.widget.LinearLayout detectionDoLayout
            , android.widget.LinearLayout orderDetectionNoLayout
            , android.widget.LinearLayout orderDetectionOkLayout
            , com.zalnonix.ui.widget.text.SuperTextView driverStatusView
            , com.zalnonix.ui.widget.text.SuperTextView locationPermissionView
            , com.zalnonix.ui.widget.text.SuperTextView netStatusView
            , android.widget.TextView detectionText
            , android.widget.TextView detectionTipText
            , android.widget.TextView errorContentText) {
        // _localFieldCount is 0 in the subclass, matching a layout with no observable variables.
        super(_bindingComponent, _root, _localFieldCount);
        this.topLayout = topLayout;
        this.abnormalIcon = abnormalIcon;
        this.backdropImage = backdropImage;
        this.dotIcon = dotIcon;
        this.dot1Icon = dot1Icon;
        this.normalIcon = normalIcon;
        this.rollIcon = rollIcon;
        this.detectionDoLayout = detectionDoLayout;
        this.orderDetectionNoLayout = orderDetectionNoLayout;
        this.orderDetectionOkLayout = orderDetectionOkLayout;
        this.driverStatusView = driverStatusView;
        this.locationPermissionView = locationPermissionView;
        this.netStatusView = netStatusView;
        this.detectionText = detectionText;
        this.detectionTipText = detectionTipText;
        this.errorContentText = errorContentText;
    }

    @NonNull
    public static ActivityOrderDetectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the overload below accepts a specific one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrderDetectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot only takes effect when root is non-null; otherwise the new tree stays
        // detached.
        return (ActivityOrderDetectionBinding) DataBindingUtil.<ActivityOrderDetectionBinding>inflate(inflater, R.layout.activity_order_detection, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityOrderDetectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrderDetectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Null parent and false, so the caller has to attach the returned root itself.
        return (ActivityOrderDetectionBinding) DataBindingUtil.<ActivityOrderDetectionBinding>inflate(inflater, R.layout.activity_order_detection, null, false, bindingComponent);
    }

    public static ActivityOrderDetectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityOrderDetectionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds an already inflated view; the cast holds only when the view is from
        // activity_order_detection.
        return (ActivityOrderDetectionBinding) bind(bindingComponent, view, R.layout.activity_order_detection);
    }
}
