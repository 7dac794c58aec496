/*
 * Shows the system message list. The activity builds a SystemListPresenter over the inflated
 * binding, sets the title on start and calls init to load the first page. When errorRefresh runs,
 * it switches the view back to content state 0 and asks the presenter to reload from page 0.
 */
package com.fenvatia.cydjsj.main.frag.my.system;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ObjectUtils;
import com.zalnonix.ui.presenter.BasePresenter;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.databinding.ActivitySystemInfoBinding;
import com.fenvatia.cydjsj.baseui.activity.BaseDriverActivity;

/**
 *
 *
 *  系统消息
 *
 */
public class SystemActivity extends BaseDriverActivity implements SystemActivityView{

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_system_info;
    }

    @Override
    protected BasePresenter createViewModel() {
        return initActionBar();
    }

    @Override
    public void onActivityStart(Bundle bundle) {
        setActionBarBean(getResources().getString(R.string.tv_my_sys));

        ((SystemListPresenter) getmViewModel()).init();
    }

    protected SystemListPresenter initActionBar() {
        return new SystemListPresenter((ActivitySystemInfoBinding) contentBinding
                , this);
    }


    /**
     * 开启 系统消息列表
     *
     * @param activity
     */
    public static void startSys(Activity activity) {
        activity.startActivity(new Intent(activity, SystemActivity.class));
    }


    @Override
    public void errorRefresh(View view) {
        super.errorRefresh(view);
        // Both steps are skipped when no presenter is attached. The cast below relies on
        // createViewModel having returned a SystemListPresenter.
        if(ObjectUtils.isNotEmpty(getmViewModel())){
            showContent(0);
            ((SystemListPresenter) getmViewModel()).refreshTask();
        }

    }

}
