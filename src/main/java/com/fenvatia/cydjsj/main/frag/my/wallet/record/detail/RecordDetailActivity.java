/*
 * Shows the details of one withdrawal record. The base activity builds a RecordDetailViewModel
 * over the content binding. onActivityStart sets the title and help icon, then calls init, which
 * reads the record id that start placed in the intent and loads the record. The help icon opens
 * HelpActivity, and error refresh reloads through the same view model.
 */
package com.fenvatia.cydjsj.main.frag.my.wallet.record.detail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zalnonix.ui.presenter.BasePresenter;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.databinding.ActivityWithdrawRecordDetailBinding;
import com.fenvatia.cydjsj.baseui.activity.BaseDriverActivity;
import com.fenvatia.cydjsj.main.frag.my.help.HelpActivity;

/**
 * 提现记录详情
 */
public class RecordDetailActivity extends BaseDriverActivity implements RecordDetailActivityView {
    @Override
    protected BasePresenter createViewModel() {
        return initActionBar();
    }

    protected RecordDetailViewModel initActionBar() {
        // The cast only holds while getContentLayoutId returns the withdraw-record-detail layout.
        return new RecordDetailViewModel((ActivityWithdrawRecordDetailBinding) contentBinding, this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_withdraw_record_detail;

    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        setActionBarBean(R.string.title_tixian_detail,R.drawable.help);
        ((RecordDetailViewModel) getmViewModel()).init();
    }

    @Override
    protected void onSecondaryClick(View view) {
        super.onSecondaryClick(view);
        HelpActivity.startHelp(this);
    }

    @Override
    public void errorRefresh(View view) {
        super.errorRefresh(view);
        // The reload reuses the recordId read in init, so the intent is not read again.
        if (getmViewModel() != null){
            ((RecordDetailViewModel) getmViewModel()).getData();
        }
    }

    public static void start(Activity activity,int recordId){
        Intent intent = new Intent(activity,RecordDetailActivity.class);
        // The "recordId" key must match the one RecordDetailViewModel.init reads, which falls back
        // to 0 when the extra is absent.
        intent.putExtra("recordId",recordId);
        activity.startActivity(intent);
    }
}
