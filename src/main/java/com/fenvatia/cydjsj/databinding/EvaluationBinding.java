/*
 * Exposes the views of the evaluation screen layout and holds its two layout variables, a view
 * model and an EvaluationBean, which a subclass turns into view text. Callers set the variables
 * through the abstract setters and read them back through the getters. The viewmodel and bean
 * fields are protected, so a subclass writes them directly. The static inflate and bind factories
 * pass R.layout.activity_evaluation to DataBindingUtil and cast the result, so the object built
 * for that layout must extend this class.
 */
package com.fenvatia.cydjsj.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.main.frag.my.bean.EvaluationBean;
import com.fenvatia.cydjsj.main.frag.my.evaluation.EvaluationViewModel;

public abstract class EvaluationBinding extends android.databinding.ViewDataBinding {
    /**
     * Arguments are assigned by position, and several share a type (five ProgressBars, three
     * TextViews), so a subclass that passes them out of order binds the wrong widgets without a
     * compile error. Four parameters are stored under other names: labelLinear, orderNumberText,
     * scoreText and textTip fill labelLayout, orderTotalText, averageScoreText and emptyLabelText.
     */
    protected EvaluationBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , LinearLayout appraisesLayout, LinearLayout labelLinear, ProgressBar pbFive
            , ProgressBar pbFour, ProgressBar pbOne, ProgressBar pbThree
            , ProgressBar pbTwo, RatingBar ratingBar, RecyclerView appraisesRecyclerView
            , RecyclerView labelRecyclerView, TextView orderNumberText, TextView scoreText
            , TextView textTip) {
        super(bindingComponent, root, localFieldCount);
        this.appraisesLayout = appraisesLayout;
        this.labelLayout = labelLinear;
        this.pbFive = pbFive;
        this.pbFour = pbFour;
        this.pbOne = pbOne;
        this.pbThree = pbThree;
        this.pbTwo = pbTwo;
        this.ratingBar = ratingBar;
        this.appraisesRecyclerView = appraisesRecyclerView;
        this.labelRecyclerView = labelRecyclerView;
        this.orderTotalText = orderNumberText;
        this.averageScoreText = scoreText;
        this.emptyLabelText = textTip;
    }

    /**
     * Implementations decide how a new bean reaches the views; null is accepted.
     */
    public abstract void setBean(@Nullable EvaluationBean bean);

    public abstract void setViewmodel(@Nullable EvaluationViewModel viewModel);
    @NonNull
    public final android.widget.LinearLayout appraisesLayout;
    @NonNull
    public final android.widget.LinearLayout labelLayout;
    @NonNull
    public final android.widget.ProgressBar pbFive;
    @NonNull
    public final android.widget.ProgressBar pbFour;
    @NonNull
    public final android.widget.ProgressBar pbOne;
    @NonNull
    public final android.widget.ProgressBar pbThree;
    @NonNull
    public final android.widget.ProgressBar pbTwo;
    @NonNull
    public final android.widget.RatingBar ratingBar;
    @NonNull
    public final android.support.v7.widget.RecyclerView appraisesRecyclerView;//评价列表
    @NonNull
    public final android.support.v7.widget.RecyclerView labelRecyclerView;//标签列表
    @NonNull
    public final android.widget.TextView orderTotalText;
    @NonNull
    public final android.widget.TextView averageScoreText;
    @NonNull
    public final android.widget.TextView emptyLabelText;
    /**
     * Null until a subclass setter stores a value; getViewmodel returns whatever was stored,
     * unchanged.
     */
    @Nullable
    protected EvaluationViewModel viewmodel;
    @Nullable
    protected EvaluationBean bean;
    @Nullable
    public EvaluationViewModel getViewmodel() {
        return viewmodel;
    }
    @Nullable
    public EvaluationBean getBean() {
        return bean;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the new view is left
     * unattached.
     */
    @NonNull
    public static EvaluationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EvaluationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (EvaluationBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_evaluation, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static EvaluationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EvaluationBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no layout parameters come from a container.
        return (EvaluationBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_evaluation, null, false, bindingComponent);
    }

    public static EvaluationBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static EvaluationBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must have been inflated from R.layout.activity_evaluation for the cast to hold.
        return (EvaluationBinding) bind(bindingComponent, view, R.layout.activity_evaluation);
    }
}
