/*
 * Hosts the navigation settings screen. It inflates activity_navi_set, wraps the binding in a
 * NaviSetPresenter, and on start sets the title and calls the presenter's init. That init loads
 * the saved preferences into the controls and attaches their listeners. startNavi is the entry
 * point other screens use.
 */
package com.fenvatia.cydjsj.main.frag.my.set.naviset;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zalnonix.ui.presenter.BasePresenter;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.databinding.NaviSetBinding;
import com.fenvatia.cydjsj.baseui.activity.BaseDriverActivity;

/**导航设置
 *
 */
public class NaviSetActivity extends BaseDriverActivity implements NaviSetActivityView {

    @Override
    protected BasePresenter createViewModel() {
        return initActionBar();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_navi_set;
    }

    @Override
    public void onActivityStart(Bundle bundle) {
        setActionBarBean(getResources().getString(R.string.tv_navigation_setting));
        ((NaviSetPresenter) getmViewModel()).init();
    }

    /**
     * Called from createViewModel. The cast succeeds only if contentBinding already holds a
     * NaviSetBinding.
     */
    protected NaviSetPresenter initActionBar() {
        return new NaviSetPresenter((NaviSetBinding) contentBinding
                , this);
    }


    /** 导航设置
     * @param activity
     */
    public static void startNavi(Activity activity){
        activity.startActivity(new Intent(activity,NaviSetActivity.class));
    }


}
