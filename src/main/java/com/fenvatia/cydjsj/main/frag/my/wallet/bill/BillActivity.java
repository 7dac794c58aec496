/*
 * Hosts the monthly bill screen and hands its logic to BillViewModel. createViewModel builds
 * BillViewModel from the bound content and this activity. onActivityStart sets the action bar
 * title and help icon, then calls init on that view model. The secondary action bar button opens
 * the help screen, and startBill launches this activity from another one.
 */
package com.fenvatia.cydjsj.main.frag.my.wallet.bill;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zalnonix.ui.presenter.BasePresenter;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.databinding.BillBinding;
import com.fenvatia.cydjsj.baseui.activity.BaseDriverActivity;
import com.fenvatia.cydjsj.main.frag.my.help.HelpActivity;

public class BillActivity extends BaseDriverActivity implements BillActivityView {

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_bill;
    }

    @Override
    protected BasePresenter createViewModel() {
        return initActionBar();
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        setActionBarBean(R.string.tv_wallet_bill, R.drawable.help);
        ((BillViewModel) getmViewModel()).init();
    }

    @Override
    protected void onSecondaryClick(View secondaryView) {
        super.onSecondaryClick(secondaryView);
        HelpActivity.startHelp(this);
    }

    protected BillViewModel initActionBar() {
        return new BillViewModel((BillBinding) contentBinding, this);
    }

    public static void startBill(Activity activity) {
        activity.startActivity(new Intent(activity, BillActivity.class));
    }
}
