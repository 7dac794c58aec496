/*
 * Screen that inflates activity_accept_order_mode and hands its binding to an
 * AcceptOrderModePresenter. The base activity gets the presenter through createViewModel, and
 * onActivityStart sets the title before calling the presenter's init. start opens the screen with
 * a plain intent that carries no extras and expects no result.
 */
package com.fenvatia.cydjsj.order.acceptordermode;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zalnonix.ui.presenter.BasePresenter;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.databinding.AcceptOrderModeBinding;
import com.fenvatia.cydjsj.baseui.activity.BaseDriverActivity;

public class AcceptOrderModeActivity extends BaseDriverActivity implements AcceptOrderModeActivityView{
    @Override
    protected BasePresenter createViewModel() {
        return initActionBar();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_accept_order_mode;
    }

    public static void start(Activity activity){
        activity.startActivity(new Intent(activity, AcceptOrderModeActivity.class));
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        // The cast below holds because createViewModel always returns an AcceptOrderModePresenter.
        setActionBarBean(R.string.activity_accept_order_mode_title);
        ((AcceptOrderModePresenter) getmViewModel()).init();
    }
    protected AcceptOrderModePresenter initActionBar() {
        return new AcceptOrderModePresenter((AcceptOrderModeBinding) contentBinding,this);
    }
}
