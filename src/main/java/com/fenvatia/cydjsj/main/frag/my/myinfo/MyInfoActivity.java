/*
 * Shows the driver's own profile. start() packs a DriverInfoBean into a nested Bundle in the
 * launching Intent. On start the screen sets its title and calls MyInfoViewModel.init, which reads
 * that bundle back and fills the rows. The view model is built around the content binding and this
 * activity, which serves as its view.
 */
package com.fenvatia.cydjsj.main.frag.my.myinfo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zalnonix.ui.presenter.BasePresenter;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.databinding.MyInfoBinding;
import com.fenvatia.cydjsj.baseui.activity.BaseDriverActivity;
import com.fenvatia.cydjsj.main.frag.my.bean.DriverInfoBean;

public class MyInfoActivity extends BaseDriverActivity implements MyInfoActivityView {
    @Override
    protected BasePresenter createViewModel() {
        // initActionBar builds the MyInfoViewModel around the content binding, with this activity
        // as its view.
        return initActionBar();
    }

    protected MyInfoViewModel initActionBar() {
        return new MyInfoViewModel(((MyInfoBinding) contentBinding), this);
    }

    @Override
    public void onActivityStart(Bundle bundle) {
        setActionBarBean(R.string.activity_myinfo_title);
        ((MyInfoViewModel) getmViewModel()).init();
    }

    /**
     * The bean goes into an inner Bundle stored under Bundle's class name, with the bean's class
     * name as its key. MyInfoViewModel.getIntentData reads both keys back, so they must change
     * together.
     */
    public static void start(Activity activity, DriverInfoBean driverInfoBean) {
        Intent intent = new Intent(activity, MyInfoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(DriverInfoBean.class.getName(), driverInfoBean);
        intent.putExtra(Bundle.class.getName(), bundle);
        activity.startActivity(intent);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_my_info;
    }
}
