/*
 * Holds the views of the help screen layout and a HelpViewModel variable. Static factories inflate
 * or bind R.layout.activity_help through DataBindingUtil and cast the result to this type. The
 * protected constructor stores the located views in public final fields, and the view model is set
 * through the abstract setHelpVM and read back through getHelpVM.
 */
package com.fenvatia.cydjsj.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalnonix.ui.widget.text.SuperTextView;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.main.frag.my.help.HelpViewModel;

public abstract class HelpBinding extends android.databinding.ViewDataBinding {
    /**
     * Views are stored by position. titleText and contentText are both TextViews, so passing them
     * in swapped order compiles but fills the wrong fields.
     */
    protected HelpBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , ConstraintLayout rootLayout, ImageView backIcon, RecyclerView helpRecyclerView
            , SuperTextView contactSuperText, TextView titleText, TextView contentText) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.backIcon = backIcon;
        this.helpRecyclerView = helpRecyclerView;
        this.contactSuperText = contactSuperText;
        this.titleText = titleText;
        this.contentText = contentText;
    }

    @NonNull
    public final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.ImageView backIcon;
    //帮助列表
    @NonNull
    public final android.support.v7.widget.RecyclerView helpRecyclerView;

    @NonNull
    public final com.zalnonix.ui.widget.text.SuperTextView contactSuperText;

    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final TextView contentText;

    /**
     * Null until a subclass's setHelpVM stores a value; getHelpVM returns it unchanged.
     */
    @Nullable
    protected HelpViewModel helpVM;

    @Nullable
    public HelpViewModel getHelpVM() {
        return helpVM;
    }

    @NonNull
    public static HelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters and the view stays
     * unattached.
     */
    @NonNull
    public static HelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (HelpBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_help, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HelpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent container, using the given component.
        return (HelpBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_help, null, false, bindingComponent);
    }

    public static HelpBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static HelpBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must come from R.layout.activity_help for the cast to hold.
        return (HelpBinding) bind(bindingComponent, view, R.layout.activity_help);
    }

    /**
     * Implementations decide whether setting the view model triggers a rebind; null is accepted.
     */
    public abstract void setHelpVM(@Nullable HelpViewModel viewModel);
}
