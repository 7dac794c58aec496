/*
 * Gives typed access to the views and variables of the layout fragment_main_my. Fourteen views are
 * exposed as final fields. Two variables, a LoginInfoBean and a MainMyPresenter, are stored by a
 * concrete subclass. An instance comes from an inflate overload, which inflates the layout fresh,
 * or a bind overload, which wraps a view already inflated from it. Every overload without a
 * component argument forwards to its sibling with DataBindingUtil's default component.
 */
package com.fenvatia.cydjsj.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.main.frag.my.MainMyPresenter;
import com.fenvatia.cydjsj.main.frag.my.bean.LoginInfoBean;

/**
 * Abstract so that the subclass supplies the two setters and decides which found view lands in
 * each field; this class only holds state and the factory methods.
 */
public abstract class FragmentMainMyBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.support.constraint.ConstraintLayout assessmentLayout;
    @NonNull
    public final android.support.constraint.ConstraintLayout helpLayout;
    @NonNull
    public final android.support.constraint.ConstraintLayout setLayout;
    @NonNull
    public final android.support.constraint.ConstraintLayout sysLayout;
    @NonNull
    public final android.support.constraint.ConstraintLayout walletLayout;
    @NonNull
    public final android.support.constraint.ConstraintLayout personalInfoLayout;
    @NonNull
    public final ImageView headerImage;
    @NonNull
    public final ImageView assessmentImage;
    @NonNull
    public final ImageView helpImage;
    @NonNull
    public final ImageView setImage;
    @NonNull
    public final ImageView sysImage;
    @NonNull
    public final ImageView walletImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView phoneText;
    // variables
    protected LoginInfoBean bean;
    /**
     * Both variables start null and change only through the subclass setters, so getBean and
     * getViewModel return null until setBean, setViewModel or setVariable stores a value.
     */
    protected MainMyPresenter viewModel;

    /**
     * The subclass super call must pass views in this order: six ConstraintLayouts, then six
     * ImageViews, then two TextViews. Views of one type are interchangeable to the compiler, so
     * swapping two of them would wire the wrong view to a field without any error.
     */
    protected FragmentMainMyBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.support.constraint.ConstraintLayout assessmentLayout
        , android.support.constraint.ConstraintLayout helpLayout
        , android.support.constraint.ConstraintLayout setLayout
        , android.support.constraint.ConstraintLayout sysLayout
        , android.support.constraint.ConstraintLayout walletLayout
        , android.support.constraint.ConstraintLayout personalInfoLayout
        , ImageView headerImage
        , ImageView assessmentImage
        , ImageView helpImage
        , ImageView setImage
        , ImageView sysImage
        , ImageView walletImage
        , TextView nameText
        , TextView phoneText
        ) {
        // ViewDataBinding uses localFieldCount to size its table of observed fields; the subclass
        // passes 1, the slot its onFieldChange treats as the LoginInfoBean.
        super(bindingComponent, root, localFieldCount);
        this.assessmentLayout = assessmentLayout;
        this.helpLayout = helpLayout;
        this.setLayout = setLayout;
        this.sysLayout = sysLayout;
        this.walletLayout = walletLayout;
        this.personalInfoLayout = personalInfoLayout;
        this.headerImage = headerImage;
        this.assessmentImage = assessmentImage;
        this.helpImage = helpImage;
        this.setImage = setImage;
        this.sysImage = sysImage;
        this.walletImage = walletImage;
        this.nameText = nameText;
        this.phoneText = phoneText;
    }
    public abstract void setBean(@Nullable LoginInfoBean bean);
    /**
     * Returns exactly what the last setBean call stored.
     */
    @Nullable
    public LoginInfoBean getBean() {
        return bean;
    }
    public abstract void setViewModel(@Nullable MainMyPresenter viewModel);
    @Nullable
    public MainMyPresenter getViewModel() {
        return viewModel;
    }
    /**
     * With attachToRoot true the inflated layout is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static FragmentMainMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMainMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout id is fixed to fragment_main_my, and the result of DataBindingUtil.inflate is
        // cast to this type.
        return (FragmentMainMyBinding)android.databinding.DataBindingUtil
            .inflate(inflater, R.layout.fragment_main_my, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMainMyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent and without attaching, so the caller must add getRoot() to a
     * view tree itself.
     */
    @NonNull
    public static FragmentMainMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentMainMyBinding)android.databinding.DataBindingUtil
            .inflate(inflater, R.layout.fragment_main_my, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from fragment_main_my instead of inflating a new one.
     */
    public static FragmentMainMyBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMainMyBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentMainMyBinding)bind(bindingComponent, view, R.layout.fragment_main_my);
    }
}
