/*
 * Drives the phone number screen. init wires the binding and keeps the login button disabled until
 * 11 digits are typed. checkPhone validates the number and sends it encrypted to isRegister,
 * keeping the button disabled while the request runs so it cannot be sent twice. The answer picks
 * the password screen or the registration flow. onActivityResult opens the main screen and closes
 * this one after a password login; after a finished registration it reopens the password screen
 * with the registered number.
 */
package com.fenvatia.cydjsj.login;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;

import com.blankj.utilcode.util.KeyboardUtils;
import com.xw.repo.XEditText;
import com.zalnonix.http.model.Result;
import com.zalnonix.ui.presenter.BasePresenter;
import com.zalnonix.ui.presenter.HttpSubscriber;
import com.zalnonix.utils.ValidationUtils;
import com.zalnonix.utils.encrypt.EncryptUtils;
import com.fenvatia.cydjsj.api.Constants;
import com.fenvatia.cydjsj.api.DriverApi;
import com.fenvatia.cydjsj.databinding.PhoneLoginBinding;
import com.fenvatia.cydjsj.login.bean.IsRegisBean;
import com.fenvatia.cydjsj.login.layrule.LayRuleActivity;
import com.fenvatia.cydjsj.login.password.PwdActivity;
import com.fenvatia.cydjsj.login.password.VerificationCodeActivity;
import com.fenvatia.cydjsj.main.MainActivity;

/**
 * 手机号登录: checks the number and asks the server whether it belongs to a driver. A driver
 * logs in on the password screen; a new number is registered through the SMS code and password
 * screens (Constants.requestCount 2) and then logs in on the password screen.
 */
public class LoginViewModel extends BasePresenter<PhoneLoginBinding, LoginActivityView> {

    /**
     * The password screen's request code (PwdActivity.startPwd); its RESULT_OK means logged in.
     */
    private static final int REQUEST_PASSWORD = 1101;
    /**
     * The registration flow answers with the number and the new password.
     */
    private static final int REQUEST_REGISTER = 1102;

    public LoginViewModel(PhoneLoginBinding binding, LoginActivityView view) {
        super(binding, view);
    }

    @Override
    protected void init() {
        getmBinding().setLoginvm(this);
        getmBinding().tvTipTitle.setText("手机号登录");
        getmBinding().tvTipSubtitle.setText("未注册的手机号验证后自动注册");
        getmBinding().tvPolicy.setText("登录即表示同意《法律条款》");
        // Digits are grouped three, four and four as typed, so 12345678901 shows as 123 4567 8901;
        // 3+4+4 = 11 is the length the button waits for.
        getmBinding().etPhone.setPattern(new int[]{3, 4, 4});
        // The button starts disabled because the field starts empty.
        getmBinding().btnLogin.setEnabled(false);
        getmBinding().etPhone.setOnXTextChangeListener(new XEditText.OnXTextChangeListener() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text comes without separators; a full number has 11 digits.
                getmBinding().btnLogin.setEnabled(s.length() == 11);
            }
        });
        getmBinding().btnLogin.setOnClickListener(v -> checkPhone());
        getmBinding().tvPolicy.setOnClickListener(v -> LayRuleActivity.startLayRule(getmView().getmActivity()));
    }

    private void checkPhone() {
        // getTextEx gives the digits without the pattern's spaces.
        String phone = getmBinding().etPhone.getTextEx();
        // The button only checks for 11 characters, so a number with a wrong prefix still reaches
        // this point and is rejected with a toast.
        if (!ValidationUtils.isChinaPhoneLegal(phone)) {
            getmView().showToast("请输入正确的手机号");
            return;
        }
        KeyboardUtils.hideSoftInput(getmView().getmActivity());
        // The button is disabled before the request so a second tap cannot send it again; both
        // onSuccess and showError enable it again.
        getmBinding().btnLogin.setEnabled(false);
        // The number is encrypted with EncryptUtils.encryptHttp before it is sent.
        add(DriverApi.DriverApiFactory.getInstance().isRegister(EncryptUtils.encryptHttp(phone)),
                new HttpSubscriber<Result<IsRegisBean>, LoginActivityView>(getmView(), false) {
                    @Override
                    protected void onSuccess(Result<IsRegisBean> result) {
                        getmBinding().btnLogin.setEnabled(true);
                        // An isRegis of 1 means a registered driver; any other value, including 0,
                        // starts registration.
                        if (result.getData().getIsRegis() == 1) {
                            PwdActivity.startPwd(getmView().getmActivity(), phone);
                        } else {
                            Constants.requestCount = 2;
                            VerificationCodeActivity.StartVerificationCodeActivity(getmView().getmActivity(), phone, REQUEST_REGISTER);
                        }
                    }

                    @Override
                    protected void showError(int errorCode, String msg, String detail) {
                        super.showError(errorCode, msg, detail);
                        // super shows the error first, and re-enabling the button lets the driver
                        // retry.
                        getmBinding().btnLogin.setEnabled(true);
                    }
                }, true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed screen leaves this screen as it is.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_PASSWORD) {
            // finish removes the login screen, so going back from the main screen does not return
            // here.
            MainActivity.startMain(getmView().getmActivity());
            getmView().getmActivity().finish();
        } else if (requestCode == REQUEST_REGISTER && data != null) {
            // The new account logs in with the password just set.
            PwdActivity.startPwd(getmView().getmActivity(), data.getStringExtra("phone"));
        }
    }
}
