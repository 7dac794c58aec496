/*
 * Verification-code screen that hosts VerificationCodeViewModel and relays a result back along the
 * login chain. Callers pass a phone number and their own request code; PwdPresenter, for example,
 * uses 1102. When the set-password screen it opens returns RESULT_OK under 1103, this screen
 * copies password and phone into a new intent, sets that as its own result and finishes.
 * PwdActivity then receives the values and logs in.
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
import com.fenvatia.cydjsj.databinding.ActivityVerificationCodeBinding;
import com.fenvatia.cydjsj.baseui.activity.BaseDriverActivity;

public class VerificationCodeActivity extends BaseDriverActivity implements VerificationCodeView {
    /**
     * activity创建viewModel
     */
    @Override
    protected BasePresenter createViewModel() {
        // Whatever its name, initActionBar builds the view model from the content binding.
        return initActionBar();
    }

    @Override
    protected boolean isStatusBarTintSkipped() {
        // Sets the translucent status bar itself and returns true, so the base class tint is
        // skipped.
        StatusBarUtils.setAppTranslucentStatusBar(this);
        return true;
    }

    /**
     * Activity开始配置
     */
    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        setActionBarBean(new ActionBarBean(getString(R.string.app_name), getResources().getColor(R.color.color_toolbar_title_text), ContextCompat.getDrawable(this,R.drawable.ic_back_arrow_white)));
        ((VerificationCodeViewModel) getmViewModel()).init();
        ((ActivityVerificationCodeBinding) contentBinding).setViewmodel((VerificationCodeViewModel) getmViewModel());
    }

    /**
     * 获得内容区域的布局文件
     */
    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_verification_code;
    }

    /**
     * 初始化actionBar的viewModel
     */
    protected VerificationCodeViewModel initActionBar() {
        return new VerificationCodeViewModel((ActivityVerificationCodeBinding) contentBinding, this);
    }

    public static void StartVerificationCodeActivity(Activity activity, String phone, int requestCode) {
        Intent intent = new Intent(activity, VerificationCodeActivity.class);
        intent.putExtra("phone", phone);
        // The request code is the caller's own, so the caller's onActivityResult decides how the
        // result is handled.
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Activity结果返回后执行方法
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only 1103 results from SetPwdActivity are relayed; any other result leaves this screen
        // open.
        if (resultCode == RESULT_OK && requestCode == 1103) {
            Intent intent = new Intent();
            intent.putExtra("password", data.getStringExtra("password"));
            intent.putExtra("phone", data.getStringExtra("phone"));
            // Passes phone and password forward unchanged, so they reach the login screen that
            // opened this one.
            getmActivity().setResult(RESULT_OK, intent);
            getmActivity().finish();
        }
    }

    /**
     * 获取ActionBar颜色
     */
    @Override
    protected int getActionBarColorResId() {
        return R.color.color_white;
    }
}
