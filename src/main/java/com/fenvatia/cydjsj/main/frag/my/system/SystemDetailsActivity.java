/*
 * Displays one system message in detail. start packs the title, content and time into the Intent
 * under the keys title, content and date. On start the activity sets the title bar and calls
 * SystemDetailsPresenter.init, which reads those extras back and fills the layout.
 */
package com.fenvatia.cydjsj.main.frag.my.system;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zalnonix.ui.presenter.BasePresenter;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.databinding.ActivitySystemdetailsBinding;
import com.fenvatia.cydjsj.baseui.activity.BaseDriverActivity;

public class SystemDetailsActivity extends BaseDriverActivity implements SystemDetailsActivityView {

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_systemdetails;
    }

    @Override
    protected BasePresenter createViewModel() {
        return initActionBar();
    }

    protected SystemDetailsPresenter initActionBar() {
        return new SystemDetailsPresenter((ActivitySystemdetailsBinding) contentBinding
                , this);
    }


    @Override
    public void onActivityStart(Bundle bundle) {
        setActionBarBean(getResources().getString(R.string.activity_sys_details));
        ((SystemDetailsPresenter) getmViewModel()).init();
    }

    /**
     * 开启 系统信息详情模块
     * @param activity
     */
    public static void start(Activity activity, String title, String content, String time){
        Intent intent = new Intent(activity,SystemDetailsActivity.class);
        // These key strings must match the ones SystemDetailsPresenter reads. Note that the time
        // is stored under date, not time.
        intent.putExtra("title",title);
        intent.putExtra("content",content);
        intent.putExtra("date",time);
        activity.startActivity(intent);
    }


}
