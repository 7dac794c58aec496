/*
 * Hosts the change-phone screen. The base activity inflates activity_change_phone, and
 * createViewModel builds a ChangePhoneViewModel over that binding. onActivityStart sets the title,
 * runs init, and then binds the view model into the layout.
 */
package com.fenvatia.cydjsj.main.frag.my.set.changephone;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zalnonix.ui.presenter.BasePresenter;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.databinding.ChangePhoneBinding;
import com.fenvatia.cydjsj.baseui.activity.BaseDriverActivity;

/**
 * desc: 修改手机号码
 */
public class ChangePhoneActivity extends BaseDriverActivity implements ChangePhoneActivityView {

    @Override
    protected BasePresenter createViewModel() {
        return initActionBar();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_change_phone;
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        setActionBarBean(getResources().getString(R.string.change_phone));
        ((ChangePhoneViewModel) getmViewModel()).init();
        ((ChangePhoneBinding) contentBinding).setViewModel((ChangePhoneViewModel) getmViewModel());
    }

    protected ChangePhoneViewModel initActionBar() {
        return new ChangePhoneViewModel((ChangePhoneBinding) contentBinding, this);
    }

    /**
     * Started for a result, so the caller's onActivityResult receives RESULT_OK under requestCode
     * when the view model finishes after a successful change.
     */
    public static void startChangePhone(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, ChangePhoneActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }
}
