/*
 * Screen that follows an order through its trip states, with OrderJourneyPresenter doing the work.
 * start packs the order into the launch intent. onActivityStart sets an empty title with back and
 * help icons and asks the presenter to begin. setUpOrderStatus, part of the view contract, picks a
 * title for a status and then passes the status back to the presenter to update the UI. Back
 * presses and activity results are forwarded to the same presenter.
 */
package com.fenvatia.cydjsj.order.journey;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zalnonix.ui.presenter.BasePresenter;
import com.zalnonix.utils.ResourceUtils;
import com.zalnonix.utils.statusbar.StatusBarUtils;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.databinding.OrderJourneyBinding;
import com.fenvatia.cydjsj.baseui.activity.BaseDriverActivity;
import com.fenvatia.cydjsj.main.frag.my.help.HelpActivity;
import com.fenvatia.cydjsj.order.bean.TakeOrderBean;

public class OrderJourneyActivity extends BaseDriverActivity implements OrderJourneyActivityView {
    @Override
    protected BasePresenter createViewModel() {
        return initActionBar();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_order_journey;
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
        StatusBarUtils.setColor(OrderJourneyActivity.this,
                ResourceUtils.getColor(R.color.color_white),
                0);
        StatusBarUtils.setLightMode(OrderJourneyActivity.this);
        return true;
    }

    protected OrderJourneyPresenter initActionBar() {
        return new OrderJourneyPresenter(
                (OrderJourneyBinding) contentBinding, this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        // Starts with an empty title, which setUpOrderStatus fills in once a status is given.
        setActionBarBean("",
                R.color.color_app_text_color_black,
                ResourceUtils.getDrawable(R.drawable.ic_back_black),
                R.drawable.help_black);

        ((OrderJourneyPresenter) getmViewModel()).initOrderJourney(savedInstanceState);
    }

    @Override
    protected void onSecondaryClick(View v) {
        super.onSecondaryClick(v);
        HelpActivity.startHelp(OrderJourneyActivity.this);
    }

    @Override
    public void onBackPressed() {
        // When a presenter exists, the presenter alone decides what back does. super is used only
        // when there is no presenter.
        if (getmViewModel() != null)
            ((OrderJourneyPresenter) getmViewModel()).onBackPressed();
        else super.onBackPressed();
    }

    public static void start(Context context, TakeOrderBean orderBean) {
        Intent intent = new Intent(context, OrderJourneyActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable(TakeOrderBean.class.getName(), orderBean);
        intent.putExtra(Bundle.class.getName(), bundle);
        context.startActivity(intent);
    }

    /**
     * 启动时传入的订单数据
     */
    @Override
    public TakeOrderBean getOrderBean() {
        Bundle bundle = getIntent().getBundleExtra(Bundle.class.getName());
        if (bundle != null) {
            return bundle.getParcelable(TakeOrderBean.class.getName());
        }
        return null;
    }

    /**
     * 按订单状态设置标题, 再交给presenter更新界面和事件处理
     */
    @Override
    public void setUpOrderStatus(int status, boolean backHome) {

        // Statuses 1 and 2 get the same title through the one-argument form. The other listed
        // statuses also pass null and the help icon. An unlisted status leaves the title
        // unchanged.
        switch (status) {
            case 1:
                setActionBarBean("出发接乘客");
                break;
            case 2:
                setActionBarBean("出发接乘客");
                break;
            case 3:
                setActionBarBean("前往目的地",
                        null,
                        R.drawable.help_black);
                break;
            case 6:
                setActionBarBean("订单已取消",
                        null,
                        R.drawable.help_black);
                break;

            case 10:
                setActionBarBean("去接乘客",
                        null,
                        R.drawable.help_black);
                break;


            case 9:
                setActionBarBean("等待乘客上车",
                        null,
                        R.drawable.help_black);
                break;

            default:
                break;
        }

        // The presenter is told about every status, including ones with no title case, together
        // with backHome.
        if (getmViewModel() != null)
            ((OrderJourneyPresenter) getmViewModel()).
                    updateUIAndTriggerEventByOrderStatus(status, backHome);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result is passed on to the presenter after the base class has handled it.
        super.onActivityResult(requestCode, resultCode, data);
        ((OrderJourneyPresenter) getmViewModel()).onActivityResult(requestCode, resultCode, data);
    }
}
