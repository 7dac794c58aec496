/*
 * Runs the change-password form: init configures both password fields and attaches mirrored
 * listeners that keep confirmButton enabled only while each field has at least 6 characters.
 * submitCommand checks that the old password is present and that the new one passes
 * ValidationUtils.isUsePwd. It then sends MD5 hashes to editPassword. Success shows a toast,
 * returns RESULT_OK and closes the activity, while errors go to the base handling.
 */
package com.fenvatia.cydjsj.main.frag.my.set.changephone;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;

import com.zalnonix.http.model.Result;
import com.zalnonix.ui.presenter.BasePresenter;
import com.zalnonix.ui.presenter.HttpSubscriber;
import com.zalnonix.utils.CallerLog;
import com.zalnonix.utils.ValidationUtils;
import com.zalnonix.utils.encrypt.EncryptUtils;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.xw.repo.XEditText;
import com.fenvatia.cydjsj.databinding.ChangePwdBinding;
import com.fenvatia.cydjsj.api.DriverApi.DriverApiFactory;

/**
 * desc: 修改登录密码
 */
public class ChangePwdViewModel extends BasePresenter<ChangePwdBinding, ChangePwdActivityView> {

    public ChangePwdViewModel(ChangePwdBinding mBinding, ChangePwdActivityView mView) {
        super(mBinding, mView);
    }

    @Override
    protected void init() {
        initTextWatchers();
    }

    private void initTextWatchers() {
        // Both fields use a single 16-character group pattern.
        getmBinding().oldPwdInput.setPattern(new int[]{16});
        getmBinding().newPwdInput.setPattern(new int[]{16});
        getmBinding().oldPwdInput.setOnXTextChangeListener(new XEditText.OnXTextChangeListener() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each listener reads its own Editable plus the other field's text, so the button
                // state is right whichever field changed last; 6 and 5 characters keep it
                // disabled.
                int oldLength = s.toString().length();
                int newLength = getmBinding().newPwdInput.getText().toString().length();
                if (oldLength < 6 || newLength < 6) {
                    getmBinding().confirmButton.setEnabled(false);
                } else {
                    getmBinding().confirmButton.setEnabled(true);
                }
            }
        });
        getmBinding().newPwdInput.setOnXTextChangeListener(new XEditText.OnXTextChangeListener() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int newPwdLength = s.toString().length();
                int oldPwdLength = getmBinding().oldPwdInput.getText().toString().length();
                if (newPwdLength < 6 || oldPwdLength < 6) {
                    getmBinding().confirmButton.setEnabled(false);
                } else {
                    getmBinding().confirmButton.setEnabled(true);
                }
            }
        });
    }

    public ReplyCommand submitCommand = new ReplyCommand(() -> {
        checkAndSubmit();
    });

    //判断旧密码输入，新密码格式是否符合要求
    private void checkAndSubmit() {
        // An empty old password stops here with a toast before the new one is validated.
        if (TextUtils.isEmpty(getmBinding().oldPwdInput.getText().toString())) {
            getmView().showToast("请输入旧密码");
            return;
        }
        // The listeners' 6-character gate only enables the button; whether the new password is
        // accepted is decided here by ValidationUtils.isUsePwd.
        if (!ValidationUtils.isUsePwd(getmBinding().newPwdInput.getText().toString())) {
            getmView().showToast("密码必须为8-16位字母数字组合");
            return;
        }
        changePassword();
    }

    //修改密码,直接调用api
    private void changePassword() {
        add(DriverApiFactory.getInstance()
                        .editPassword(EncryptUtils.getMD5(getmBinding().oldPwdInput.getText().toString())
                                , EncryptUtils.getMD5(getmBinding().newPwdInput.getText().toString())
                                , EncryptUtils.getMD5(getmBinding().newPwdInput.getText().toString()))
                , new HttpSubscriber<Result, ChangePwdActivityView>(getmView(), true) {
                    @Override
                    protected void onSuccess(Result result) {
                        CallerLog.i(result.toString());
                        ChangePwdViewModel.this.getmView().showToast("修改密码成功");
                        // RESULT_OK is set before finish so the caller that used startModity sees
                        // the change succeeded.
                        ChangePwdViewModel.this.getmView().getmActivity().setResult(Activity.RESULT_OK);
                        ChangePwdViewModel.this.getmView().getmActivity().finish();
                    }

                    @Override
                    protected void showError(int code, String status, String msg) {
                        super.showError(code, status, msg);
                    }
                }
                , true);
    }
}
