/*
 * Drives the set-password screen: init reads the phone number and SMS code from the launching
 * intent, then wires the password field, the visibility toggle and the confirm button. The confirm
 * button stays disabled until six characters are typed. On tap, the text must pass
 * ValidationUtils.isUsePwd, and the shared Constants.requestCount then chooses whether its MD5
 * digest goes to resetPwd or driverRegister. Both success paths end in returnResult, which hands
 * the password and phone back to the caller and closes the activity.
 */
package com.fenvatia.cydjsj.login.password;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.zalnonix.http.model.Result;
import com.zalnonix.ui.presenter.BasePresenter;
import com.zalnonix.ui.presenter.HttpSubscriber;
import com.zalnonix.utils.ValidationUtils;
import com.zalnonix.utils.encrypt.EncryptUtils;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.api.Constants;
import com.fenvatia.cydjsj.api.DriverApi;
import com.fenvatia.cydjsj.databinding.ActivitySetPwdBinding;

/**
 * 设置登录密码
 */
public class SetPwdViewModel extends BasePresenter<ActivitySetPwdBinding, SetPwdActivityView> {
    /**
     * Phone number from the "phone" extra; it is sent to the server only after
     * EncryptUtils.encryptHttp, but returned unencrypted in the result intent.
     */
    private String phone;
    /**
     * Verification code from the "smsCode" extra, passed as-is to resetPwd and not used by the
     * register path.
     */
    private String smsCode;

    public SetPwdViewModel(ActivitySetPwdBinding mBinding, SetPwdActivityView mView) {
        super(mBinding, mView);
    }

    @Override
    protected void init() {
        phone = getmView().getmActivity().getIntent().getStringExtra("phone");
        smsCode = getmView().getmActivity().getIntent().getStringExtra("smsCode");
        bindListeners();
    }

    private void bindListeners() {
        //监听输入文字变化
        getmBinding().etPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Gates the button on length alone: 0 to 5 characters disable it and 6 or more
                // enable it; strength is checked only on tap.
                int textLength = s.toString().length();
                if (textLength >= 0 && textLength < 6) {
                    getmBinding().btnConfirm.setEnabled(false);
                }else {
                    getmBinding().btnConfirm.setEnabled(true);
                }
            }
        });
        getmBinding().ivShowPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Does nothing while the field is empty, so the icon and input type change only
                // once text exists.
                if (!TextUtils.isEmpty(getmBinding().etPwd.getText().toString())) {
                    // Only the exact visible-password value set below counts as shown, so any
                    // other input type switches to plain text.
                    if (getmBinding().etPwd.getInputType() != InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {//切换为明文显示
                        getmBinding().etPwd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                        getmBinding().ivShowPwd.setImageResource(R.drawable.icon_pwd_open);
                    } else {
                        getmBinding().etPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);//切换为密文显示
                        getmBinding().ivShowPwd.setImageResource(R.drawable.icon_pwd_close);
                    }
                    // Changing the input type moves the cursor, so it is put back at the end, e.g.
                    // after the 8th character of an 8-character password.
                    String pwd = getmBinding().etPwd.getText().toString();
                    if (!TextUtils.isEmpty(pwd)) {
                        getmBinding().etPwd.setSelection(pwd.length());
                    }
                }
            }
        });
        getmBinding().btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(getmBinding().etPwd.getText().toString())){
                    getmView().showToast("请输入您的密码");
                    return;
                }
                // The password must pass isUsePwd, then Constants.requestCount picks the request:
                // 1 resets the password, 2 registers a driver, and any other value sends nothing.
                if (ValidationUtils.isUsePwd(getmBinding().etPwd.getText().toString())){
                    if (Constants.requestCount == 1){
                        resetPassword();
                    }else if(Constants.requestCount == 2){
                        registerDriver();
                    }

                }else {
                    getmView().showToast("当前密码强度太低，请重新设置密码");
                }
            }
        });
    }
    /**
     * 注册司机并提交密码
     */
    private void registerDriver() {
        // The phone goes through encryptHttp and the password is sent only as its MD5 digest; on
        // success, returnResult runs.
        add(DriverApi.DriverApiFactory.getInstance()
                        .driverRegister(EncryptUtils.encryptHttp(phone), EncryptUtils.getMD5(getmBinding().etPwd.getText().toString())),
                new HttpSubscriber<Result, SetPwdActivityView>(getmView()) {
                    @Override
                    protected void onSuccess(Result result) {
                        getmView().showToast("重置密码成功");
                        returnResult();
                    }
                }, true);
    }


    private void resetPassword() {
        // Sends the encrypted phone, the raw SMS code, and the same MD5 digest of the field text
        // in both password positions.
        add(DriverApi.DriverApiFactory.getInstance().resetPwd(EncryptUtils.encryptHttp(phone),
                smsCode, EncryptUtils.getMD5(getmBinding().etPwd.getEditableText().toString()),
                EncryptUtils.getMD5(getmBinding().etPwd.getEditableText().toString())),
                new HttpSubscriber<Result, SetPwdActivityView>(getmView()) {
                    @Override
                    protected void onSuccess(Result result) {
                        getmView().showToast("重置密码成功");
                        returnResult();
                    }

                    @Override
                    protected void showError(int code, String msgtitle, String info) {
                        super.showError(code, msgtitle, info);
                    }
                });
    }
    /**
     * Returns RESULT_OK with the plain password and the phone to the starting activity, then
     * finishes; both success handlers end here.
     */
    private void returnResult() {
        Intent intent = new Intent();
        intent.putExtra("password", getmBinding().etPwd.getText().toString());
        intent.putExtra("phone", phone);
        getmView().getmActivity().setResult(Activity.RESULT_OK, intent);
        getmView().getmActivity().finish();
    }

    @Override
    public void unBind() {
        super.unBind();
    }
}
