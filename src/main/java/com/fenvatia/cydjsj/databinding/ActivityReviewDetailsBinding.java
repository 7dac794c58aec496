/*
 * Gives typed access to the views of the activity_review_details layout and holds a
 * ReviewDetailsPresenter for it. The static inflate overloads build the view tree through
 * DataBindingUtil, and the bind overloads attach to a view that already exists; both return this
 * abstract type, and the concrete subclass finds the views. The protected constructor fills the
 * final view fields once, so callers can read them as soon as inflate or bind returns. The
 * presenter goes in through the abstract setViewModel and comes back out through getViewModel.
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
import com.fenvatia.cydjsj.main.frag.cygo.reviewdetails.ReviewDetailsPresenter;

public abstract class ActivityReviewDetailsBinding extends ViewDataBinding {

    /**
     * Left for the subclass to assign; it stays null until setViewModel runs, and getViewModel
     * returns whatever was stored last.
     */
    protected ReviewDetailsPresenter viewModel;
    @NonNull
    public final ImageView ivSchedule;
    @NonNull
    public final TextView tvAgainRegister;
    @NonNull
    public final TextView tvApplyName;
    @NonNull
    public final TextView tvApplyPhone;
    @NonNull
    public final TextView tvApplyTime;
    @NonNull
    public final TextView tvCurStateValue;
    @NonNull
    public final TextView tvLine;
    @NonNull
    public final TextView tvReason;
    @NonNull
    public final TextView tvReviewTime;
    @NonNull
    public final TextView tvScheduleTip;

    /**
     * Receives views the subclass has already found and cast; the order of the view arguments must
     * match the subclass's call. localFieldCount tells the base class how many observable local
     * fields to track.
     */
    protected ActivityReviewDetailsBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , ImageView ivSchedule
        , TextView tvAgainRegister
        , TextView tvApplyName
        , TextView tvApplyPhone
        , TextView tvApplyTime
        , TextView tvCurStateValue
        , TextView tvLine
        , TextView tvReason
        , TextView tvReviewTime
        , TextView tvScheduleTip
        ) {
        super(bindingComponent, root_, localFieldCount);
        this.ivSchedule = ivSchedule;
        this.tvAgainRegister = tvAgainRegister;
        this.tvApplyName = tvApplyName;
        this.tvApplyPhone = tvApplyPhone;
        this.tvApplyTime = tvApplyTime;
        this.tvCurStateValue = tvCurStateValue;
        this.tvLine = tvLine;
        this.tvReason = tvReason;
        this.tvReviewTime = tvReviewTime;
        this.tvScheduleTip = tvScheduleTip;
    }
    /**
     * Abstract, so each implementation decides whether a new presenter only gets stored or also
     * schedules a rebind.
     */
    public abstract void setViewModel(@Nullable ReviewDetailsPresenter viewModel);
    @Nullable
    public ReviewDetailsPresenter getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ActivityReviewDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component. When attachToRoot is false, root only supplies
        // layout params and the tree is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityReviewDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast is valid because this layout id resolves to a binding of this type.
        return (ActivityReviewDetailsBinding)DataBindingUtil
            .inflate(inflater, R.layout.activity_review_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityReviewDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, the tree is inflated detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityReviewDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null root and false mean the returned root view has no parent and no layout params
        // from a container.
        return (ActivityReviewDetailsBinding)DataBindingUtil
            .inflate(inflater, R.layout.activity_review_details, null, false, bindingComponent);
    }
    /**
     * Use this for a view already inflated from this layout, for example by setContentView.
     */
    public static ActivityReviewDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityReviewDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Resolves the binding for the view against this layout id, so the view must come from
        // activity_review_details.
        return (ActivityReviewDetailsBinding)bind(bindingComponent, view, R.layout.activity_review_details);
    }
}
