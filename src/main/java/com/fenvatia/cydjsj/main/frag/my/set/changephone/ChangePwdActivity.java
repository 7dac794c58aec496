/*
 * Hosts the change-password screen. The base activity inflates activity_modity_pwd, and
 * createViewModel builds a ChangePwdViewModel over that binding. onActivityStart sets the title,
 * runs init, and then binds the model as changePwdModel.
 */
package com.fenvatia.cydjsj.main.frag.my.set.changephone;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zalnonix.ui.presenter.BasePresenter;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.databinding.ChangePwdBinding;
import com.fenvatia.cydjsj.baseui.activity.BaseDriverActivity;

/**
 * desc: 修改登录密码
 */
public class ChangePwdActivity extends BaseDriverActivity implements ChangePwdActivityView {

    @Override
    protected BasePresenter createViewModel() {
        return initActionBar();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_modity_pwd;
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        setActionBarBean(getResources().getString(R.string.tv_change_pwd));
        ((ChangePwdViewModel) getmViewModel()).init();
        ((ChangePwdBinding) contentBinding).setChangePwdModel((ChangePwdViewModel) getmViewModel());
    }

    protected ChangePwdViewModel initActionBar() {
        return new ChangePwdViewModel((ChangePwdBinding) contentBinding, this);
    }

    /**
     * Launches for a result under requestCode; the view model sets RESULT_OK and finishes only
     * after the password change succeeds.
     */
    public static void startModity(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, ChangePwdActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }
}
