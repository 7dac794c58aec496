/*
 * Holds the phone-number login screen's views and its LoginViewModel variable for the layout
 * R.layout.activity_phone. The inflate overloads form a chain: the shorter ones add
 * DataBindingUtil.getDefaultComponent() or a null parent, and the last ones call
 * DataBindingUtil.inflate. The result is cast to this type. The bind overloads follow the same
 * pattern for an existing view. A concrete subclass supplies the views through the protected
 * constructor and implements setLoginvm. getLoginvm reads back whatever that setter stored in the
 * protected loginVm field.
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
import android.widget.TextView;

import com.xw.repo.XEditText;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.login.LoginViewModel;

public abstract class PhoneLoginBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnLogin;
    @NonNull
    public final XEditText etPhone;
    @NonNull
    public final Guideline glLeft;
    @NonNull
    public final Guideline glRight;
    @NonNull
    public final TextView tv86;
    @NonNull
    public final TextView tvPolicy;
    @NonNull
    public final TextView tvTipSubtitle;
    @NonNull
    public final TextView tvTipTitle;
    @NonNull
    public final View vLine;
    // variables
    protected LoginViewModel loginVm;

    /**
     * The nine views must be passed in this exact order. The subclass picks each one from its own
     * array slot, so the order here does not follow slot numbers.
     */
    protected PhoneLoginBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
      , TextView btnLogin, XEditText etPhone, Guideline glLeft, Guideline glRight, TextView tv86
      , TextView tvPolicy, TextView tvTipSubtitle, TextView tvTipTitle, View vLine
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.btnLogin = btnLogin;
        this.etPhone = etPhone;
        this.glLeft = glLeft;
        this.glRight = glRight;
        this.tv86 = tv86;
        this.tvPolicy = tvPolicy;
        this.tvTipSubtitle = tvTipSubtitle;
        this.tvTipTitle = tvTipTitle;
        this.vLine = vLine;
    }


    @Nullable
    public LoginViewModel getLoginvm() {
        // Returns null until setLoginvm has been called with a view model.
        return loginVm;
    }

    @NonNull
    public static PhoneLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent
) {
            // Forwards with the default component so every path ends in one of the two
            // DataBindingUtil calls below.
            return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PhoneLoginBinding inflate(@NonNull LayoutInflater inflater
) {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PhoneLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent
) {
            // The null parent and false attach flag leave the root view detached, so the caller
            // attaches it. Layout parameters from a parent are not applied.
            return (PhoneLoginBinding) DataBindingUtil.inflate(inflater, R.layout.activity_phone, null, false, bindingComponent);
    }

    @NonNull
    public static PhoneLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent bindingComponent
) {
        return(PhoneLoginBinding) DataBindingUtil.inflate(inflater, R.layout.activity_phone, parent, attachToParent, bindingComponent);
    }

    public static PhoneLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PhoneLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id tells the data binding library which binding class to build for a view
        // inflated from activity_phone.
        return (PhoneLoginBinding)bind(bindingComponent, view, R.layout.activity_phone);
    }

    /**
     * Implementations are expected to keep the view model in loginVm so that getLoginvm can return
     * it.
     */
    public abstract void setLoginvm(@Nullable LoginViewModel loginVm);

}
