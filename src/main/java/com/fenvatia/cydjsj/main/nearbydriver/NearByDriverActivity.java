/*
 * Screen that hosts the nearby-driver list and map tabs. start launches it, and the base activity
 * inflates the layout and asks createViewModel for a presenter. onActivityStart then sets the
 * action bar title and calls the presenter's init, which builds the tab indicator and the pager.
 */
package com.fenvatia.cydjsj.main.nearbydriver;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zalnonix.ui.presenter.BasePresenter;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.baseui.activity.BaseDriverActivity;
import com.fenvatia.cydjsj.databinding.ActivityNearbyDriverBinding;

public class NearByDriverActivity extends BaseDriverActivity implements NearByDriverActivityView {

    public static void start(Activity activity){
        activity.startActivity(new Intent(activity,NearByDriverActivity.class));
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_nearby_driver;
    }

    @Override
    protected BasePresenter createViewModel() {
        return initActionBar();
    }

    /**
     * Builds the presenter over the inflated content binding; the cast assumes the layout from
     * getContentLayoutId produced an ActivityNearbyDriverBinding.
     */
    protected NearByDriverActivityViewModel initActionBar() {
        return new NearByDriverActivityViewModel((ActivityNearbyDriverBinding)contentBinding,this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        setActionBarBean(R.string.activity_nearby_driver_title);

        ((NearByDriverActivityViewModel)getmViewModel()).init();
    }
}
