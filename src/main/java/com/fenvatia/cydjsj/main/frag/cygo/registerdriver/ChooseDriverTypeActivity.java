/*
 * Screen that offers driver registration and closes once registration reports success.
 * createViewModel builds a ChooseDriverTypeViewModel over the content binding, and onActivityStart
 * sets the title and calls init so the layout is bound. The view model opens the registration
 * display with request code 1111. When that display returns RESULT_OK, this screen passes
 * RESULT_OK to its own caller and finishes.
 */
package com.fenvatia.cydjsj.main.frag.cygo.registerdriver;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zalnonix.ui.presenter.BasePresenter;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.baseui.activity.BaseDriverActivity;
import com.fenvatia.cydjsj.databinding.ChooseDriverTypeBinding;

/**
 * 选择司机类型
 *
 */
@Deprecated
public class ChooseDriverTypeActivity extends BaseDriverActivity implements ChooseDirverTypeActivityView {
    @Override
    protected BasePresenter createViewModel() {
        return initActionBar();
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        setActionBarBean("加入" + getResources().getString(R.string.app_name));
        ((ChooseDriverTypeViewModel) getmViewModel()).init();
    }


    /**
     * Despite its name, this only builds the view model from the inflated content binding.
     */
    protected ChooseDriverTypeViewModel initActionBar() {
        return new ChooseDriverTypeViewModel((ChooseDriverTypeBinding) contentBinding, this);
    }

    /**
     * The requestCode is chosen by the caller and comes back in the caller's onActivityResult when
     * this screen finishes.
     */
    public static void startDriverType(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, ChooseDriverTypeActivity.class), requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from request 1111 closes the screen; cancellations and other
        // codes leave it open.
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                case 1111:
                    setResult(RESULT_OK);
                    finish();
                    break;
            }
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_choose_driver_type;
    }

}
