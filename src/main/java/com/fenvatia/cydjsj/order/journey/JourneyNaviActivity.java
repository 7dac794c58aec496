/*
 * Full-screen navigation screen for a taken order. start packs the order into a Bundle in the
 * launch intent, and onActivityStart hides the toolbar and hands setup to JourneyNaviPresenter.
 * The presenter reads the order back through getOrderBean. Any FinishEvent received on the main
 * thread closes the screen.
 */
package com.fenvatia.cydjsj.order.journey;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import com.zalnonix.ui.presenter.BasePresenter;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.databinding.JourneyNaviBinding;
import com.fenvatia.cydjsj.baseui.activity.BaseDriverActivity;
import com.fenvatia.cydjsj.common.event.FinishEvent;
import com.fenvatia.cydjsj.main.frag.my.help.HelpActivity;
import com.fenvatia.cydjsj.order.bean.TakeOrderBean;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class JourneyNaviActivity extends BaseDriverActivity implements JourneyNaviActivityView {
    @Override
    protected BasePresenter createViewModel() {
        // contentBinding is cast to JourneyNaviBinding, so the content layout must be the one that
        // generates that binding.
        return initActionBar();
    }

    @Override
    public Resources getResources() {
        // Returns the base context's resources instead of the activity's own.
        return getBaseContext().getResources();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_journey_navi;
    }

    @Override
    protected boolean isStatusBarTintSkipped() {
        return true;
    }

    protected JourneyNaviPresenter initActionBar() {
        return new JourneyNaviPresenter((JourneyNaviBinding) contentBinding, this);
    }

    @Override
    public TakeOrderBean getOrderBean() {
        // Looks for the Bundle that start stores under Bundle's class name, then for the order
        // stored under TakeOrderBean's class name. Returns null when the activity was launched
        // without that Bundle.
        Bundle bundle = getIntent().getBundleExtra(Bundle.class.getName());
        if (bundle != null) {
            return bundle.getParcelable(TakeOrderBean.class.getName());
        }
        return null;
    }

    @Override
    protected void onSecondaryClick(View v) {
        super.onSecondaryClick(v);
        HelpActivity.startHelp(JourneyNaviActivity.this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {

        // The presenter receives savedInstanceState for its navigation view before init runs; keep
        // that order.
        showToolbar(false);

        ((JourneyNaviPresenter) getmViewModel()).initAMapNaviView(savedInstanceState);
        ((JourneyNaviPresenter) getmViewModel()).init();
    }

    public static void start(Context context, TakeOrderBean orderBean) {
        Intent intent = new Intent(context, JourneyNaviActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable(TakeOrderBean.class.getName(), orderBean);
        intent.putExtra(Bundle.class.getName(), bundle);
        context.startActivity(intent);
    }

    /**
     * Any FinishEvent closes this screen, and it is handled on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishEvent(FinishEvent event) {
        finish();
    }
}
