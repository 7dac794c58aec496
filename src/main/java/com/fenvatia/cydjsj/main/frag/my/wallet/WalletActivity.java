/*
 * Screen that hosts the wallet view model. On start it sets the action bar title and calls the
 * view model's init, which binds the layout and loads data. The view model is built through an
 * overridable factory method from the base class's contentBinding. A static helper launches the
 * screen from any Activity.
 */
package com.fenvatia.cydjsj.main.frag.my.wallet;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zalnonix.ui.presenter.BasePresenter;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.databinding.ActivityWalletBinding;
import com.fenvatia.cydjsj.baseui.activity.BaseDriverActivity;

public class WalletActivity extends BaseDriverActivity<ActivityWalletBinding,
        WalletViewModel>
        implements WalletActivityView {

    @Override
    protected WalletViewModel createViewModel() {
        // Delegates to createWalletViewModel, so a subclass can supply a different view model
        // without overriding the base hook.
        return createWalletViewModel();
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        setActionBarBean(R.string.activity_wallet_title);
        // init must run here, after the view model exists, because it attaches itself to the
        // binding and starts the balance request.
        getmViewModel().init();
    }

    /******************************************************************************************
     * View model layer start
     ******************************************************************************************/
    /*Wallet view model*/
    protected WalletViewModel createWalletViewModel() {
        return new WalletViewModel(contentBinding, this);
    }

    /******************************************************************************************
     * View model layer end
     ******************************************************************************************/
    public static void startWallet(Activity activity) {
        activity.startActivity(new Intent(activity, WalletActivity.class));
    }


    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_wallet;
    }

}
