/*
 * Typed handle for the views of the activity_register_car layout, holding eight final view
 * references, among them a Guideline, an IndexableLayout list and a TagFlowLayout. Static inflate
 * overloads create the layout from a LayoutInflater, and bind overloads wrap a view inflated
 * elsewhere. Each one reaches DataBindingUtil or the inherited bind with
 * R.layout.activity_register_car and casts the result to this type. Overloads that take no
 * component use DataBindingUtil's default one. The class declares no variables, so callers only
 * read the view fields.
 */
package com.fenvatia.cydjsj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Guideline;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenvatia.cydjsj.R;
import com.zhy.view.flowlayout.TagFlowLayout;

import me.yokeyword.indexablerv.IndexableLayout;

public abstract class ActivityRegisterCarBinding extends ViewDataBinding {
    @NonNull
    public final Guideline glTop;
    @NonNull
    public final IndexableLayout indexLayout;
    @NonNull
    public final ImageView ivTip;
    @NonNull
    public final LinearLayout llHot;
    @NonNull
    public final RelativeLayout rlFrag;
    @NonNull
    public final TagFlowLayout tagFlowLayout;
    @NonNull
    public final TextView tvTip;
    @NonNull
    public final TextView tvTitleHot;
    /**
     * Parameter order matches the field order. A subclass must pass views in exactly this
     * sequence, because the types alone do not tell the two TextViews apart.
     */
    protected ActivityRegisterCarBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , Guideline glTop
            , IndexableLayout indexLayout
            , ImageView ivTip
            , LinearLayout llHot
            , RelativeLayout rlFrag
            , TagFlowLayout tagFlowLayout
            , TextView tvTip
            , TextView tvTitleHot) {
        // The superclass gets the root view and the number of observed fields before any view
        // field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.glTop = glTop;
        this.indexLayout = indexLayout;
        this.ivTip = ivTip;
        this.llHot = llHot;
        this.rlFrag = rlFrag;
        this.tagFlowLayout = tagFlowLayout;
        this.tvTip = tvTip;
        this.tvTitleHot = tvTitleHot;
    }

    @NonNull
    public static ActivityRegisterCarBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and defers to the overload that performs the inflation
        // and cast.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRegisterCarBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the new tree is added to root. A layout id whose binding is not
        // this type would throw ClassCastException at the cast.
        return (ActivityRegisterCarBinding) DataBindingUtil
                .inflate(inflater, R.layout.activity_register_car, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRegisterCarBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut that inflates without a parent and with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRegisterCarBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached (null root, attachToRoot false), so the caller adds the binding's root
        // view to a container.
        return (ActivityRegisterCarBinding) DataBindingUtil
                .inflate(inflater, R.layout.activity_register_car, null, false, bindingComponent);
    }

    public static ActivityRegisterCarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRegisterCarBinding bind(@NonNull View view,
                                                  @Nullable DataBindingComponent bindingComponent) {
        // Wraps an already inflated view by asking the inherited bind for the binding that matches
        // this layout id.
        return (ActivityRegisterCarBinding) bind(bindingComponent, view, R.layout.activity_register_car);
    }
}
