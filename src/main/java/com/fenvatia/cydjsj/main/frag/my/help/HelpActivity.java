/*
 * Hosts the help and customer-service screen. The base activity gets its view model from
 * createViewModel, and onActivityStart sets the action-bar title and calls init, which builds the
 * list and loads the help data. startHelp opens the screen from any activity with an Intent that
 * carries no extras.
 */
package com.fenvatia.cydjsj.main.frag.my.help;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zalnonix.ui.presenter.BasePresenter;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.baseui.activity.BaseDriverActivity;
import com.fenvatia.cydjsj.databinding.HelpBinding;

public class HelpActivity extends BaseDriverActivity implements HelpActivityView {

    @Override
    protected BasePresenter createViewModel() {
        return initActionBar();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_help;
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        // The cast depends on createViewModel having returned the HelpViewModel built in
        // initActionBar.
        setActionBarBean(getResources().getString(R.string.tv_my_help));
        ((HelpViewModel) getmViewModel()).init();
    }
    protected HelpViewModel initActionBar() {
        return new HelpViewModel((HelpBinding) contentBinding, this);
    }

    public static void startHelp(Activity activity) {
        Intent intent = new Intent(activity, HelpActivity.class);
        activity.startActivity(intent);
    }
}
