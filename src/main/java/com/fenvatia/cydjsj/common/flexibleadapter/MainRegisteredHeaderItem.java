/*
 * Header row for a registered driver that shows three pre-formatted counter texts and wires four
 * shortcuts. Tapping the completed-order text opens the assessment screen, and the daily order
 * text opens the bill screen. The create-order area opens order creation only while DrApp reports
 * the driver online. The nearby-driver area opens the nearby-driver list. The Activity passed in
 * is the start context for all four screens.
 */
package com.fenvatia.cydjsj.common.flexibleadapter;

import android.app.Activity;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.app.DrApp;
import com.fenvatia.cydjsj.main.frag.my.assessment.AssessmentActivity;
import com.fenvatia.cydjsj.main.frag.my.wallet.bill.BillActivity;
import com.fenvatia.cydjsj.main.nearbydriver.NearByDriverActivity;
import com.fenvatia.cydjsj.order.createorder.CreateOrderActivity;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class MainRegisteredHeaderItem extends AbstractFlexibleItem<MainRegisteredHeaderItem.LabelViewHolder> {

    /**
     * 完成订单文字
     */
    private String completeOrderText;

    /**
     * 日接单数量文字
     */
    private String dailyOrderAmountText;

    /**
     * 在线订单数文字
     */
    private String orderOnlineText;

    /**
     * Start context for the screens opened by the click handlers; this item keeps a reference to
     * it for as long as the item itself is held.
     */
    private Activity activity;

    public MainRegisteredHeaderItem(Activity activity, String completeOrderText, String dailyOrderAmountText, String orderOnlineText) {
        this.activity = activity;
        this.completeOrderText = completeOrderText;
        this.dailyOrderAmountText = dailyOrderAmountText;
        this.orderOnlineText = orderOnlineText;
    }

    @Override
    public LabelViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new LabelViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, LabelViewHolder holder, int position, List<Object> payloads) {
        // Texts are shown exactly as passed to the constructor; orderOnline receives text but no
        // click handler.
        holder.completeOrder.setText(completeOrderText);
        holder.dailyOrderAmount.setText(dailyOrderAmountText);
        holder.orderOnline.setText(orderOnlineText);

        // Listeners are set on every bind and replace those left on the holder by an earlier bind.
        holder.completeOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 评估
                AssessmentActivity.startAssess(activity);
            }
        });

        holder.dailyOrderAmount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 交易账单
                BillActivity.startBill(activity);
            }
        });

        //创建订单
        holder.createOrderLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Blocks order creation while offline: it shows a long toast and returns before
                // the order screen starts.
                if (!DrApp.isOnline()){
                    ToastUtils.showLong("请上线后再创建订单");
                    return;
                }
                CreateOrderActivity.start(activity);
            }
        });

        //查看附近司机
        holder.nearbyDriverLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NearByDriverActivity.start(activity);
            }
        });
    }

    @Override
    public int getLayoutRes() {
        return R.layout.maincy_registered_recyclerview_header_item;
    }

    @Override
    public boolean equals(Object o) {
        // Returns false for every argument, including this item itself.
        return false;
    }

    /**
     * Holds the header's views, found once in the constructor.
     */
    public static class LabelViewHolder extends FlexibleViewHolder {

        ConstraintLayout createOrderLayout;
        ConstraintLayout nearbyDriverLayout;

        TextView completeOrder;
        TextView dailyOrderAmount;
        TextView orderOnline;

        public LabelViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);

            completeOrder = (TextView) view.findViewById(R.id.tv_complete_order);
            dailyOrderAmount = (TextView) view.findViewById(R.id.tv_daily_order_amount);
            orderOnline = (TextView) view.findViewById(R.id.tv_order_online);
            createOrderLayout = (ConstraintLayout) view.findViewById(R.id.cl_createOrder);
            nearbyDriverLayout = (ConstraintLayout) view.findViewById(R.id.cl_nearby_driver);

        }

    }
}
