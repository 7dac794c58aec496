/*
 * Holds direct references to the views of the phone-change layout and the view model bound to it.
 * It also offers static factories that either inflate that layout or attach to a view that is
 * already inflated. Each inflate or bind overload without a component passes DataBindingUtil's
 * default component to the overload that takes one. The two-argument inflate passes a null parent
 * and attachToRoot false. ChangePhoneBindingImpl fills the view fields through the constructor and
 * implements setViewModel, so callers get an instance from these factories and then assign a view
 * model.
 */
package com.fenvatia.cydjsj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.xw.repo.XEditText;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.main.frag.my.set.changephone.ChangePhoneViewModel;

public abstract class ChangePhoneBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clInput;
    @NonNull
    public final XEditText etPhone;
    @NonNull
    public final XEditText etYzm;
    @NonNull
    public final ImageView ivTip;
    @NonNull
    public final TextView tvFirst;
    @NonNull
    public final TextView tvSecond;
    @NonNull
    public final TextView tvTip;
    @NonNull
    public final View vLine;
    /**
     * Written by the subclass's setViewModel and returned as-is by getViewModel, so it is null
     * until a model is assigned.
     */
    protected ChangePhoneViewModel viewModel;

    /**
     * Each view arrives already resolved from the inflated hierarchy and is stored once, because
     * the fields are final; _localFieldCount goes straight to ViewDataBinding.
     */
    protected ChangePhoneBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clInput, XEditText etPhone, XEditText etYzm, ImageView ivTip, TextView tvFirst, TextView tvSecond, TextView tvTip, View vLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clInput = clInput;
        this.etPhone = etPhone;
        this.etYzm = etYzm;
        this.ivTip = ivTip;
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
        this.tvTip = tvTip;
        this.vLine = vLine;
    }

    @Nullable
    public ChangePhoneViewModel getViewModel() {
        return this.viewModel;
    }

    public abstract void setViewModel(@Nullable ChangePhoneViewModel changePhoneViewModel);

    @NonNull
    public static ChangePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChangePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because DataBindingUtil returns the binding class registered for this
        // layout id.
        return (ChangePhoneBinding) DataBindingUtil.inflate(inflater, R.layout.activity_change_phone, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChangePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent, nothing is attached, and the root element's layout params aren't
        // applied until the caller adds the returned root view somewhere.
        return (ChangePhoneBinding) DataBindingUtil.inflate(inflater, R.layout.activity_change_phone, null, false, bindingComponent);
    }

    public static ChangePhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ChangePhoneBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Looks up the binding for an existing view under this layout id, so the view must come
        // from activity_change_phone for the cast to succeed.
        return (ChangePhoneBinding) bind(bindingComponent, view, R.layout.activity_change_phone);
    }
}
