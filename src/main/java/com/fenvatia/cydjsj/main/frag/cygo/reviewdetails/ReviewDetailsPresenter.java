/*
 * Fills the review details screen from the `DriverLicenseInfoBean` carried in the launching
 * activity's intent. It shows the audit remark, the creation and update times, and the applicant's
 * name and phone. It also wires the reapply button to open driver registration.
 */
package com.fenvatia.cydjsj.main.frag.cygo.reviewdetails;

import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.zalnonix.ui.presenter.BasePresenter;
import com.fenvatia.cydjsj.databinding.ActivityReviewDetailsBinding;
import com.fenvatia.cydjsj.main.frag.cygo.bean.DriverLicenseInfoBean;
import com.fenvatia.cydjsj.main.frag.cygo.driverregister.DriverRegisterActivity;

public class ReviewDetailsPresenter extends BasePresenter<ActivityReviewDetailsBinding, ReviewDetailsActivityView> {
    public ReviewDetailsPresenter(ActivityReviewDetailsBinding mBinding, ReviewDetailsActivityView mView) {
        super(mBinding, mView);
    }

    @Override
    protected void init() {
        Intent intent = this.getmView().getmActivity().getIntent();
        // When the activity has no intent, the method returns early and leaves every view
        // unfilled.
        if (ObjectUtils.isEmpty(intent)) {
            return;
        }
        DriverLicenseInfoBean driverLicenseInfo
                = (DriverLicenseInfoBean) intent.getSerializableExtra(DriverLicenseInfoBean.class.getName());

        //审核不通过的原因
        this.getmBinding().tvReason.setText(driverLicenseInfo.getAuditRemark());

        //申请时间
        this.getmBinding().tvApplyTime.setText(TimeUtils.millis2String(Long.valueOf(driverLicenseInfo.getCreateTime())));

        //审核时间
        this.getmBinding().tvReviewTime.setText(TimeUtils.millis2String(Long.valueOf(driverLicenseInfo.getUpdateTime())));

        //申请人姓名
        this.getmBinding().tvApplyName.setText(driverLicenseInfo.getRealName());

        // 申请人手机号
        this.getmBinding().tvApplyPhone.setText(driverLicenseInfo.getPhone());

        // 重新申请
        this.getmBinding().tvAgainRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //进入驾驶员注册界面
                DriverRegisterActivity.start(
                        getmView().getmActivity()
                );
            }
        });
    }
}
