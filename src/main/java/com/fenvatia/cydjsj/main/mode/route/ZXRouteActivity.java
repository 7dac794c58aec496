/*
 * Hosts the route picker: it builds a ZXRouteViewModel over the content binding, hides the toolbar
 * and starts the view model's init. It is opened through startForResult, so the calling screen
 * receives the chosen route.
 */
package com.fenvatia.cydjsj.main.mode.route;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zalnonix.ui.presenter.BasePresenter;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.databinding.ActivityRouteZxBinding;
import com.fenvatia.cydjsj.baseui.activity.BaseDriverActivity;

public class ZXRouteActivity extends BaseDriverActivity implements ZXRouteActivityView {
    @Override
    protected BasePresenter createViewModel() {
        return initActionBar();
    }

    /**
     * contentBinding must already be an ActivityRouteZxBinding for this cast to succeed.
     */
    protected ZXRouteViewModel initActionBar() {
        return new ZXRouteViewModel((ActivityRouteZxBinding) contentBinding, this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        showToolbar(false);
        ((ZXRouteViewModel) getmViewModel()).init();
    }

    @Override
    public void errorRefresh(View view) {
        super.errorRefresh(view);
        // A retry before the view model exists does nothing; otherwise the loading state returns
        // and the current page is fetched again.
        if (getmViewModel() != null) {
            showContent(0);
            ((ZXRouteViewModel) getmViewModel()).loadRoutes();
        }
    }

    public static void startForResult(Activity activity,int requestCode){
        activity.startActivityForResult(new Intent(activity,ZXRouteActivity.class),requestCode);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_route_zx;
    }

}
