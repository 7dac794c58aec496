/*
 * Hosts the paged record list. createViewModel builds a PresentRecordViewModel over the content
 * binding, and onActivityStart sets the title and help icon before calling its init to load the
 * first page. The action bar's secondary button opens the help screen. A retry from the error view
 * sets the content to state 0 and reloads from page 0.
 */
package com.fenvatia.cydjsj.main.frag.my.wallet.record;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ObjectUtils;
import com.zalnonix.ui.presenter.BasePresenter;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.databinding.PresentRecordBinding;
import com.fenvatia.cydjsj.baseui.activity.BaseDriverActivity;
import com.fenvatia.cydjsj.main.frag.my.help.HelpActivity;

public class PresentRecordActivity extends BaseDriverActivity implements PresentRecordActivityView {
    @Override
    protected BasePresenter createViewModel() {
        return initActionBar();
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        setActionBarBean(R.string.tv__present_record, R.drawable.help);
        ((PresentRecordViewModel) getmViewModel()).init();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_present_record;
    }

    @Override
    protected void onSecondaryClick(View view) {
        super.onSecondaryClick(view);
        //提现帮助
        HelpActivity.startHelp(this);
    }

    protected PresentRecordViewModel initActionBar() {
        return new PresentRecordViewModel((PresentRecordBinding) contentBinding, this);
    }

    public static void start(Activity myWalletActivity) {
        myWalletActivity.startActivity(new Intent(myWalletActivity,PresentRecordActivity.class));
    }

    @Override
    public void errorRefresh(View view) {
        super.errorRefresh(view);
        // The null check skips the reload when no presenter is set. Otherwise the cast holds
        // because createViewModel returns a PresentRecordViewModel.
        if (ObjectUtils.isNotEmpty(getmViewModel())) {
            this.showContent(0);
            ((PresentRecordViewModel) getmViewModel()).refreshTask();
        }
    }
}
