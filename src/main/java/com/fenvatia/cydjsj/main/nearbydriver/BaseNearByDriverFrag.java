/*
 * Base for the nearby-driver tab fragments. It holds a reference to the hosting activity view,
 * which bindMainView sets and unBindMainView clears. It also gives subclasses an empty onNewIntent
 * hook, which the activity's presenter calls to pass intents on.
 */
package com.fenvatia.cydjsj.main.nearbydriver;

import android.content.Intent;
import android.databinding.ViewDataBinding;

import com.zalnonix.ui.presenter.BasePresenter;
import com.zalnonix.utils.CallerLog;
import com.fenvatia.cydjsj.baseui.fragment.BaseDriverFrag;

abstract public class BaseNearByDriverFrag<AV extends ViewDataBinding,VM extends BasePresenter>
        extends BaseDriverFrag<AV,VM> implements NearByDriverFragView {

    private NearByDriverActivityView mainActivityView;

    public void bindMainView(NearByDriverActivityView mainActivityView) {
        CallerLog.info("bindMainView(MainActivityView mainActivityView)");
        this.mainActivityView = mainActivityView;
    }

    public void unBindMainView(){
        mainActivityView = null;
    }

    /**
     * Returns null before bindMainView runs or after unBindMainView.
     */
    public NearByDriverActivityView getMainActivityView() {
        return mainActivityView;
    }

    public void onNewIntent(Intent intent) {

    }
}
