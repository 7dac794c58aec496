/*
 * Shows a page built by WebViewModel. The base activity obtains the model through createViewModel,
 * and onActivityStart sets the title before calling the model's init. Callers open this screen for
 * a result with startDisplay. When a child screen started with request code 1110 returns OK, this
 * screen reports OK to its own caller and closes.
 */
package com.fenvatia.cydjsj.main.webview;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zalnonix.ui.presenter.BasePresenter;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.databinding.ActivityRegistrationDisplayBinding;
import com.fenvatia.cydjsj.baseui.activity.BaseDriverActivity;

public class RegistrationDisplayActivity extends BaseDriverActivity implements RegistrationDisplayActivityView {
    @Override
    protected BasePresenter createViewModel() {
        return initActionBar();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_registration_display;
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        setActionBarBean(getResources().getString(R.string.dj_join));
        ((WebViewModel)getmViewModel()).init();
    }

    protected WebViewModel initActionBar() {
        return new WebViewModel((ActivityRegistrationDisplayBinding) contentBinding, this);
    }


    public static void startDisplay(Activity activity,int requestCode){
        activity.startActivityForResult(new Intent(activity,RegistrationDisplayActivity.class),requestCode);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode,final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code or result leaves the screen open and reports nothing.
        if(resultCode==RESULT_OK && requestCode==1110){
            setResult(RESULT_OK);
            finish();
        }

    }
}
