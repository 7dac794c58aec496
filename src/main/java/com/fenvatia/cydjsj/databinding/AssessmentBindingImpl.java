/*
 * Shows a StatisticsBean on the assessment layout as formatted text. Money is shown as "¥" plus
 * FormatUtils.scaleNumberString, and online time goes through FormatUtils.getHourMinuteFormat;
 * service hours, distance in km, counts and a percent rate are shown as well. setBean registers
 * the bean as observable slot 0, and onChangeBean turns each property change into its own dirty
 * bit. executeBindings then recomputes and sets only the texts whose masks meet the set bits. Bit
 * 0x1 (the whole bean) and bit 0x200 (invalidateAll) are in every mask, so either one refreshes
 * all eight texts.
 */
package com.fenvatia.cydjsj.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.main.frag.my.assessment.AssessmentPresenter;
import com.fenvatia.cydjsj.main.frag.my.bean.StatisticsBean;
import com.fenvatia.cydjsj.utils.FormatUtils;

public class AssessmentBindingImpl extends AssessmentBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 9 to 25 hold views found by id; slots 1 to 8, which carry bound text, and slot 0,
        // the ScrollView root, are found through their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_control, 9);
        sViewsWithIds.put(R.id.iv_pre, 10);
        sViewsWithIds.put(R.id.tv_date, 11);
        sViewsWithIds.put(R.id.iv_next, 12);
        sViewsWithIds.put(R.id.gl_left, 13);
        sViewsWithIds.put(R.id.gl_right, 14);
        sViewsWithIds.put(R.id.cl_order_layout, 15);
        sViewsWithIds.put(R.id.cl_order, 16);
        sViewsWithIds.put(R.id.ll_order1, 17);
        sViewsWithIds.put(R.id.ll_order2, 18);
        sViewsWithIds.put(R.id.ll_order3, 19);
        sViewsWithIds.put(R.id.cl_attendance_layout, 20);
        sViewsWithIds.put(R.id.cl_attendance, 21);
        sViewsWithIds.put(R.id.ll_attendance_value, 22);
        sViewsWithIds.put(R.id.cl_income_layout, 23);
        sViewsWithIds.put(R.id.cl_income, 24);
        sViewsWithIds.put(R.id.ll_income_value, 25);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;

    public AssessmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 26 slots, indices 0 to 25, one per mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private AssessmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which setBean uses as slot 0. The casts map slots
        // onto base fields, for example slot 7 to incomeText, 2 to successOrderText, 3 to
        // successRateText and 1 to totalOrderText.
        super(bindingComponent, root, 1
            , (android.support.constraint.ConstraintLayout) bindings[21]
            , (android.support.constraint.ConstraintLayout) bindings[20]
            , (android.support.constraint.ConstraintLayout) bindings[9]
            , (android.support.constraint.ConstraintLayout) bindings[24]
            , (android.support.constraint.ConstraintLayout) bindings[23]
            , (android.support.constraint.ConstraintLayout) bindings[16]
            , (android.support.constraint.ConstraintLayout) bindings[15]
            , (android.support.constraint.Guideline) bindings[13]
            , (android.support.constraint.Guideline) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            );
        // The ScrollView root and slots 4, 5, 6 and 8 are kept only here because the base class
        // exposes no field for them.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // Only the tag-found views are cleared; dateText, found by id, is not touched.
        this.incomeText.setTag(null);
        this.successOrderText.setTag(null);
        this.successRateText.setTag(null);
        this.totalOrderText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x200 is in every mask of executeBindings, so the first pass and any later
                // invalidateAll fill all eight texts.
                mDirtyFlags = 0x200L;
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
            // 9 matches the id setBean passes to notifyPropertyChanged; any other id returns
            // false, meaning the variable is not in this layout.
            if (96 == variableId) {
                setViewmodel((AssessmentPresenter) variable);
            }
            else if (9 == variableId) {
                setBean((StatisticsBean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable AssessmentPresenter Viewmodel) {
        // Only stores the presenter: no dirty bit is set, no rebind is requested, and
        // executeBindings never reads it, so calling this alone changes no view.
        this.mViewmodel = Viewmodel;
    }
    @Override
    public void setBean(@Nullable StatisticsBean Bean) {
        // Moving the registration to the new bean first stops change events from a previous bean
        // from reaching onChangeBean; a null bean only drops the old registration.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x1 meets every mask, so a new bean, even a null one, redraws all texts. With
            // null, each value falls back to zero, giving for example "0km", "0%" and "0".
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the bean, is observed; a true result lets the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBean((StatisticsBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(StatisticsBean Bean, int fieldId) {
        // Field id 0 marks the whole bean as changed and sets 0x1, the same bit setBean uses.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 140) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 133) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 59) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 100) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 120) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // Unlisted ids set no bit and return false. Because no per-field bit feeds mask 0x201, the
        // income text is refreshed only by setBean, field id 0 or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under the lock lets changes arriving during this pass
            // mark bits for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String beanDriverAmountJavaLangString = null;
        java.lang.String beanDriverLengthOfServiceJavaLangString = null;
        java.lang.String beanDriverRealDistanceJavaLangString = null;
        java.lang.String onlineTimeString = null;
        java.lang.String beanIncomeJavaLangString = null;
        java.lang.String beanOrderTotalNumberSuccessJavaLangString = null;
        java.lang.String beanSuccessRateJavaLangString = null;
        java.lang.String beanOrderTotalNumberJavaLangString = null;
        com.fenvatia.cydjsj.main.frag.my.bean.StatisticsBean bean = mBean;
        double driverAmount = 0;
        int driverLengthOfService = 0;
        int driverRealDistance = 0;
        int onlineTime = 0;
        double income = 0;
        int orderTotalNumberSuccess = 0;
        int successRate = 0;
        int orderTotalNumber = 0;

        // Example: field id 120 sets 0x100, and 0x100 & 0x301 = 0x100, so only this amount string
        // is rebuilt; 0x100 & 0x201 = 0 leaves income alone.
        if ((dirtyFlags & 0x301L) != 0) {



                if (bean != null) {
                    // read bean.driverAmount
                    driverAmount = bean.getDriverAmount();
                }


                // read "¥" + FormatUtils.scaleNumberString(bean.driverAmount, 1)
                beanDriverAmountJavaLangString = "¥" + FormatUtils.scaleNumberString(driverAmount, 1);
        }
        // A null bean leaves driverLengthOfService at 0, so the text becomes 0 followed by 小时.
        if ((dirtyFlags & 0x241L) != 0) {



                if (bean != null) {
                    // read bean.driverLengthOfService
                    driverLengthOfService = bean.getDriverLengthOfService();
                }


                // read bean.driverLengthOfService + "小时"
                beanDriverLengthOfServiceJavaLangString = driverLengthOfService + "小时";
        }
        if ((dirtyFlags & 0x281L) != 0) {



                if (bean != null) {
                    // read bean.driverRealDistance
                    driverRealDistance = bean.getDriverRealDistance();
                }


                // read bean.driverRealDistance + "km"
                beanDriverRealDistanceJavaLangString = driverRealDistance + "km";
        }
        // The int is formatted by FormatUtils.getHourMinuteFormat, and the result is shown in
        // mboundView4.
        if ((dirtyFlags & 0x221L) != 0) {



                if (bean != null) {
                    // read bean.onlineTime
                    onlineTime = bean.getOnlineTime();
                }


                // read FormatUtils.getHourMinuteFormat(bean.onlineTime)
                onlineTimeString = FormatUtils.getHourMinuteFormat(onlineTime);
        }
        if ((dirtyFlags & 0x201L) != 0) {



                if (bean != null) {
                    // read bean.income
                    income = bean.getIncome();
                }


                // read "¥" + FormatUtils.scaleNumberString(bean.income, 1)
                beanIncomeJavaLangString = "¥" + FormatUtils.scaleNumberString(income, 1);
        }
        if ((dirtyFlags & 0x209L) != 0) {



                if (bean != null) {
                    // read bean.orderTotalNumberSuccess
                    orderTotalNumberSuccess = bean.getOrderTotalNumberSuccess();
                }


                // read "" + bean.orderTotalNumberSuccess
                beanOrderTotalNumberSuccessJavaLangString = "" + orderTotalNumberSuccess;
        }
        // The rate is an int with a percent sign appended, so 85 becomes "85%"; no rounding
        // happens here.
        if ((dirtyFlags & 0x211L) != 0) {



                if (bean != null) {
                    // read bean.successRate
                    successRate = bean.getSuccessRate();
                }


                // read bean.successRate + "%"
                beanSuccessRateJavaLangString = successRate + "%";
        }
        // Concatenating with an empty string turns the count into its decimal text, so 12 becomes
        // "12".
        if ((dirtyFlags & 0x205L) != 0) {



                if (bean != null) {
                    // read bean.orderTotalNumber
                    orderTotalNumber = bean.getOrderTotalNumber();
                }


                // read "" + bean.orderTotalNumber
                beanOrderTotalNumberJavaLangString = "" + orderTotalNumber;
        }
        // Each setText uses the same mask as the string it shows, so a string left null by a
        // skipped block is never written.
        if ((dirtyFlags & 0x221L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, onlineTimeString);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, beanDriverLengthOfServiceJavaLangString);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, beanDriverRealDistanceJavaLangString);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, beanDriverAmountJavaLangString);
        }
        if ((dirtyFlags & 0x201L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.incomeText, beanIncomeJavaLangString);
        }
        if ((dirtyFlags & 0x209L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.successOrderText, beanOrderTotalNumberSuccessJavaLangString);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.successRateText, beanSuccessRateJavaLangString);
        }
        if ((dirtyFlags & 0x205L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.totalOrderText, beanOrderTotalNumberJavaLangString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 9 (0x200L): null
    flag mapping end*/
}
