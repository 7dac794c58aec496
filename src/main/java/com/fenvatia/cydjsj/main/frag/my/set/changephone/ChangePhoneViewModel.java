/*
 * Runs the change-phone form: init formats the phone field as 3-4-4 and the code field as one
 * group of 4, and attaches listeners that enable tvSecond and tvFirst by length. sendCodeCommand
 * requests an SMS code and starts a 60-second countdown on tvSecond. submitCommand validates the
 * number and code, then posts the change. A successful change returns RESULT_OK and closes the
 * activity.
 */
package com.fenvatia.cydjsj.main.frag.my.set.changephone;

import android.app.Activity;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;

import com.zalnonix.http.model.Result;
import com.zalnonix.ui.presenter.BasePresenter;
import com.zalnonix.ui.presenter.HttpSubscriber;
import com.zalnonix.utils.CallerLog;
import com.zalnonix.utils.ValidationUtils;
import com.zalnonix.utils.encrypt.EncryptUtils;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.xw.repo.XEditText;
import com.fenvatia.cydjsj.databinding.ChangePhoneBinding;
import com.fenvatia.cydjsj.api.DriverApi.DriverApiFactory;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * desc: 修改手机号码
 */
public class ChangePhoneViewModel extends BasePresenter<ChangePhoneBinding, ChangePhoneActivityView> {

    public ChangePhoneViewModel(ChangePhoneBinding mBinding, ChangePhoneActivityView mView) {
        super(mBinding, mView);
    }

    @Override
    protected void init() {
        initTextListeners();
    }

    private void initTextListeners() {
        getmBinding().etPhone.setPattern(new int[]{3, 4, 4});
        getmBinding().etYzm.setPattern(new int[]{4});
        getmBinding().etPhone.setOnXTextChangeListener(new XEditText.OnXTextChangeListener() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Below 11 characters both buttons are disabled. At 11 or more only tvSecond is
                // enabled, so tvFirst waits for the code listener to re-check.
                if (s.toString().length() < 11) {
                    getmBinding().tvFirst.setEnabled(false);
                    getmBinding().tvSecond.setEnabled(false);
                } else {
                    getmBinding().tvSecond.setEnabled(true);
                }
            }
        });
        getmBinding().etYzm.setOnXTextChangeListener(new XEditText.OnXTextChangeListener() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = s.toString().length();
                String phone = getmBinding().etPhone.getTextEx();
                // tvFirst is enabled only when the code has at least 4 characters and the phone's
                // getTextEx text is exactly 11 long. Editing the phone field alone never enables
                // it.
                if (length < 4 || phone.length() != 11) {
                    getmBinding().tvFirst.setEnabled(false);
                } else {
                    getmBinding().tvFirst.setEnabled(true);
                }
            }
        });
    }

    public ReplyCommand sendCodeCommand = new ReplyCommand(() -> {
        onSendCodeClick();
    });

    public ReplyCommand submitCommand = new ReplyCommand(() -> {
        checkAndSubmit();
    });

    //获取验证码
    private void onSendCodeClick() {
        // Only emptiness is checked before requesting a code; format validation happens at submit
        // time.
        if (TextUtils.isEmpty(getmBinding().etPhone.getTextEx())) {
            getmView().showToast("请输入手机号");
            return;
        }
        requestSmsCode(getmBinding().etPhone.getTextEx());
    }

    //判断手机号，验证码
    private void checkAndSubmit() {
        if (TextUtils.isEmpty(getmBinding().etPhone.getTextEx())) {
            getmView().showToast("请输入手机号");
            return;
        }
        // After the empty check, ValidationUtils.isChinaPhoneLegal must accept the number before
        // the code is checked; each failure shows one toast and stops.
        if (!ValidationUtils.isChinaPhoneLegal(getmBinding().etPhone.getTextEx())) {
            getmView().showToast("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(getmBinding().etYzm.getTextEx())) {
            getmView().showToast("请输入验证码");
            return;
        }
        changePhone();
    }

    //修改手机号
    private void changePhone() {
        add(DriverApiFactory.getInstance()
                        .changePhone(EncryptUtils.encrypt(getmBinding().etPhone.getTextEx())
                                , getmBinding().etYzm.getTextEx())
                , new HttpSubscriber<Result, ChangePhoneActivityView>(getmView(), true) {
                    @Override
                    protected void onSuccess(Result result) {
                        ChangePhoneViewModel.this.showToast("修改手机号成功");
                        // RESULT_OK is set before finish so the caller that used startChangePhone
                        // sees the success.
                        ChangePhoneViewModel.this.getmView().getmActivity().setResult(Activity.RESULT_OK);
                        ChangePhoneViewModel.this.getmView().getmActivity().finish();
                    }

                    @Override
                    protected void showError(int code, String status, String msg) {
                        super.showError(code, status, msg);
                    }
                }
                , true);
    }

    //根据手机号获取验证码
    private void requestSmsCode(String phoneStr) {
        add(DriverApiFactory.getInstance()
                        .getLoginSms(EncryptUtils.encryptHttp(phoneStr), 3)
                , new HttpSubscriber<Result, ChangePhoneActivityView>(getmView(), true) {
                    @Override
                    protected void onSuccess(Result result) {
                        CallerLog.i(result.toString());
                        // After a successful request tvSecond stays disabled until the countdown
                        // reaches 0 or an error handler re-enables it.
                        ChangePhoneViewModel.this.getmBinding().tvSecond.setEnabled(false);
                        // interval(0, 1s) emits 0, 1, 2, ... starting at once, and take(61) stops
                        // after 61 values. map turns them into 60, 59, ..., 0, so the label counts
                        // down over 60 seconds and the last tick re-enables the button. Ticks are
                        // observed on the main thread because they update views.
                        ChangePhoneViewModel.this.addSubscription(Observable.interval(0L, 1L, TimeUnit.SECONDS)
                                .take(61)
                                .map(aLong -> 60L - aLong)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(aLong -> onCountdownTick(aLong)));
                    }

                    //倒计时结束前显示剩余秒数，结束后允许重新获取
                    private void onCountdownTick(Long aLong) {
                        // Positive values show, for example, "59 秒后重发"; the final 0 restores the
                        // "重新获取" label and re-enables the button.
                        if (aLong > 0) {
                            String hasTime = aLong + " 秒后重发";
                            SpannableString ss = new SpannableString(hasTime);
                            ChangePhoneViewModel.this.getmBinding().tvSecond.setText(ss);
                        } else {
                            ChangePhoneViewModel.this.getmBinding().tvSecond.setEnabled(true);
                            ChangePhoneViewModel.this.getmBinding().tvSecond.setText("重新获取");
                        }
                    }

                    @Override
                    protected void showError(int code, String status, String msg) {
                        super.showError(code, status, msg);
                        // On any request error the button is re-enabled with the retry label so
                        // the user can ask again.
                        ChangePhoneViewModel.this.getmBinding().tvSecond.setEnabled(true);
                        ChangePhoneViewModel.this.getmBinding().tvSecond.setText("重新获取");
                    }
                }
                , true);
    }
}
