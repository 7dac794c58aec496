/*
 * Shows the details of one order: it gives the layout, builds an OrderDetailsPresenter over the
 * content binding and calls its init once the activity starts. Both static starters put the order
 * id under the "order_id" extra, which the presenter reads in init. Each return to the foreground
 * reloads the details, and the secondary action-bar button opens the help screen.
 */
package com.fenvatia.cydjsj.main.frag.order.details;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zalnonix.ui.presenter.BasePresenter;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.databinding.ActivityOrderDetailsBinding;
import com.fenvatia.cydjsj.baseui.activity.BaseDriverActivity;
import com.fenvatia.cydjsj.main.frag.my.help.HelpActivity;

/**
 * 订单详情界面
 */
public class OrderDetailsActivity extends BaseDriverActivity implements OrderDetailsActivityView
{

    @Override
    protected int getContentLayoutId()
    {
        return R.layout.activity_order_details;
    }

    @Override
    protected BasePresenter createViewModel()
    {
        // The presenter made here is what getmViewModel returns later, so onActivityStart and
        // onRestart can cast it to OrderDetailsPresenter.
        return initActionBar();
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState)
    {
        // The action bar is set up first, then init, which reads the intent and starts the network
        // load.
        setActionBarBean(R.string.order_details, R.drawable.help);
        ((OrderDetailsPresenter) getmViewModel()).init();
    }

    @Override
    protected void onSecondaryClick(View view)
    {
        super.onSecondaryClick(view);
        // The secondary button is the help icon given in setActionBarBean.
        HelpActivity.startHelp(this);
    }

    protected OrderDetailsPresenter initActionBar()
    {
        return new OrderDetailsPresenter((ActivityOrderDetailsBinding) contentBinding, this);
    }

    public static void startOrderDetails(Activity activity, String orderId)
    {
        activity.startActivity(new Intent(activity, OrderDetailsActivity.class)
                                   .putExtra("order_id", orderId));
    }

    /**
     * Also passes orderBigType and startActivityCode, which the presenter shown here never reads;
     * only order_id is used.
     */
    public static void startOrderDetails(Activity activity, String orderId, int orderBigType, int startActivityCode)
    {
        Intent intent = new Intent(activity, OrderDetailsActivity.class);
        intent.putExtra("order_id", orderId);
        intent.putExtra("orderBigType", orderBigType);
        intent.putExtra("startActivityCode", startActivityCode);
        activity.startActivity(intent);
    }

    @Override
    protected void onRestart()
    {
        // The null check covers a restart before a presenter exists, so no reload is attempted
        // then.
        super.onRestart();
        // 页面重新回到前台时刷新订单详情
        if (getmViewModel() != null)
        {
            ((OrderDetailsPresenter) getmViewModel()).loadOrderDetail();
        }
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
    }
}
