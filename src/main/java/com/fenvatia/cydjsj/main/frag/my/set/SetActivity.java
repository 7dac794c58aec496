/*
 * Hosts the settings screen. It attaches SetViewModel to the layout binding and handles the
 * results of the change-phone and change-password screens, which SetViewModel starts with request
 * codes 1113 and 1114. After either succeeds, it sends message 1212 and, about one second later,
 * opens the login screen. The delay runs through a subscription added to the view model. On a
 * finishing pause it also triggers the view model's screen-on check.
 */
package com.fenvatia.cydjsj.main.frag.my.set;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zalnonix.ui.presenter.BasePresenter;
import com.kelin.mvvmlight.messenger.Messenger;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.databinding.ActivitySetBinding;
import com.fenvatia.cydjsj.baseui.activity.BaseDriverActivity;
import com.fenvatia.cydjsj.login.LoginActivity;

import rx.Observable;

import java.util.concurrent.TimeUnit;

public class SetActivity extends BaseDriverActivity implements SetActivityView {
    @Override
    protected BasePresenter createViewModel() {
        return initActionBar();
    }

    @Override
    public void onActivityStart(Bundle bundle) {
        setActionBarBean(getResources().getString(R.string.tv_my_set));
        ((SetViewModel) getmViewModel()).init();
        ((ActivitySetBinding) contentBinding).setSetModel((SetViewModel) getmViewModel());
    }

    protected SetViewModel initActionBar() {
        return new SetViewModel(((ActivitySetBinding) contentBinding), this);
    }

    public static void startSet(Activity activity) {
        activity.startActivity(new Intent(activity, SetActivity.class));
    }

    /**
     * 更换了手机号或登录密码就重新登录
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results count; a cancelled change screen leaves the session as it is.
        if (resultCode == RESULT_OK) {
            // For a phone change the 1212 message goes out before the delayed login is scheduled;
            // for a password change it goes out after. Either way LoginActivity starts about one
            // second later.
            if (requestCode == 1113) {//更换了手机号
                Messenger.getDefault().sendNoMsg(1212);//发送退出账户
                ((SetViewModel) getmViewModel()).addSubscription(Observable.just(0).delay(1, TimeUnit.SECONDS)
                        .subscribe(i -> onPhoneChanged(i)));

            } else if (requestCode == 1114) {//更新了登录密码
                ((SetViewModel) getmViewModel()).addSubscription(Observable.just(0).delay(1, TimeUnit.SECONDS)
                        .subscribe(i -> onPasswordChanged(i)));
                Messenger.getDefault().sendNoMsg(1212);//发送退出账户
            }
        }


    }

    /**
     * The emitted integer is ignored, and both handlers just open the login screen from this
     * activity.
     */
    private void onPhoneChanged(Integer integer) {
        LoginActivity.start(this);
    }

    private void onPasswordChanged(Integer integer) {
        LoginActivity.start(this);
    }


    /**
     * SetViewModel.onStop compares the stored screen-on preference with its cached value and
     * broadcasts only a real change.
     */
    @Override
    protected void onPause() {
        // A finishing pause releases the view model, so the screen-on change is sent before it.
        if (isFinishing() && getmViewModel() != null){
            ((SetViewModel) getmViewModel()).onStop();
        }
        super.onPause();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_set;
    }
}
