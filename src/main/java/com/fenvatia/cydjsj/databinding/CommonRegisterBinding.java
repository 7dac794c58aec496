/*
 * Holds direct references to the twenty views of the common registration layout and the
 * CommonRegisterViewModel bound to it. It also offers static factories that inflate that layout or
 * attach to a view inflated from it. The fields are final and filled once by the constructor, so
 * they keep pointing at the views of the hierarchy they came from. A subclass provides
 * setViewModel, and getViewModel returns the last stored model, or null before one is set.
 * Overloads without a component pass DataBindingUtil's default component to the overload that
 * takes one.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalnonix.ui.widget.text.SuperTextView;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.main.frag.cygo.register.common.CommonRegisterViewModel;

public abstract class CommonRegisterBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final RelativeLayout rlTop;
    @NonNull
    public final RelativeLayout rlBank;
    @NonNull
    public final RelativeLayout rlPhone;
    @NonNull
    public final SuperTextView stvName;
    @NonNull
    public final SuperTextView stvIdCard;
    @NonNull
    public final SuperTextView stvPhone;
    @NonNull
    public final SuperTextView stvCarType;
    @NonNull
    public final SuperTextView stvLicense;
    @NonNull
    public final SuperTextView stvPlate;
    @NonNull
    public final SuperTextView stvCity;
    @NonNull
    public final SuperTextView stvAddress;
    @NonNull
    public final SuperTextView stvEmail;
    @NonNull
    public final SuperTextView stvCompany;
    @NonNull
    public final SuperTextView stvBank;
    @NonNull
    public final SuperTextView stvSex;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvHint;
    @NonNull
    public final TextView tvNote;
    /**
     * Set through the subclass's setViewModel and only read back here; it stays null until a model
     * is assigned.
     */
    protected CommonRegisterViewModel viewModel;

    /**
     * Parameters arrive in the same order as the fields are declared. Twelve SuperTextViews and
     * three RelativeLayouts sit side by side, so swapping two of them would still compile but
     * store the wrong views.
     */
    protected CommonRegisterBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                    Button btnSubmit,
                                    ImageView ivIcon,
                                    RelativeLayout rlTop,
                                    RelativeLayout rlBank,
                                    RelativeLayout rlPhone,
                                    SuperTextView stvName, SuperTextView stvIdCard, SuperTextView stvPhone, SuperTextView stvCarType, SuperTextView stvLicense, SuperTextView stvPlate, SuperTextView stvCity, SuperTextView stvAddress, SuperTextView stvEmail, SuperTextView stvCompany, SuperTextView stvBank, SuperTextView stvSex, TextView tvTitle, TextView tvHint, TextView tvNote) {
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks;
        // this class doesn't use it otherwise.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.ivIcon = ivIcon;
        this.rlTop = rlTop;
        this.rlBank = rlBank;
        this.rlPhone = rlPhone;
        this.stvName = stvName;
        this.stvIdCard = stvIdCard;
        this.stvPhone = stvPhone;
        this.stvCarType = stvCarType;
        this.stvLicense = stvLicense;
        this.stvPlate = stvPlate;
        this.stvCity = stvCity;
        this.stvAddress = stvAddress;
        this.stvEmail = stvEmail;
        this.stvCompany = stvCompany;
        this.stvBank = stvBank;
        this.stvSex = stvSex;
        this.tvTitle = tvTitle;
        this.tvHint = tvHint;
        this.tvNote = tvNote;
    }

    @Nullable
    public CommonRegisterViewModel getViewModel() {
        return this.viewModel;
    }

    /**
     * Implemented by the concrete subclass; this class only stores nothing itself and exposes the
     * field through getViewModel.
     */
    public abstract void setViewModel(@Nullable CommonRegisterViewModel commonRegisterViewModel);

    @NonNull
    public static CommonRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommonRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because DataBindingUtil returns the binding class registered for this
        // layout id.
        return (CommonRegisterBinding) DataBindingUtil.inflate(inflater, R.layout.activity_common_register, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CommonRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommonRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent and no attaching, the caller adds the returned root view itself, and the
        // root element's layout params aren't applied until then.
        return (CommonRegisterBinding) DataBindingUtil.inflate(inflater, R.layout.activity_common_register, null, false, bindingComponent);
    }

    public static CommonRegisterBinding bind(@NonNull View view) {
        // Delegates with the default component, so both bind overloads behave the same unless a
        // custom component is passed.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CommonRegisterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Looks up the binding for an existing view under the registration layout id, so the view
        // must come from that layout for the cast to hold.
        return (CommonRegisterBinding) bind(bindingComponent, view, R.layout.activity_common_register);
    }
}
