/*
 * Declares the typed view handles and two binding variables, a view model and a record-detail
 * bean, for the withdraw record detail layout. A subclass supplies the views through the
 * positional constructor and implements the two abstract setters, which are the only writers of
 * the protected viewModel and bean fields here. The getters just hand those fields back. The
 * static inflate and bind overloads create or attach the binding for
 * R.layout.activity_withdraw_record_detail and cast the result to this type.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.main.frag.my.wallet.bean.PresentRecordDetailBean;
import com.fenvatia.cydjsj.main.frag.my.wallet.record.detail.RecordDetailViewModel;

public abstract class ActivityWithdrawRecordDetailBinding extends ViewDataBinding {
    /**
     * Written through setViewModel and null until then.
     */
    protected RecordDetailViewModel viewModel;
    /**
     * Data object for the record; written only through setBean and null until then.
     */
    protected PresentRecordDetailBean bean;
    /**
     * Each of the eighteen view handles is assigned once in the constructor and is final
     * afterwards.
     */
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvOrderNo;
    @NonNull
    public final TextView tvBankName;
    @NonNull
    public final TextView tvCardNo;
    @NonNull
    public final TextView tvFee;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvType;
    @NonNull
    public final TextView tvRemark;
    @NonNull
    public final TextView tvCreateTime;
    @NonNull
    public final TextView tvUpdateTime;
    @NonNull
    public final TextView tvSerialNo;
    @NonNull
    public final TextView tvTip;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvName;

    /**
     * The views must be passed in this exact order. Seventeen of them share the type TextView, so
     * swapping two of them compiles but leaves each handle pointing at the wrong view.
     */
    protected ActivityWithdrawRecordDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView ivIcon, TextView tvTitle, TextView tvAmount, TextView tvStatus
        , TextView tvTime, TextView tvOrderNo, TextView tvBankName, TextView tvCardNo
        , TextView tvFee, TextView tvMoney, TextView tvType, TextView tvRemark
        , TextView tvCreateTime, TextView tvUpdateTime, TextView tvSerialNo, TextView tvTip
        , TextView tvPhone, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
        this.tvAmount = tvAmount;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
        this.tvOrderNo = tvOrderNo;
        this.tvBankName = tvBankName;
        this.tvCardNo = tvCardNo;
        this.tvFee = tvFee;
        this.tvMoney = tvMoney;
        this.tvType = tvType;
        this.tvRemark = tvRemark;
        this.tvCreateTime = tvCreateTime;
        this.tvUpdateTime = tvUpdateTime;
        this.tvSerialNo = tvSerialNo;
        this.tvTip = tvTip;
        this.tvPhone = tvPhone;
        this.tvName = tvName;
    }

    @Nullable
    public RecordDetailViewModel getViewModel() {
        // Returns the stored field without any binding work.
        return viewModel;
    }
    @Nullable
    public PresentRecordDetailBean getBean() {
        // Returns the bean last given to setBean, or null if none has been set.
        return bean;
    }

    @NonNull
    public static ActivityWithdrawRecordDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWithdrawRecordDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Behaves like the detached overload below when root is null and attachToRoot is false; a
        // non-null root can supply layout params.
        return (ActivityWithdrawRecordDetailBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_withdraw_record_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityWithdrawRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWithdrawRecordDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityWithdrawRecordDetailBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_withdraw_record_detail, null, false, bindingComponent);
    }
    public static ActivityWithdrawRecordDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityWithdrawRecordDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id passed here ties the given view to this layout's binding class before the
        // cast.
        return (ActivityWithdrawRecordDetailBinding)bind(bindingComponent, view, R.layout.activity_withdraw_record_detail);
    }

    /**
     * The subclass decides how a new bean reaches the views; the protected field above is what the
     * getter reads.
     */
    public abstract void setBean(@Nullable PresentRecordDetailBean bean);

    public abstract void setViewModel(@Nullable RecordDetailViewModel viewModel);
}
