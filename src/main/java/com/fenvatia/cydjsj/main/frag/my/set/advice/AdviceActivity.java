/*
 * Hosts the feedback screen. The base activity inflates activity_advice and obtains an
 * AdviceViewModel through createViewModel. onActivityStart then sets the titled action bar with a
 * help icon before calling init on that view model. Secondary clicks run the base handling first
 * and then open HelpActivity. startAdvice is the static entry point that launches the screen.
 */
package com.fenvatia.cydjsj.main.frag.my.set.advice;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zalnonix.ui.presenter.BasePresenter;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.databinding.ActivityAdviceBinding;
import com.fenvatia.cydjsj.baseui.activity.BaseDriverActivity;
import com.fenvatia.cydjsj.main.frag.my.help.HelpActivity;

/**
 * desc: 意见反馈
 */
public class AdviceActivity extends BaseDriverActivity implements AdviceActivityView {

    @Override
    protected BasePresenter createViewModel() {
        return initActionBar();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_advice;
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        setActionBarBean(R.string.tv_feedback, R.drawable.help);
        ((AdviceViewModel) getmViewModel()).init();
    }

    @Override
    protected void onSecondaryClick(View view) {
        super.onSecondaryClick(view);
        HelpActivity.startHelp(this);
    }

    /**
     * The cast only holds while contentBinding was inflated from activity_advice; a null or
     * different binding fails here or later in init.
     */
    protected AdviceViewModel initActionBar() {
        return new AdviceViewModel((ActivityAdviceBinding) contentBinding, this);
    }

    public static void startAdvice(Activity activity) {
        Intent intent = new Intent(activity, AdviceActivity.class);
        activity.startActivity(intent);
    }
}
