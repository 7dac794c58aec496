/*
 * Declares the typed view handles and the single view-model variable for the withdraw screen's
 * layout. The constructor takes every view in a fixed positional order, so the subclass must pass
 * the entries of its bindings array in exactly that order. Swapping two arguments of the same type
 * would compile and bind the wrong view. The view model lives in a protected field that the
 * subclass's setter writes and rebinds, while getTiXianVM only reads it. The inflate and bind
 * overloads follow the welcome binding but point at R.layout.activity_withdraw.
 */
package com.fenvatia.cydjsj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.xw.repo.XEditText;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.main.frag.my.wallet.withdraw.WithDrawViewModel;

public abstract class ActivityWithdrawBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clBankInfo;
    @NonNull
    public final ConstraintLayout clInputMoney;
    /**
     * Container whose clicks the subclass routes to the view model's chooseBankCommand whenever a
     * model is set.
     */
    @NonNull
    public final ConstraintLayout clAccount;
    /**
     * Input fields of type XEditText; the subclass binds no text to them, so code that needs their
     * contents reads them directly.
     */
    @NonNull
    public final XEditText etCardNo;
    @NonNull
    public final XEditText etSubBank;
    @NonNull
    public final XEditText etWithdrawMoney;
    /**
     * Guidelines carry ids in the layout, so they get handles too, although nothing is bound to
     * them.
     */
    @NonNull
    public final Guideline glLeft;
    @NonNull
    public final Guideline glRight;
    @NonNull
    public final TextView tvBankName;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNameKey;
    @NonNull
    public final TextView tvSymbolRmb;
    @NonNull
    public final TextView tvTipBig;
    @NonNull
    public final TextView tvTipInputMaxMoney;
    @NonNull
    public final TextView tvTipSmall;
    @NonNull
    public final TextView tvTitle;
    /**
     * The subclass attaches the view model's submitCommand to this view as its click handler.
     */
    @NonNull
    public final TextView tvSubmit;
    @NonNull
    public final TextView tvWithdrawAllMoney;
    @NonNull
    public final View vCenter;
    @NonNull
    public final View vLine;
    @NonNull
    public final View vLine2;
    @NonNull
    public final View vLine3;
    @NonNull
    public final View vLine4;
    /**
     * Holds the last value passed to setTiXianVM, or null until the first call; the subclass's
     * executeBindings reads it.
     */
    protected WithDrawViewModel tiXianVM;

    /**
     * _localFieldCount is the number of observable fields the base class watches; the subclass
     * passes 0.
     */
    protected ActivityWithdrawBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clBankInfo, ConstraintLayout clInputMoney, ConstraintLayout clAccount
        , XEditText etCardNo, XEditText etSubBank, XEditText etWithdrawMoney, Guideline glLeft, Guideline glRight
        , TextView tvBankName, TextView tvName, TextView tvNameKey, TextView tvSymbolRmb, TextView tvTipBig
        , TextView tvTipInputMaxMoney, TextView tvTipSmall, TextView tvTitle
        , TextView tvSubmit, TextView tvWithdrawAllMoney, View vCenter, View vLine
        , View vLine2, View vLine3, View vLine4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clBankInfo = clBankInfo;
        this.clInputMoney = clInputMoney;
        this.clAccount = clAccount;
        this.etCardNo = etCardNo;
        this.etSubBank = etSubBank;
        this.etWithdrawMoney = etWithdrawMoney;
        this.glLeft = glLeft;
        this.glRight = glRight;
        this.tvBankName = tvBankName;
        this.tvName = tvName;
        this.tvNameKey = tvNameKey;
        this.tvSymbolRmb = tvSymbolRmb;
        this.tvTipBig = tvTipBig;
        this.tvTipInputMaxMoney = tvTipInputMaxMoney;
        this.tvTipSmall = tvTipSmall;
        this.tvTitle = tvTitle;
        this.tvSubmit = tvSubmit;
        this.tvWithdrawAllMoney = tvWithdrawAllMoney;
        this.vCenter = vCenter;
        this.vLine = vLine;
        this.vLine2 = vLine2;
        this.vLine3 = vLine3;
        this.vLine4 = vLine4;
    }
    /**
     * The implementation stores the model, marks it dirty and schedules a rebind so the click
     * commands are attached again.
     */
    public abstract void setTiXianVM(@Nullable WithDrawViewModel tiXianVM);

    @Nullable
    public WithDrawViewModel getTiXianVM() {
        // Returns the stored model without triggering any binding work.
        return tiXianVM;
    }

    @NonNull
    public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // A non-null root with attachToRoot false still lets the parent supply layout params
        // without adding the view to it.
        return (ActivityWithdrawBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_withdraw, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Detached inflation: the returned root has no parent until the caller adds it.
        return (ActivityWithdrawBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_withdraw, null, false, bindingComponent);
    }
    public static ActivityWithdrawBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityWithdrawBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityWithdrawBinding)bind(bindingComponent, view, R.layout.activity_withdraw);
    }
}
