/*
 * Fills the withdrawal record detail screen from a PresentRecordDetailBean and a
 * RecordDetailViewModel. setBean registers the bean for change events, while setViewModel only
 * stores its value; both set a bit and request a rebind. executeBindings snapshots the bits and
 * recomputes only the property groups whose masks match. It formats amounts with FormatUtils and
 * the creation time with TimeUtils, builds a bank line, and asks the view model for status text.
 * Bit 0x1 (whole bean) and 0x20 (invalidateAll) are in every mask.
 */
package com.fenvatia.cydjsj.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import com.blankj.utilcode.util.TimeUtils;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.main.frag.my.wallet.bean.PresentRecordDetailBean;
import com.fenvatia.cydjsj.main.frag.my.wallet.record.detail.RecordDetailViewModel;
import com.fenvatia.cydjsj.utils.FormatUtils;

/**
 * The parent declares the view fields, bean, viewModel and the setters overridden below.
 */
public class PresentRecordDetailBindingImpl extends ActivityWithdrawRecordDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the views at indexes 10 to 18 are found by id. The data views at 1 to 9 are found
     * through their tags, which the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_schedule, 10);
        sViewsWithIds.put(R.id.tv_symbol_rmb, 11);
        sViewsWithIds.put(R.id.tv_line, 12);
        sViewsWithIds.put(R.id.tv_cur_state, 13);
        sViewsWithIds.put(R.id.tv_reason_tip, 14);
        sViewsWithIds.put(R.id.tv_apply_time_tip, 15);
        sViewsWithIds.put(R.id.tv_review_time_tip, 16);
        sViewsWithIds.put(R.id.tv_apply_name_tip, 17);
        sViewsWithIds.put(R.id.tv_withdraw_account_name_tip, 18);
    }
    // views
    @NonNull
    private final ScrollView rootScrollView;

    public PresentRecordDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: root at 0, nine data text views at 1 to 9, nine id-looked-up views at 10 to
        // 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private PresentRecordDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, for the observed bean. The casts follow the parent
        // constructor's parameter order, not index order, so changing either order mismatches
        // views.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            );
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.tvTitle.setTag(null);
        this.tvAmount.setTag(null);
        this.tvTime.setTag(null);
        this.tvCardNo.setTag(null);
        this.tvMoney.setTag(null);
        this.tvRemark.setTag(null);
        this.tvUpdateTime.setTag(null);
        this.tvTip.setTag(null);
        this.tvPhone.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x20, so this forces a full recompute.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 and 111 are the ids that setBean and setViewModel pass to notifyPropertyChanged. Any
        // other id is rejected with false.
        if (9 == variableId) {
            setBean((com.fenvatia.cydjsj.main.frag.my.wallet.bean.PresentRecordDetailBean) variable);
        }
        else if (111 == variableId) {
            setViewModel((com.fenvatia.cydjsj.main.frag.my.wallet.record.detail.RecordDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.fenvatia.cydjsj.main.frag.my.wallet.bean.PresentRecordDetailBean Bean) {
        // Moves the observer from the previous bean to this one, so only the current bean's
        // changes reach onFieldChange.
        updateRegistration(0, Bean);
        this.bean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.fenvatia.cydjsj.main.frag.my.wallet.record.detail.RecordDetailViewModel ViewModel) {
        // The view model is not registered. Changes inside it are not seen, so tvCardNo refreshes
        // only when the view model or bean is set again, or everything is invalidated.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return markBeanDirty((com.fenvatia.cydjsj.main.frag.my.wallet.bean.PresentRecordDetailBean) object, fieldId);
        }
        return false;
    }
    private boolean markBeanDirty(com.fenvatia.cydjsj.main.frag.my.wallet.bean.PresentRecordDetailBean object, int fieldId) {
        // Each known field id maps to one bit: 0 (everything) to 0x1, 132 to 0x4, 137 to 0x8, 108
        // to 0x10. That bit decides which mask below fires, and unknown ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 132) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 137) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 108) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        double beanAmount = 0.0;
        double beanPoundage = 0.0;
        long beanCreateTime = 0L;
        java.lang.String beanIntoAccountDate = null;
        java.lang.String beanBankName = null;
        java.lang.String beanBankNo = null;
        java.lang.String beanName = null;
        java.lang.String tvTitleScaleNumberStringBeanAmount = null;
        java.lang.String tvMoneyJavaLangStringBeanAmount = null;
        java.lang.String tvTimeChineseAmountBeanPoundage = null;
        java.lang.String tvRemarkMillis2StringBeanCreateTime = null;
        java.lang.String tvUpdateTimeBankText = null;
        java.lang.CharSequence tvCardNoViewModelGetStatusTextBean = null;
        PresentRecordDetailBean bean = this.bean;
        RecordDetailViewModel viewModel = this.viewModel;

        // 0x3f is the union of all six bits. The inner groups leave out 0x2, so setting only the
        // view model skips every bean read in this block.
        if ((dirtyFlags & 0x3fL) != 0) {
                // No field bit falls in 0x21. Poundage, intoAccountDate and createTime are re-read
                // only when the whole bean changes or everything is invalidated.
                if ((dirtyFlags & 0x21L) != 0) {
                        if (bean != null) {
                            // read bean.poundage
                            beanPoundage = bean.getPoundage();
                            // read bean.intoAccountDate
                            beanIntoAccountDate = bean.getIntoAccountDate();
                            // read bean.createTime
                            beanCreateTime = bean.getCreateTime();
                        }
                        // With a null bean, the defaults 0.0 and 0L are still formatted, so the
                        // views show a formatted zero and the time for 0 millis instead of blank
                        // text.
                        tvTimeChineseAmountBeanPoundage = FormatUtils.chineseAmount(beanPoundage);
                        tvRemarkMillis2StringBeanCreateTime = TimeUtils.millis2String(beanCreateTime);
                }
                // Field 132 arrives here as 0x4. For example, dirtyFlags 0x4 gives 0x4 & 0x25 != 0
                // but 0x4 & 0x21 == 0, so only the bank line and tvTip are refreshed. A null bean
                // leaves both bank values null, and string concatenation inserts them as "null".
                if ((dirtyFlags & 0x25L) != 0) {
                        if (bean != null) {
                            // read bean.bankName
                            beanBankName = bean.getBankName();
                            // read bean.bankNo
                            beanBankNo = bean.getBankNo();
                        }
                        // the tail number is taken from the bank number followed by ")"
                        tvUpdateTimeBankText = "余额提现到" + beanBankName + "(" + FormatUtils.getBankCardTailNumber(beanBankNo + ")");
                }
                // Field 137 (0x8) reaches this group only. The amount is formatted twice: by
                // chineseAmount for tvMoney and by scaleNumberString for tvTitle.
                if ((dirtyFlags & 0x29L) != 0) {
                        if (bean != null) {
                            // read bean.amount
                            beanAmount = bean.getAmount();
                        }
                        tvMoneyJavaLangStringBeanAmount = FormatUtils.chineseAmount(beanAmount);
                        tvTitleScaleNumberStringBeanAmount = FormatUtils.scaleNumberString(beanAmount);
                }
                // Field 108 (0x10) re-reads only name, which goes to tvPhone.
                if ((dirtyFlags & 0x31L) != 0) {
                        if (bean != null) {
                            // read bean.name
                            beanName = bean.getName();
                        }
                }
        }
        // The status text depends on both bean and view model, so 0x23 fires for either setter.
        // With a null view model the value stays null and tvCardNo is cleared. A null bean is
        // still passed to getStatusText.
        if ((dirtyFlags & 0x23L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getStatusText(bean)
                    tvCardNoViewModelGetStatusTextBean = viewModel.getStatusText(bean);
                }
        }
        // Each write repeats the mask of its read, so a view is only set from a value computed in
        // this same pass.
        if ((dirtyFlags & 0x29L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, tvTitleScaleNumberStringBeanAmount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, tvMoneyJavaLangStringBeanAmount);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // Values go to views that do not match their names: tvAmount gets intoAccountDate,
            // tvTime the formatted poundage and tvRemark the formatted createTime.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, beanIntoAccountDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, tvTimeChineseAmountBeanPoundage);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemark, tvRemarkMillis2StringBeanCreateTime);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardNo, tvCardNoViewModelGetStatusTextBean);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUpdateTime, tvUpdateTimeBankText);
            // tvTip receives the bank number as it is, without tail extraction.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTip, beanBankNo);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, beanName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): bean field 132
        flag 3 (0x8L): bean field 137
        flag 4 (0x10L): bean field 108
        flag 5 (0x20L): null
    flag mapping end*/
}
