/*
 * Runs the SMS verification screen: init shows the phone number from the intent, binds listeners,
 * requests a code at once and opens the soft keyboard. A successful send makes the resend text
 * unclickable and starts a one-second countdown that redraws it from 60 down to 0, where it
 * becomes clickable again. A failed send restores it immediately. When the code view reports full
 * input, the code is validated with the server, and on success the set-password screen opens with
 * the phone and code.
 */
package com.fenvatia.cydjsj.login.password;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.blankj.utilcode.util.KeyboardUtils;
import com.zalnonix.http.model.Result;
import com.zalnonix.ui.presenter.BasePresenter;
import com.zalnonix.ui.presenter.HttpSubscriber;
import com.zalnonix.utils.CallerLog;
import com.zalnonix.utils.encrypt.EncryptUtils;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.api.DriverApi;
import com.fenvatia.cydjsj.databinding.ActivityVerificationCodeBinding;
import com.fenvatia.cydjsj.weight.SecurityCodeView;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * 验证码页面
 */
public class VerificationCodeViewModel extends BasePresenter<ActivityVerificationCodeBinding, VerificationCodeView> {

    /**
     * Phone number read from the "phone" extra in init; every request sends it through
     * EncryptUtils.encryptHttp.
     */
    private String phone;

    public VerificationCodeViewModel(ActivityVerificationCodeBinding mBinding, VerificationCodeView mView) {
        super(mBinding, mView);
    }

    @Override
    protected void init() {
        phone = getmView().getmActivity().getIntent().getStringExtra("phone");
        getmBinding().tvPhoneTips.setText("验证码已发送至  " + phone);
        bindListeners();
        requestSmsCode(phone);

        KeyboardUtils.showSoftInput(getmView().getmActivity());
    }

    private void bindListeners() {
        // Validation fires by itself once SecurityCodeView reports the input complete; deletions
        // are ignored.
        getmBinding().editSecurityCode.setInputCompleteListener(new SecurityCodeView.OnInputCompleteListener() {
            @Override
            public void inputComplete() {
                submitCode();
            }

            @Override
             public void deleteContent(boolean isDelete) {

            }

        });
        // Manual resend; it works only while the text is clickable, which onSuccess turns off and
        // the countdown's last tick or a send error turns back on.
        getmBinding().tvGetVerCode.setOnClickListener(v -> requestSmsCode(phone));

    }

    private void requestSmsCode(String phone) {
        add(DriverApi.DriverApiFactory.getInstance().getLoginSms(EncryptUtils.encryptHttp(phone),1),
                new HttpSubscriber<Result, VerificationCodeView>(getmView()) {
                    @Override
                    protected void showError(int code, String msgtitle, String info) {
                        // The error path restores the resend text to the same clickable white
                        // "重新获取" state as the countdown's end, so the user can retry right away.
                        super.showError(code, msgtitle, info);
                        getmView().showToast(info);
                        getmBinding().tvGetVerCode.setClickable(true);
                        getmBinding().tvGetVerCode.setActivated(true);
                        getmBinding().tvGetVerCode.setTextColor(getmView().getmActivity().getResources().getColor(R.color.color_white));
                        getmBinding().tvGetVerCode.setText("重新获取");
                    }

                    @Override
                    protected void onSuccess(Result result) {
                        CallerLog.i(result.toString());
                        //发送短信 已经成功，开启60秒的定时

                        getmBinding().tvGetVerCode.setClickable(false);
                        startCountdown();
                    }
                }, true);
    }

    private void startCountdown() {
        // interval starts at 0, and take(61) stops after values 0 to 60, which countdownValue maps
        // to 60 down to 0. Ticks are handled on the main thread, and the subscription is
        // registered through addSubscription.
        addSubscription(Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(61)
                .map(VerificationCodeViewModel::countdownValue)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::updateCountdown));
    }

    /**
     * Converts elapsed ticks to seconds left: tick 0 gives 60, tick 60 gives 0.
     */
    private static Long countdownValue(Long value) {
        return 60 - value;
    }

    private void updateCountdown(Long value) {
        // Any positive value shows the countdown; 0, the last emission, restores the resend
        // control.
        if (value > 0) {
            getmBinding().tvGetVerCode.setActivated(false);
            String countdownText = value + "秒后重发";
            SpannableString spannableString = new SpannableString(countdownText);
            // The first span covers the digits plus the 秒 character, and the second covers the
            // rest. For 9, "9秒后重发" gets the first color on 0 to 2 and the second on 2 to 5.
            int digitCount = String.valueOf(value).length();
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF5A88E7")), 0, digitCount + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF999999")), digitCount + 1, countdownText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            getmBinding().tvGetVerCode.setText(spannableString);

        } else {
            getmBinding().tvGetVerCode.setClickable(true);
            getmBinding().tvGetVerCode.setActivated(true);
            getmBinding().tvGetVerCode.setTextColor(getmView().getmActivity().getResources().getColor(R.color.color_white));
            getmBinding().tvGetVerCode.setText("重新获取");
        }
    }

    /**
     * 提交用户登录输入的验证码数据
     */
    private void submitCode() {
        // Sends the encrypted phone with the text of the code view. On success, the code is read
        // from the view again and passed with the phone to SetPwdActivity.startSetPwd.
        add(DriverApi.DriverApiFactory.getInstance().validation(EncryptUtils.encryptHttp(phone),
                getmBinding().editSecurityCode.getEditContent(),1),
                new HttpSubscriber<Result, VerificationCodeView>(getmView()) {
                    @Override
                    protected void showError(int code, String msgtitle, String info) {
                        super.showError(code, msgtitle, info);
                        getmView().showToast(info);
                    }

                    @Override
                    protected void onSuccess(Result result) {
                        CallerLog.i(result.toString());
                        //经过验证以后 跳转到设置密码界面

                        SetPwdActivity.startSetPwd(getmView().getmActivity(),phone,
                                getmBinding().editSecurityCode.getEditContent());
                    }
                }, true);
    }
}
