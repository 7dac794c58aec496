/*
 * Hosts the withdrawal form. The base activity builds a WithDrawViewModel over the content
 * binding, and onActivityStart sets the title and calls init. The bank picker that the view model
 * opens reports back through onActivityResult, which writes the chosen bank into the view model's
 * public state.
 */
package com.fenvatia.cydjsj.main.frag.my.wallet.withdraw;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zalnonix.ui.presenter.BasePresenter;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.databinding.ActivityWithdrawBinding;
import com.fenvatia.cydjsj.baseui.activity.BaseDriverActivity;
import com.fenvatia.cydjsj.main.frag.my.wallet.bean.BankListBean;

/**
 * 提现
 */
public class WithDrawActivity extends BaseDriverActivity implements WithDrawActivityView {
    @Override
    protected BasePresenter createViewModel() {
        return initActionBar();
    }


    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_withdraw;

    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        setActionBarBean(getResources().getString(R.string.tx));
        ((WithDrawViewModel) getmViewModel()).init();

    }


    protected WithDrawViewModel initActionBar() {
        return new WithDrawViewModel((ActivityWithdrawBinding) contentBinding, this);
    }

    public static void startWithDraw(Activity activity) {
        Intent intent = new Intent(activity, WithDrawActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1112 is the request code that WithDrawViewModel.openBankChooser passes to
        // ChooseBankActivity; results for other codes are ignored.
        if (resultCode == RESULT_OK && requestCode == 1112) {
            // The bank arrives nested: a Bundle keyed by Bundle's class name holds the
            // BankListBean under that class's name. If either level is missing, the form is left
            // untouched.
            Bundle bundleExtra = data.getBundleExtra(Bundle.class.getName());
            BankListBean bankListBean = null;
            if (bundleExtra != null) {
                bankListBean = (BankListBean) bundleExtra.getSerializable(BankListBean.class.getName());
            }
            // After bankId is set, initBankName re-runs the submit check so the new bank can
            // enable the button.
            if (bankListBean != null) {
                ((WithDrawViewModel) getmViewModel()).getmBinding().tvBankName.setText(bankListBean.getBankName());
                ((WithDrawViewModel) getmViewModel()).bankId = String.valueOf(bankListBean.getId());
                ((WithDrawViewModel) getmViewModel()).initBankName();
            }

        }

    }
}
