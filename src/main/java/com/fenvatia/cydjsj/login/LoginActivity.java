/*
 * Hosts the phone number login screen. The base activity calls createViewModel to build a
 * LoginViewModel over the screen's binding, and onActivityStart then sets the title and runs the
 * view model's init. Results from screens the view model opens come back through onActivityResult
 * and are forwarded to it. start opens the screen from any context.
 */
package com.fenvatia.cydjsj.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zalnonix.ui.bean.ActionBarBean;
import com.zalnonix.ui.presenter.BasePresenter;
import com.zalnonix.utils.statusbar.StatusBarUtils;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.baseui.activity.BaseDriverActivity;
import com.fenvatia.cydjsj.databinding.PhoneLoginBinding;

/**
 * First login step: the driver's phone number. A registered number goes on to the password
 * screen, a new one to the SMS code and password screens that register it.
 */
public class LoginActivity extends BaseDriverActivity implements LoginActivityView {

    @Override
    protected BasePresenter createViewModel() {
        // The cast requires contentBinding to be a PhoneLoginBinding; passing this activity as the
        // view lets the view model show toasts and reach the activity.
        return new LoginViewModel((PhoneLoginBinding) contentBinding, this);
    }

    @Override
    protected boolean isStatusBarTintSkipped() {
        // Makes the status bar translucent as a side effect; returning true reports the tint as
        // skipped.
        StatusBarUtils.setAppTranslucentStatusBar(this);
        return true;
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        // The title is the app name in the toolbar title colour; the cast below holds because
        // createViewModel returns a LoginViewModel.
        setActionBarBean(new ActionBarBean(getString(R.string.app_name), getResources().getColor(R.color.color_toolbar_title_text)));
        ((LoginViewModel) getmViewModel()).init();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The null check covers a result that arrives when no view model exists.
        if (getmViewModel() != null) {
            getmViewModel().onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_phone;
    }

    @Override
    protected int getActionBarColorResId() {
        return R.color.color_white;
    }

    /**
     * Opens the login screen. Several requests may find the login expired at once, so an open
     * login screen is brought back instead of stacking another one.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (!(context instanceof Activity)) {
            // A context that is not an activity has no task to start into, so NEW_TASK is required
            // there.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
