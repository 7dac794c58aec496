/*
 * Screen for setting a password after code verification; it hosts SetPwdViewModel built on the
 * activity_set_pwd binding. Callers open it for a result under request code 1103, with phone and
 * SMS-code extras. VerificationCodeActivity waits for that code and expects the result intent to
 * carry phone and password, which it relays on toward the password login. init runs before the
 * binding receives the view model.
 */
package com.fenvatia.cydjsj.login.password;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;

import com.zalnonix.ui.bean.ActionBarBean;
import com.zalnonix.ui.presenter.BasePresenter;
import com.zalnonix.utils.statusbar.StatusBarUtils;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.databinding.ActivitySetPwdBinding;
import com.fenvatia.cydjsj.baseui.activity.BaseDriverActivity;

public class SetPwdActivity  extends BaseDriverActivity implements SetPwdActivityView{
    @Override
    protected BasePresenter createViewModel() {
        return initActionBar();
    }

    @Override
    protected boolean isStatusBarTintSkipped() {
        // Applies the translucent status bar here and returns true, so the base class skips its
        // own tint.
        StatusBarUtils.setAppTranslucentStatusBar(this);
        return true;
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        setActionBarBean(new ActionBarBean(getString(R.string.app_name), getResources().getColor(R.color.color_toolbar_title_text), ContextCompat.getDrawable(this,R.drawable.ic_back_arrow_white)));
        ((SetPwdViewModel) getmViewModel()).init();
        ((ActivitySetPwdBinding) contentBinding).setSetpwdViewModel((SetPwdViewModel) getmViewModel());
    }

    protected SetPwdViewModel initActionBar() {
        return new SetPwdViewModel((ActivitySetPwdBinding) contentBinding, this);
    }


    public static void startSetPwd(Activity activity,String phone,String smsCode){
        Intent intent = new Intent(activity,SetPwdActivity.class);
        intent.putExtra("phone",phone);
        intent.putExtra("smsCode",smsCode);
        // Code 1103 is the value VerificationCodeActivity.onActivityResult checks before relaying
        // the result.
        activity.startActivityForResult(intent,1103);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_set_pwd;
    }

    @Override
    protected int getActionBarColorResId() {
        return R.color.color_white;
    }
}
