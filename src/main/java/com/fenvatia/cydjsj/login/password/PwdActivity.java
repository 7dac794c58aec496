/*
 * Password-login screen that hosts PwdPresenter, which owns the form logic and the login request.
 * Callers open it for a result with the phone number as an extra. The presenter reads that extra
 * in init, so init runs before the binding receives the presenter. The forgot-password path leaves
 * for VerificationCodeActivity with request code 1102. When that flow returns RESULT_OK with phone
 * and password extras, this activity encrypts the phone, MD5-hashes the password and calls login
 * with the IP the presenter cached.
 */
package com.fenvatia.cydjsj.login.password;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;

import com.zalnonix.ui.bean.ActionBarBean;
import com.zalnonix.ui.presenter.BasePresenter;
import com.zalnonix.utils.CallerLog;
import com.zalnonix.utils.encrypt.EncryptUtils;
import com.zalnonix.utils.statusbar.StatusBarUtils;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.databinding.PasswordBinding;
import com.fenvatia.cydjsj.baseui.activity.BaseDriverActivity;

public class PwdActivity extends BaseDriverActivity implements PwdActivityView {
    @Override
    protected BasePresenter createViewModel() {
        return initActionBar();
    }

    @Override
    protected boolean isStatusBarTintSkipped() {
        // Applies a translucent status bar itself and returns true, so the base class skips its
        // own tint.
        StatusBarUtils.setAppTranslucentStatusBar(this);
        return true;
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        setActionBarBean(new ActionBarBean(getString(R.string.app_name), getResources().getColor(R.color.color_toolbar_title_text), ContextCompat.getDrawable(this, R.drawable.ic_back_arrow_white)));
        ((PwdPresenter) getmViewModel()).init();
        ((PasswordBinding) contentBinding).setPwdvm((PwdPresenter) getmViewModel());
    }

    protected PwdPresenter initActionBar() {
        return new PwdPresenter((PasswordBinding) contentBinding, this);
    }

    public static void startPwd(Activity activity, String phone) {
        Intent intent = new Intent(activity, PwdActivity.class);
        intent.putExtra("phone", phone);
        // Callers match request code 1101 to read this screen's RESULT_OK.
        activity.startActivityForResult(intent, 1101);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only code 1102 belongs to the verification flow that the presenter starts; any other
        // result is ignored here.
        if (resultCode == RESULT_OK && requestCode == 1102) {
            CallerLog.assertion("phone :" + data.getStringExtra("phone"));
            ((PwdPresenter) getmViewModel()).login(EncryptUtils.encryptHttp(data.getStringExtra("phone")), EncryptUtils.getMD5(data.getStringExtra("password")), ((PwdPresenter) getmViewModel()).ipAddress);
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_pwd;
    }

    @Override
    protected int getActionBarColorResId() {
        return R.color.color_white;
    }
}
