/*
 * Holds the password screen's views and its presenter variable for the layout
 * R.layout.activity_pwd. The static inflate and bind methods are the entry points. Each overload
 * without a DataBindingComponent fills in DataBindingUtil.getDefaultComponent() and delegates to
 * the full version. The DataBindingUtil call there creates a concrete subclass, which is cast back
 * to this type. That subclass passes the views it found into the protected constructor, which
 * stores them in public final fields. The subclass also implements setPwdvm to fill the pwdVm
 * field that getPwdvm reads.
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
import com.fenvatia.cydjsj.login.password.PwdPresenter;

public abstract class PasswordBinding extends ViewDataBinding {

    @NonNull
    public final TextView actionText;
    @NonNull
    public final XEditText passwordEditText;
    @NonNull
    public final Guideline leftGuideline;
    @NonNull
    public final Guideline rightGuideline;
    @NonNull
    public final TextView policyText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView titleText;
    // variables
    protected PwdPresenter pwdVm;

    /**
     * localFieldCount goes straight to ViewDataBinding and sizes its table of observed fields. The
     * view arguments must come from the inflated activity_pwd tree.
     */
    protected PasswordBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
      , TextView actionText, XEditText passwordEditText, Guideline leftGuideline, Guideline rightGuideline
      , TextView policyText, TextView hintText, TextView titleText
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.actionText = actionText;
        this.passwordEditText = passwordEditText;
        this.leftGuideline = leftGuideline;
        this.rightGuideline = rightGuideline;
        this.policyText = policyText;
        this.hintText = hintText;
        this.titleText = titleText;
    }


    @Nullable
    public PwdPresenter getPwdvm() {
        // Returns null until a subclass's setPwdvm has stored a presenter.
        return pwdVm;
    }

    @NonNull
    public static PasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent
) {
            // Adds the default component and forwards to the four-argument overload.
            return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PasswordBinding inflate(@NonNull LayoutInflater inflater
) {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent
) {
            // With a null parent and attachToParent false, the caller must add the returned root
            // view to a container itself. Layout parameters from a parent are not applied.
            return (PasswordBinding) DataBindingUtil.inflate(inflater, R.layout.activity_pwd, null, false, bindingComponent);
    }

    @NonNull
    public static PasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent bindingComponent
) {
        return(PasswordBinding) DataBindingUtil.inflate(inflater, R.layout.activity_pwd, parent, attachToParent, bindingComponent);
    }

    public static PasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PasswordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id tells the data binding library which binding class to build for a view
        // inflated from activity_pwd.
        return (PasswordBinding)bind(bindingComponent, view, R.layout.activity_pwd);
    }

    /**
     * Subclasses store the presenter in the protected pwdVm field so that getPwdvm can return it.
     */
    public abstract void setPwdvm(@Nullable PwdPresenter pwdVm);

}
