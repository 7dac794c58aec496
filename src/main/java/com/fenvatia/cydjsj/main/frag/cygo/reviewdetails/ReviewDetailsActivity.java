/*
 * Opens a screen that shows a submitted driver license record. `start` packs the record into the
 * intent under the bean's class name, and `createViewModel` builds a `ReviewDetailsPresenter` over
 * the content binding. `onActivityStart` then sets the title and help icon before asking that
 * presenter to fill the views. The action bar's secondary button opens the help screen.
 */
package com.fenvatia.cydjsj.main.frag.cygo.reviewdetails;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zalnonix.ui.presenter.BasePresenter;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.databinding.ActivityReviewDetailsBinding;
import com.fenvatia.cydjsj.baseui.activity.BaseDriverActivity;
import com.fenvatia.cydjsj.main.frag.cygo.bean.DriverLicenseInfoBean;
import com.fenvatia.cydjsj.main.frag.my.help.HelpActivity;

public class ReviewDetailsActivity extends BaseDriverActivity
        implements ReviewDetailsActivityView {

    @Override
    protected BasePresenter createViewModel() {
        return initActionBar();
    }

    public static void start(Activity activity, DriverLicenseInfoBean driverLicenseInfoBean) {
        Intent intent = new Intent(activity, ReviewDetailsActivity.class);
        // The key must match the one `ReviewDetailsPresenter.init` reads, so both use
        // `DriverLicenseInfoBean.class.getName()`.
        intent.putExtra(DriverLicenseInfoBean.class.getName(), driverLicenseInfoBean);
        activity.startActivity(intent);
    }

    protected ReviewDetailsPresenter initActionBar() {
        // The cast assumes `contentBinding` was inflated from the layout returned by
        // `getContentLayoutId`, `activity_review_details`.
        return new ReviewDetailsPresenter((ActivityReviewDetailsBinding) contentBinding, this);
    }

    @Override
    protected void onSecondaryClick(View v) {
        super.onSecondaryClick(v);
        HelpActivity.startHelp(this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        setActionBarBean(R.string.activity_review_details_title, R.drawable.help);

        //初始化界面
        ((ReviewDetailsPresenter) this.getmViewModel()).init();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_review_details;
    }
}
