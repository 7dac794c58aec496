/*
 * Hosts the driver's order list screen. The base activity asks createViewModel for a presenter,
 * which is an OrderListViewModel built from the content binding with this activity as its view.
 * onActivityStart sets the title and calls init, which sets up the list and loads the first page.
 * The error-retry hook passes through to the view model's errorRefresh.
 */
package com.fenvatia.cydjsj.main.frag.order.orderlist;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zalnonix.ui.presenter.BasePresenter;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.databinding.OrderListBinding;
import com.fenvatia.cydjsj.baseui.activity.BaseDriverActivity;

/**
 * 司机端订单列表
 */

public class OrderListActivity extends BaseDriverActivity implements OrderListActivityView {

    @Override
    protected BasePresenter createViewModel() {
        return initActionBar();
    }

    /**
     * Builds the presenter for createViewModel; the cast requires the layout from
     * getContentLayoutId to produce an OrderListBinding.
     */
    protected OrderListViewModel initActionBar() {
        return new OrderListViewModel((OrderListBinding) contentBinding, this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_orderlist;
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        setActionBarBean(R.string.activity_order_list);
        ((OrderListViewModel) getmViewModel()).init();

    }

    /**
     * Opens the screen with no extras.
     */
    public static void start(Activity mActivity){
        mActivity.startActivity(new Intent(mActivity,OrderListActivity.class));
    }


    @Override
    public void errorRefresh(View view) {
        super.errorRefresh(view);
        // The view model may be absent, so the retry is only forwarded when one exists.
        if (getmViewModel() != null) {
            ((OrderListViewModel) getmViewModel()).errorRefresh();
        }
    }


}
