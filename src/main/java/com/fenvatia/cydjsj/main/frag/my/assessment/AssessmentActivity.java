/*
 * Shows a monthly assessment screen. getContentLayoutId supplies the layout, and createViewModel
 * builds an AssessmentPresenter over the generated binding. onActivityStart sets the action bar
 * and calls the presenter's init, which loads the current month. onSecondaryClick opens the help
 * screen, and an error-view refresh asks the presenter to reload the month already selected.
 */
package com.fenvatia.cydjsj.main.frag.my.assessment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zalnonix.ui.presenter.BasePresenter;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.databinding.AssessmentBinding;
import com.fenvatia.cydjsj.baseui.activity.BaseDriverActivity;
import com.fenvatia.cydjsj.main.frag.my.help.HelpActivity;

/**
 * 我的-考核
 */
public class AssessmentActivity extends BaseDriverActivity implements AssessmentActivityView {

    /**
     * Builds the presenter. The cast of contentBinding assumes that the layout from
     * getContentLayoutId generates AssessmentBinding.
     */
    @Override
    protected BasePresenter createViewModel() {
        // Delegates to initActionBar, which builds the presenter and does no action-bar work; a
        // subclass can override it to supply another presenter.
        return initActionBar();
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        setActionBarBean(R.string.tv_my_assessment, R.drawable.help);
        ((AssessmentPresenter) getmViewModel()).init();
    }

    @Override
    protected void onSecondaryClick(View v) {
        super.onSecondaryClick(v);
        HelpActivity.startHelp(this);
    }

    protected AssessmentPresenter initActionBar() {
        return new AssessmentPresenter((AssessmentBinding) contentBinding, this);
    }

    @Override
    public void errorRefresh(View v) {
        super.errorRefresh(v);
        // Skips the reload if no presenter exists yet; reload keeps the selected month rather than
        // going back to the current one.
        if (getmViewModel() != null) {
            ((AssessmentPresenter) getmViewModel()).reload();
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_asessment;
    }

    /**
     * Starts the screen from any Activity, with no extras.
     */
    public static void startAssess(Activity activity) {
        Intent intent = new Intent(activity, AssessmentActivity.class);
        activity.startActivity(intent);
    }
}
