/*
 * Declares the view fields and variables of the activity_asessment layout, plus the static
 * factories that inflate or bind it. Its constructor receives every view already located by a
 * subclass and keeps each one in a public final field. The two variables mViewmodel and mBean are
 * held here but set only through the abstract setters a subclass implements. Callers get an
 * instance from inflate or bind, then call setBean or setViewmodel to drive the views.
 */
package com.fenvatia.cydjsj.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.main.frag.my.assessment.AssessmentPresenter;
import com.fenvatia.cydjsj.main.frag.my.bean.StatisticsBean;

public abstract class AssessmentBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout attendance;
    @NonNull
    public final ConstraintLayout attendanceLayout;
    @NonNull
    public final ConstraintLayout control;
    @NonNull
    public final ConstraintLayout income;
    @NonNull
    public final ConstraintLayout incomeLayout;
    @NonNull
    public final ConstraintLayout order;
    @NonNull
    public final ConstraintLayout orderLayout;
    @NonNull
    public final Guideline leftGuideline;
    @NonNull
    public final Guideline rightGuideline;
    @NonNull
    public final ImageView nextImage;
    @NonNull
    public final ImageView previousImage;
    @NonNull
    public final LinearLayout attendanceValue;
    @NonNull
    public final LinearLayout incomeValue;
    @NonNull
    public final LinearLayout order1;
    @NonNull
    public final LinearLayout order2;
    @NonNull
    public final LinearLayout order3;
    @NonNull
    public final TextView incomeText;
    @NonNull
    public final TextView successOrderText;
    @NonNull
    public final TextView successRateText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView totalOrderText;
    /**
     * These hold the last values given to setViewmodel and setBean; either may be null, and the
     * getters return them as stored.
     */
    protected AssessmentPresenter mViewmodel;
    protected StatisticsBean mBean;

    /**
     * _localFieldCount tells the base class how many observable slots to reserve for
     * updateRegistration, and AssessmentBindingImpl passes 1 for the bean. The views arrive
     * already cast from the subclass's mapped array and are stored once here.
     */
    protected AssessmentBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout attendance
        , ConstraintLayout attendanceLayout
        , ConstraintLayout control
        , ConstraintLayout income
        , ConstraintLayout incomeLayout
        , ConstraintLayout order
        , ConstraintLayout orderLayout
        , Guideline leftGuideline
        , Guideline rightGuideline
        , ImageView nextImage
        , ImageView previousImage
        , LinearLayout attendanceValue
        , LinearLayout incomeValue
        , LinearLayout order1
        , LinearLayout order2
        , LinearLayout order3
        , TextView incomeText
        , TextView successOrderText
        , TextView successRateText
        , TextView dateText
        , TextView totalOrderText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.attendance = attendance;
        this.attendanceLayout = attendanceLayout;
        this.control = control;
        this.income = income;
        this.incomeLayout = incomeLayout;
        this.order = order;
        this.orderLayout = orderLayout;
        this.leftGuideline = leftGuideline;
        this.rightGuideline = rightGuideline;
        this.nextImage = nextImage;
        this.previousImage = previousImage;
        this.attendanceValue = attendanceValue;
        this.incomeValue = incomeValue;
        this.order1 = order1;
        this.order2 = order2;
        this.order3 = order3;
        this.incomeText = incomeText;
        this.successOrderText = successOrderText;
        this.successRateText = successRateText;
        this.dateText = dateText;
        this.totalOrderText = totalOrderText;
    }
    public abstract void setViewmodel(@Nullable AssessmentPresenter viewmodel);
    @Nullable
    public AssessmentPresenter getViewmodel() {
        return mViewmodel;
    }
    public abstract void setBean(@Nullable StatisticsBean bean);
    @Nullable
    public StatisticsBean getBean() {
        return mBean;
    }
    /**
     * Uses whatever default DataBindingComponent DataBindingUtil holds, which may be null.
     * attachToRoot decides whether the new view is added to root, as with LayoutInflater.inflate.
     */
    @NonNull
    public static AssessmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AssessmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (AssessmentBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_asessment, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent, so parent layout parameters are not applied and the view stays
     * detached until the caller adds it.
     */
    @NonNull
    public static AssessmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AssessmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Same as the four-argument inflate with a null root and attachToRoot set to false.
        return (AssessmentBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_asessment, null, false, bindingComponent);
    }
    /**
     * Binds a view that was already inflated from activity_asessment, using the default component.
     */
    public static AssessmentBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AssessmentBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (AssessmentBinding)bind(bindingComponent, view, R.layout.activity_asessment);
    }
}
