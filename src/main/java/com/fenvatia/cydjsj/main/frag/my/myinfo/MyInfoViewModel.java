/*
 * Fills the profile rows from the DriverInfoBean carried in the launching Intent. init fetches the
 * bean through getIntentData and sets each row's right-hand text only when the matching field is
 * non-empty. A missing field leaves that row as the layout defines it.
 */
package com.fenvatia.cydjsj.main.frag.my.myinfo;

import android.os.Bundle;

import com.blankj.utilcode.util.ObjectUtils;
import com.zalnonix.ui.presenter.BasePresenter;
import com.zalnonix.utils.DateUtils;
import com.fenvatia.cydjsj.databinding.MyInfoBinding;
import com.fenvatia.cydjsj.utils.FormatUtils;
import com.fenvatia.cydjsj.main.frag.my.bean.DriverInfoBean;

public class MyInfoViewModel extends BasePresenter<MyInfoBinding, MyInfoActivityView> {
    public MyInfoViewModel(MyInfoBinding binding, MyInfoActivityView view) {
        super(binding, view);
    }

    @Override
    protected void init() {
        DriverInfoBean driverInfoBean = getIntentData();
        if (ObjectUtils.isNotEmpty(driverInfoBean)) {
            if (ObjectUtils.isNotEmpty(driverInfoBean.getRealName())) {
                getmBinding().userName.setRightString(driverInfoBean.getRealName());
            }
            if (ObjectUtils.isNotEmpty(driverInfoBean.getCertificateNo())) {
                // The certificate number is shown masked through FormatUtils, not in full.
                getmBinding().idCardNo.setRightString(FormatUtils.idCardReplaceWithStar(driverInfoBean.getCertificateNo()));
            }
            if (ObjectUtils.isNotEmpty(driverInfoBean.getGetDriverLicenseDate())) {
                // The licence date arrives as a numeric string. Long.valueOf throws
                // NumberFormatException on non-numeric text, and a value of 0 or below leaves the
                // row unset.
                Long date = Long.valueOf(driverInfoBean.getGetDriverLicenseDate());
                if (date > 0) {
                    getmBinding().drivingLicenceDate.setRightString(DateUtils.getTime(driverInfoBean.getGetDriverLicenseDate(), "yyyy-MM-dd"));
                }
            }
            if (ObjectUtils.isNotEmpty(driverInfoBean.getDriverType())) {
                getmBinding().drivingLicenceType.setRightString(driverInfoBean.getDriverType());
            }
        }
    }

    public DriverInfoBean getIntentData() {
        // Returns null when the Intent has no inner bundle, and init treats that like an empty
        // bean. The keys mirror MyInfoActivity.start.
        Bundle bundle = getmView().getmActivity().getIntent().getBundleExtra(Bundle.class.getName());
        if (bundle != null) {
            return (DriverInfoBean) bundle.getSerializable(DriverInfoBean.class.getName());
        }
        return null;
    }
}
