/*
 * Shows the journey list for one TakeOrderBean. start() packs the order into an intent, and the
 * activity builds an OrderJourneyListPresenter from its content binding and itself; getOrderBean
 * reads the order back out of the intent. On start the toolbar is hidden and the presenter's map
 * navigation view is set up with the saved state before the presenter's init() runs. A new intent
 * replaces the stored one and is also forwarded to the presenter when one exists.
 */
package com.fenvatia.cydjsj.order.journeylist;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;

import com.zalnonix.ui.presenter.BasePresenter;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.databinding.OrderJourneyListBinding;
import com.fenvatia.cydjsj.baseui.activity.BaseDriverActivity;
import com.fenvatia.cydjsj.order.bean.TakeOrderBean;

public class OrderJourneyListActivity extends BaseDriverActivity implements OrderJourneyListActivityView {
    @Override
    protected BasePresenter createViewModel() {
        return initActionBar();
    }

    @Override
    public Resources getResources() {
        return getBaseContext().getResources();
    }

    /**
     * Builds the presenter that createViewModel returns; the cast throws ClassCastException if
     * contentBinding is any other binding type.
     */
    protected OrderJourneyListPresenter initActionBar() {
        return new OrderJourneyListPresenter((OrderJourneyListBinding) contentBinding, this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_orderjourneylist;
    }

    @Override
    protected boolean isStatusBarTintSkipped() {
        return true;
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        showToolbar(false);
        ((OrderJourneyListPresenter) getmViewModel()).initAMapNaviView(savedInstanceState);
        ((OrderJourneyListPresenter) getmViewModel()).init();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without setIntent, getIntent would keep returning the first intent and getOrderBean
        // would still read the old order.
        setIntent(intent);

        if (getmViewModel() != null) {
            ((OrderJourneyListPresenter) getmViewModel()).onNewIntent(intent);
        }
    }

    @Override
    public TakeOrderBean getOrderBean() {
        // Reads the nested bundle under the same keys start() writes, and returns null when no
        // such bundle was attached.
        Bundle b = getIntent().getBundleExtra(Bundle.class.getName());
        if (b != null) {
            return b.getParcelable(TakeOrderBean.class.getName());
        }
        return null;
    }

    public static void start(Context mContext, TakeOrderBean order) {
        Intent i = new Intent(mContext, OrderJourneyListActivity.class);
        Bundle b = new Bundle();
        b.putParcelable(TakeOrderBean.class.getName(), order);
        i.putExtra(Bundle.class.getName(), b);
        mContext.startActivity(i);
    }

}
