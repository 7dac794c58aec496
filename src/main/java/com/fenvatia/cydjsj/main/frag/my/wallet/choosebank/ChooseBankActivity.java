/*
 * Hosts the bank picker. createViewModel builds a ChooseBankViewModel over the content binding.
 * onActivityStart then sets the title from a string resource and casts the stored presenter back
 * to that type to call init, which loads the list.
 */
package com.fenvatia.cydjsj.main.frag.my.wallet.choosebank;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zalnonix.ui.presenter.BasePresenter;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.databinding.ChooseBankBinding;
import com.fenvatia.cydjsj.baseui.activity.BaseDriverActivity;

public class ChooseBankActivity extends BaseDriverActivity implements ChooseBankActivityView {
    @Override
    protected BasePresenter createViewModel() {
        return initActionBar();
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        setActionBarBean(getResources().getString(R.string.choose_bank));
        ((ChooseBankViewModel) getmViewModel()).init();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_choose_bank;
    }

    protected ChooseBankViewModel initActionBar() {
        return new ChooseBankViewModel((ChooseBankBinding) contentBinding, this);
    }

    /**
     * Opens the picker for a result. The caller's request code comes back in its onActivityResult,
     * together with the bundle the presenter sets when a bank is tapped.
     */
    public static void startBank(Activity activity, int bankRequestCode) {
        activity.startActivityForResult(new Intent(activity, ChooseBankActivity.class), bankRequestCode);
    }
}
