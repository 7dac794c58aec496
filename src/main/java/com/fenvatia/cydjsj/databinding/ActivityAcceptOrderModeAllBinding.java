/*
 * Typed handle for the views of the activity_accept_order_mode_all layout: it holds final
 * references to seven views (two image views, four text views and one plain view) that a concrete
 * subclass passes through the protected constructor. The static factories either inflate the
 * layout or bind a view that is already inflated. Every path ends in a DataBindingUtil call or the
 * inherited bind with this layout's id, and its result is cast to this type. The overloads without
 * a component argument fill in DataBindingUtil's default binding component.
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
import android.widget.TextView;

import com.fenvatia.cydjsj.R;

public abstract class ActivityAcceptOrderModeAllBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final TextView tvHint;
    @NonNull
    public final TextView tvAction;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView ivBack;
    /**
     * Views arrive in the order ivAvatar, ivBack, then the four text views and divider, which
     * differs from the field declaration order, so a subclass must follow this signature rather
     * than the field list.
     */
    protected ActivityAcceptOrderModeAllBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , ImageView ivAvatar
            , ImageView ivBack
            , TextView tvTitle
            , TextView tvSubtitle
            , TextView tvHint
            , TextView tvAction
            , View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivAvatar = ivAvatar;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvHint = tvHint;
        this.tvAction = tvAction;
        this.divider = divider;
    }

    @NonNull
    public static ActivityAcceptOrderModeAllBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload so the cast and layout id live in one place.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAcceptOrderModeAllBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated tree is added to root. The cast fails with
        // ClassCastException if the layout id yields a binding of another type.
        return (ActivityAcceptOrderModeAllBinding) DataBindingUtil
                .inflate(inflater, R.layout.activity_accept_order_mode_all, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAcceptOrderModeAllBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAcceptOrderModeAllBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the binding's root
        // view to a container itself.
        return (ActivityAcceptOrderModeAllBinding) DataBindingUtil
                .inflate(inflater, R.layout.activity_accept_order_mode_all, null, false, bindingComponent);
    }

    public static ActivityAcceptOrderModeAllBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAcceptOrderModeAllBinding bind(@NonNull View view,
                                                         @Nullable DataBindingComponent bindingComponent) {
        // For a view inflated elsewhere: the inherited bind looks up the binding for this layout
        // id instead of inflating anew.
        return (ActivityAcceptOrderModeAllBinding) bind(bindingComponent, view, R.layout.activity_accept_order_mode_all);
    }
}
