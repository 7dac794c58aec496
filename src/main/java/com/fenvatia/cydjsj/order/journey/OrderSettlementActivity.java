/*
 * Settlement screen for an order that is started with the order in a Bundle. It shows a titled
 * white action bar with a help icon and listens for WeChatPay result broadcasts while it is alive.
 * The receiver is registered in onActivityStart before the presenter's init and unregistered in
 * onDestroy. Results arriving in between go to handleWxPayResult on OrderSettlementPresenter.
 */
package com.fenvatia.cydjsj.order.journey;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.zalnonix.ui.presenter.BasePresenter;
import com.zalnonix.utils.ResourceUtils;
import com.zalnonix.utils.statusbar.StatusBarUtils;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.databinding.OrderSettlementBinding;
import com.fenvatia.cydjsj.baseui.activity.BaseDriverActivity;
import com.fenvatia.cydjsj.main.frag.my.help.HelpActivity;
import com.fenvatia.cydjsj.order.bean.TakeOrderBean;
import com.fenvatia.cydjsj.wxapi.WeChatPay;

public class OrderSettlementActivity extends BaseDriverActivity implements OrderSettlementActivityView {
    @Override
    protected BasePresenter createViewModel() {
        return initActionBar();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_order_settlement;
    }

    @Override
    protected int getActionBarColorResId() {
        return R.color.color_white;
    }

    @Override
    protected boolean showDefaultDialog() {
        return true;
    }

    @Override
    protected boolean isStatusBarTintSkipped() {
        // Sets a white status bar with dark icons here, then returns true.
        StatusBarUtils.setColor(OrderSettlementActivity.this,
                ResourceUtils.getColor(R.color.color_white),
                0);
        StatusBarUtils.setLightMode(OrderSettlementActivity.this);
        return true;
    }

    protected OrderSettlementPresenter initActionBar() {
        return new OrderSettlementPresenter(
                (OrderSettlementBinding) contentBinding, this);
    }

    @Override
    protected void onSecondaryClick(View v) {
        super.onSecondaryClick(v);
        HelpActivity.startHelp(OrderSettlementActivity.this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        setActionBarBean(
                getResources().getString(R.string.activity_order_settlement),
                R.color.color_app_text_color_black,
                ResourceUtils.getDrawable(R.drawable.ic_back_black),
                R.drawable.help_black
        );

        //注册广播接收器
        registerPayResultReceiver();

        ((OrderSettlementPresenter) getmViewModel()).init();
    }

    public static void start(Context context, TakeOrderBean orderBean) {
        Intent intent = new Intent(context, OrderSettlementActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable(TakeOrderBean.class.getName(), orderBean);
        intent.putExtra(Bundle.class.getName(), bundle);
        context.startActivity(intent);
    }

    @Override
    public TakeOrderBean getOrderBean() {
        Bundle bundle = getIntent().getBundleExtra(Bundle.class.getName());
        if (bundle != null) {
            return bundle.getParcelable(TakeOrderBean.class.getName());
        }
        return null;
    }

    /**
     * 接收微信支付结果
     */
    private BroadcastReceiver payResultReceiver = new BroadcastReceiver() {
        // Acts only on intents whose action is WeChatPay's class name, the one action the filter
        // admits.
        @Override
        public void onReceive(Context context, Intent data) {
            //接收处理支付结果
            if (WeChatPay.class.getName().equals(data.getAction())) {
                // A broadcast without the code extra is passed on as 2.
                int resultCode = data.getIntExtra("KEY_WX_PAY_RESULT_CODE", 2);
                ((OrderSettlementPresenter) getmViewModel()).handleWxPayResult(resultCode);
            }
        }
    };

    private void registerPayResultReceiver() {
        IntentFilter filter = new IntentFilter();
        // Priority 1000 only affects the order of delivery for ordered broadcasts.
        filter.setPriority(1000);
        filter.addAction(WeChatPay.class.getName());
        // On Android 13 and later the receiver is registered with RECEIVER_NOT_EXPORTED, so other
        // apps cannot send to it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(payResultReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(payResultReceiver, filter);
        }
    }

    /**
     * 取消注册广播
     */
    private void unregisterPayResultReceiver() {
        // Must pair with registerPayResultReceiver, because unregistering a receiver that was
        // never registered throws.
        if (payResultReceiver != null) {
            unregisterReceiver(payResultReceiver);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterPayResultReceiver();
    }
}
