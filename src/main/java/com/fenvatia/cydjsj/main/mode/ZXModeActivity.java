/*
 * Hosts a screen driven by ZXModeViewModel, built from its ActivityModeZxBinding content binding.
 * On start it hides the toolbar and calls init, and an error retry calls loadZXMode. A result with
 * request code 1131 and RESULT_OK carries a Bundle extra keyed by Bundle's class name. That Bundle
 * holds a ZXRouteBean parcelable keyed by ZXRouteBean's class name, which is passed to showRoute.
 * If the Bundle is missing, showRoute receives null.
 */
package com.fenvatia.cydjsj.main.mode;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zalnonix.ui.presenter.BasePresenter;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.databinding.ActivityModeZxBinding;
import com.fenvatia.cydjsj.baseui.activity.BaseDriverActivity;
import com.fenvatia.cydjsj.main.bean.ZXRouteBean;

public class ZXModeActivity extends BaseDriverActivity implements ZXModeActivityView {
    @Override
    protected BasePresenter createViewModel() {
        return initActionBar();
    }


    /**
     * Builds the presenter returned by createViewModel.
     */
    protected ZXModeViewModel initActionBar(){
        return new ZXModeViewModel((ActivityModeZxBinding) contentBinding,this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_mode_zx;
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        // Hides the toolbar before the view model loads its data.
        showToolbar(false);
        ((ZXModeViewModel) getmViewModel()).init();
    }

    @Override
    public void errorRefresh(View view) {
        super.errorRefresh(view);
        if (getmViewModel() != null) {
            ((ZXModeViewModel) getmViewModel()).loadZXMode();
        }
    }

    /**
     * Opens the screen with no extras.
     */
    public static void start(Activity mActivity){
        mActivity.startActivity(new Intent(mActivity,ZXModeActivity.class));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 1131: 选择线路时间的请求码
        if (resultCode == RESULT_OK &&requestCode == 1131){
            Bundle bundle = data.getBundleExtra(Bundle.class.getName());
            ZXRouteBean zxRouteBean = null;
            // Without the Bundle, the route stays null and showRoute receives null.
            if (bundle != null)  zxRouteBean  = bundle.getParcelable(ZXRouteBean.class.getName());
            if (getmViewModel() != null){
                ((ZXModeViewModel) getmViewModel()).showRoute(zxRouteBean);
            }
        }


    }
}
