/*
 * Shows the contact-us screen. The activity supplies the layout, builds a ContactUsPresenter over
 * the inflated binding, and on start sets the action bar title and help icon before calling the
 * presenter's init, which loads the phone number. Tapping the action bar's secondary button opens
 * HelpActivity, and other screens open this one through startContact.
 */
package com.fenvatia.cydjsj.main.frag.my.set.cotactus;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zalnonix.ui.presenter.BasePresenter;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.databinding.ActivityContactUsBinding;
import com.fenvatia.cydjsj.baseui.activity.BaseDriverActivity;
import com.fenvatia.cydjsj.main.frag.my.help.HelpActivity;

public class ContactUsActivity extends BaseDriverActivity implements ContactUsActivityView {

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_contact_us;
    }

    @Override
    protected BasePresenter createViewModel() {
        // The presenter returned here is what getmViewModel hands back later, which lets
        // onActivityStart cast it to ContactUsPresenter.
        return initActionBar();
    }

    @Override
    public void onActivityStart(Bundle bundle) {
        setActionBarBean(R.string.contact_us, R.drawable.help);
        ((ContactUsPresenter) getmViewModel()).init();
    }

    @Override
    protected void onSecondaryClick(View view) {
        super.onSecondaryClick(view);
        HelpActivity.startHelp(this);
    }

    protected ContactUsPresenter initActionBar() {
        return new ContactUsPresenter((ActivityContactUsBinding) contentBinding
                , this);
    }

    /**
     * 开启 联系我们
     *
     * @param activity
     */
    public static void startContact(Activity activity) {
        activity.startActivity(new Intent(activity, ContactUsActivity.class));
    }

}
