/*
 * Gives typed access to the phone hint, code entry and resend views of activity_verification_code,
 * and holds the VerificationCodeViewModel in mViewmodel. setViewmodel is left to the subclass,
 * while getViewmodel returns the stored field, which is null until one is set. Each inflate
 * overload and bind ends in a DataBindingUtil or ViewDataBinding call keyed by
 * R.layout.activity_verification_code. The default DataBindingComponent is used when none is
 * given.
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
import com.fenvatia.cydjsj.login.password.VerificationCodeViewModel;

/**
 * Views of activity_verification_code: the phone hint, the code boxes and the resend text. The
 * viewmodel variable holds the VerificationCodeViewModel.
 */
public abstract class ActivityVerificationCodeBinding extends ViewDataBinding {

    @NonNull
    public final com.fenvatia.cydjsj.weight.SecurityCodeView editSecurityCode;
    @NonNull
    public final android.widget.TextView tvGetVerCode;
    @NonNull
    public final android.widget.TextView tvPhoneTips;

    // variables
    @Nullable
    protected VerificationCodeViewModel mViewmodel;

    /**
     * The order here is editSecurityCode, tvGetVerCode, tvPhoneTips, and the subclass must pass
     * its array slots in this order.
     */
    protected ActivityVerificationCodeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , com.fenvatia.cydjsj.weight.SecurityCodeView editSecurityCode
            , android.widget.TextView tvGetVerCode
            , android.widget.TextView tvPhoneTips) {
        super(bindingComponent, root, localFieldCount);
        this.editSecurityCode = editSecurityCode;
        this.tvGetVerCode = tvGetVerCode;
        this.tvPhoneTips = tvPhoneTips;
    }

    @Nullable
    public VerificationCodeViewModel getViewmodel() {
        return mViewmodel;
    }

    /**
     * Implemented by the subclass; setVariable routes to it as well.
     */
    public abstract void setViewmodel(@Nullable VerificationCodeViewModel viewmodel);

    @NonNull
    public static ActivityVerificationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVerificationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot decides whether the inflated tree is added to root or root only lends
        // layout parameters.
        return DataBindingUtil.<ActivityVerificationCodeBinding>inflate(inflater, R.layout.activity_verification_code, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component, so the inflation has no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVerificationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent and a false attach flag mean the returned tree stands alone until the
        // caller adds it.
        return DataBindingUtil.<ActivityVerificationCodeBinding>inflate(inflater, R.layout.activity_verification_code, null, false, bindingComponent);
    }

    public static ActivityVerificationCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of a view inflated from activity_verification_code.
     */
    public static ActivityVerificationCodeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Looks up or creates the binding for this layout id and casts it.
        return (ActivityVerificationCodeBinding) bind(bindingComponent, view, R.layout.activity_verification_code);
    }
}
