/*
 * Screen that presents a new order. start() launches it, wrapping the TakeOrderBean as a
 * Parcelable inside a nested Bundle extra. The base activity gets its presenter from
 * createViewModel, which builds a TakeOrderPresenter over the content binding. onActivityStart
 * then sets a title bar with a close icon and calls the presenter's init. A secondary title-bar
 * click asks the presenter to refuse the order.
 */
package com.fenvatia.cydjsj.order.take;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ObjectUtils;
import com.zalnonix.ui.presenter.BasePresenter;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.baseui.activity.BaseDriverActivity;
import com.fenvatia.cydjsj.databinding.ActivityTakeOrderBinding;
import com.fenvatia.cydjsj.order.bean.TakeOrderBean;

public class TakeOrderActivity extends BaseDriverActivity implements TakeOrderActivityView {

    @Override
    protected BasePresenter createViewModel() {
        return initActionBar();
    }

    protected TakeOrderPresenter initActionBar() {
        // The cast relies on contentBinding having been inflated from activity_take_order, the
        // layout returned by getContentLayoutId.
        return new TakeOrderPresenter((ActivityTakeOrderBinding) contentBinding, this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_take_order;
    }

    @Override
    protected boolean isStatusBarTintSkipped() {
        return true;
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        setActionBarBean("新订单", null, R.drawable.closeb);
        ((TakeOrderPresenter) getmViewModel()).init();
    }

    @Override
    protected void onSecondaryClick(View view) {
        super.onSecondaryClick(view);
        // The refusal is sent only when a presenter exists, so a click that arrives before one is
        // created does nothing.
        if (ObjectUtils.isNotEmpty(getmViewModel())) {
            ((TakeOrderPresenter) getmViewModel()).refuseOrder();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without this, getIntent would keep returning the first launch intent when the running
        // activity receives another order.
        setIntent(intent);
    }

    public static void start(Activity context, TakeOrderBean takeOrderBean) {
        Intent intent = new Intent(context, TakeOrderActivity.class);
        Bundle bundle = new Bundle();
        // The bean is stored under its class name inside a Bundle that is itself stored under
        // Bundle's class name, so a reader must unwrap both levels with the same keys.
        bundle.putParcelable(TakeOrderBean.class.getName(), takeOrderBean);
        intent.putExtra(Bundle.class.getName(), bundle);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
