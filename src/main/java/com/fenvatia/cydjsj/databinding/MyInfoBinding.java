/*
 * Holds handles to four SuperTextView rows of the activity_my_info layout and offers static
 * factories that inflate or bind that layout and cast the result to this type. No model variable
 * is declared, so the binding itself pushes no data into these rows.
 */
package com.fenvatia.cydjsj.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenvatia.cydjsj.R;

public abstract class  MyInfoBinding extends android.databinding.ViewDataBinding {

    // views
    @NonNull
    public final com.zalnonix.ui.widget.text.SuperTextView drivingLicenceDate;
    @NonNull
    public final com.zalnonix.ui.widget.text.SuperTextView drivingLicenceType;
    @NonNull
    public final com.zalnonix.ui.widget.text.SuperTextView idCardNo;
    @NonNull
    public final com.zalnonix.ui.widget.text.SuperTextView userName;


    /**
     * Stores the views the subclass has located, and the base class receives localFieldCount as
     * its number of observable slots.
     */
    protected MyInfoBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , com.zalnonix.ui.widget.text.SuperTextView drivingLicenceDate
        , com.zalnonix.ui.widget.text.SuperTextView drivingLicenceType
        , com.zalnonix.ui.widget.text.SuperTextView idCardNo
        , com.zalnonix.ui.widget.text.SuperTextView userName
    ) {
        super(bindingComponent, root, localFieldCount);
        this.drivingLicenceDate = drivingLicenceDate;
        this.drivingLicenceType = drivingLicenceType;
        this.idCardNo = idCardNo;
        this.userName = userName;
    }

    @NonNull
    public static MyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component from DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast relies on activity_my_info being bound to this class; with attachToRoot true
        // the view is added to root.
        return (MyInfoBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_my_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MyInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the root view's layout attributes are
        // not applied against a parent.
        return (MyInfoBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_my_info, null, false, bindingComponent);
    }
    public static MyInfoBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MyInfoBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Attaches a binding to a view already inflated from activity_my_info instead of inflating
        // a new tree.
        return (MyInfoBinding)bind(bindingComponent, view, R.layout.activity_my_info);
    }
}
