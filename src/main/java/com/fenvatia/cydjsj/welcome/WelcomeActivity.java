/*
 * Hosts the welcome screen. It uses the activity_welcome layout, skips status bar tinting and
 * creates a WelcomePresenter from the binding with itself as the view. On start it hides the
 * toolbar and calls the presenter's init.
 */
package com.fenvatia.cydjsj.welcome;

import android.os.Bundle;

import com.zalnonix.ui.presenter.BasePresenter;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.databinding.ActivityWelcomeBinding;
import com.fenvatia.cydjsj.baseui.activity.BaseDriverActivity;

public class WelcomeActivity extends BaseDriverActivity implements WelcomeView {

    @Override protected BasePresenter createViewModel() {
        return initActionBar();
    }

    @Override protected boolean isStatusBarTintSkipped() {
        return true;
    }

    /**
     * contentBinding is cast to ActivityWelcomeBinding, which matches the layout returned by
     * getContentLayoutId.
     */
    protected WelcomePresenter initActionBar() {
        return new WelcomePresenter((ActivityWelcomeBinding) this.contentBinding, this);
    }

    @Override protected int getContentLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override public void onActivityStart(Bundle bundle) {
        showToolbar(false);

        if (getmViewModel() != null) {
            ((WelcomePresenter) getmViewModel()).init();
        }
    }
}
