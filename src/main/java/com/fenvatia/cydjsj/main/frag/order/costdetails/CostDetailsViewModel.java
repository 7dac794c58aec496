/*
 * Fills the cost details screen from the order passed at launch. init reads the
 * OrderDetailsItemBean from the intent and keeps its charge URL for the price-rule row. When the
 * bean carries order details, init also requests the latest amount with the order id, wait time,
 * distance and a stored integer setting. The response writes the total and reveals a row for each
 * of the base, distance, wait and return amounts that is present and positive, each with its
 * optional description in full-width parentheses. chargeUrl is the only state shared between init
 * and the click listener.
 */
package com.fenvatia.cydjsj.main.frag.order.costdetails;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ObjectUtils;
import com.zalnonix.http.model.Result;
import com.zalnonix.ui.presenter.BasePresenter;
import com.zalnonix.ui.presenter.HttpSubscriber;
import com.zalnonix.ui.view.BaseView;
import com.zalnonix.utils.CallerLog;
import com.zalnonix.utils.ResourceUtils;
import com.zalnonix.utils.sp.SpUtils;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.databinding.ActivityCostDetailsBinding;
import com.fenvatia.cydjsj.utils.FormatUtils;
import com.fenvatia.cydjsj.api.DriverApi;
import com.fenvatia.cydjsj.main.frag.order.bean.OrderDetailsBean;
import com.fenvatia.cydjsj.main.frag.order.bean.OrderDetailsItemBean;
import com.fenvatia.cydjsj.order.bean.OrderAmountWithRuleBean;
import com.fenvatia.cydjsj.webview.WebViewActivity;

public class CostDetailsViewModel extends BasePresenter<ActivityCostDetailsBinding, CostDetailsActivityView> {
    /**
     * Set from the launch bean in init and read when the price-rule row is tapped; stays null if
     * the bean is absent.
     */
    private String chargeUrl;

    public CostDetailsViewModel(ActivityCostDetailsBinding binding, CostDetailsActivityView costDetailsActivityView) {
        super(binding, costDetailsActivityView);
    }

    @Override
    protected void init() {
        getmBinding().setCostVM(this);
        Intent intent = getmView().getmActivity().getIntent();

        if (ObjectUtils.isNotEmpty(intent)) {

            // Same nested keys that startCostDetails writes; each level is checked, so a missing
            // bundle or bean just skips the amount request.
            Bundle bundle = intent.getBundleExtra(Bundle.class.getName());
            if (ObjectUtils.isNotEmpty(bundle)) {
                OrderDetailsItemBean orderDetailsItem = (OrderDetailsItemBean) bundle
                        .getSerializable("orderDetailsBean");
                if (ObjectUtils.isNotEmpty(orderDetailsItem)) {
                    chargeUrl = orderDetailsItem.getChargeUrl();
                    // 订单信息
                    OrderDetailsBean orderDetails = orderDetailsItem.getOrderDetailsBean();
                    if (ObjectUtils.isNotEmpty(orderDetails)) {
                        // Only the order id, wait time and distance go into the request.
                        loadOrderAmount(orderDetails.getId(),
                                orderDetails.getWaitTime(),
                                orderDetails.getDistance());

                    }

                }

            }
        }

        // 收费规则
        getmBinding().stvPriceRule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // chargeUrl is read at tap time, so it reflects whatever init stored.
                WebViewActivity.loadUrl(getmView().getmActivity(), chargeUrl,
                        ResourceUtils.getString(getmView().getmActivity(), R.string.price_rule_title));
            }
        });
    }

    /**
     * 加载订单总金额
     */
    private void loadOrderAmount(int orderId, long waitTime, double distance) {
        // Read from SpUtils on every load rather than held in a field.
        int bigType = SpUtils.getInstance().getInt("KEY_BIG_TYPE");
        add(DriverApi.DriverApiFactory.getInstance().
                        getOrderTotalAmountLast(orderId,
                                bigType
                                , waitTime, distance),
                new HttpSubscriber<Result<OrderAmountWithRuleBean>, BaseView>(getmView(), false) {
                    @Override
                    protected void onSuccess(Result<OrderAmountWithRuleBean> result) {
                        CallerLog.error("最新计价：" + String.valueOf(result.getData()));
                        OrderAmountWithRuleBean orderAmountWithRuleBean = result.getData();

                        if (ObjectUtils.isNotEmpty(orderAmountWithRuleBean)) {

                            // The total is written whenever the bean is non-empty, even if no
                            // breakdown row below qualifies.
                            getmBinding().tvOrderAmount.setText(FormatUtils.scaleNumberString(orderAmountWithRuleBean.getTotalAmount()));
                            // All four blocks follow one pattern. An empty or non-positive amount
                            // is skipped; otherwise the container and row are revealed, the amount
                            // is shown after ¥, and any description goes in the centre slot. The
                            // emptiness check comes first so a missing value never reaches the > 0
                            // comparison.
                            if (ObjectUtils.isNotEmpty(orderAmountWithRuleBean.getBaseAmount())
                                    && orderAmountWithRuleBean.getBaseAmount() > 0) {
                                // Each qualifying block reveals the container itself, so it shows
                                // when at least one amount is positive; rows for zero or missing
                                // amounts keep their layout visibility.
                                getmBinding().llAmountList.setVisibility(View.VISIBLE);
                                getmBinding().llAmountList.setVisibility(View.VISIBLE);
                                getmBinding().stvStartUpCosts.setVisibility(View.VISIBLE);
                                // For a base amount of 10.5 the right side reads ¥10.5.
                                getmBinding().stvStartUpCosts.setRightString(String.format("¥%s",
                                        orderAmountWithRuleBean.getBaseAmount()));
                                if (ObjectUtils.isNotEmpty(orderAmountWithRuleBean.getBaseAmountText())) {
                                    // Formatting with a lone %s returns the wrapped text
                                    // unchanged.
                                    getmBinding().stvStartUpCosts
                                            .setCenterString(String.format("%s",
                                                    wrapInParentheses(orderAmountWithRuleBean.getBaseAmountText())));
                                }
                            }

                            if (ObjectUtils.isNotEmpty(orderAmountWithRuleBean.getDistanceAmount())
                                    && orderAmountWithRuleBean.getDistanceAmount() > 0) {
                                getmBinding().llAmountList.setVisibility(View.VISIBLE);
                                getmBinding().stvMileageCosts.setVisibility(View.VISIBLE);
                                getmBinding().stvMileageCosts.setRightString(String.format("¥%s",
                                        orderAmountWithRuleBean.getDistanceAmount()));

                                if (ObjectUtils.isNotEmpty(orderAmountWithRuleBean.getDistanceAmountText())) {
                                    getmBinding().stvMileageCosts.setCenterString(String.format("%s",
                                            wrapInParentheses(orderAmountWithRuleBean.getDistanceAmountText())));
                                }
                            }

                            if (ObjectUtils.isNotEmpty(orderAmountWithRuleBean.getWaitAmount())
                                    && orderAmountWithRuleBean.getWaitAmount() > 0) {
                                getmBinding().llAmountList.setVisibility(View.VISIBLE);
                                getmBinding().stvWaitCosts.setVisibility(View.VISIBLE);
                                getmBinding().stvWaitCosts.setRightString(String.format("¥%s",
                                        orderAmountWithRuleBean.getWaitAmount()));
                                if (ObjectUtils.isNotEmpty(orderAmountWithRuleBean.getWaitAmountText())) {
                                    getmBinding().stvWaitCosts.setCenterString(String.format("%s",
                                            wrapInParentheses(orderAmountWithRuleBean.getWaitAmountText())));
                                }
                            }

                            if (ObjectUtils.isNotEmpty(orderAmountWithRuleBean.getBackAmount())
                                    && orderAmountWithRuleBean.getBackAmount() > 0) {
                                getmBinding().llAmountList.setVisibility(View.VISIBLE);
                                getmBinding().stvReturnCosts.setVisibility(View.VISIBLE);
                                getmBinding().stvReturnCosts.setRightString(String.format("¥%s",
                                        orderAmountWithRuleBean.getBackAmount()));

                                if (ObjectUtils.isNotEmpty(orderAmountWithRuleBean.getBackAmountText())) {
                                    getmBinding().stvReturnCosts.setCenterString(String.format("%s",
                                            wrapInParentheses(orderAmountWithRuleBean.getBackAmountText())));
                                }


                            }

                        }

                    }

                    @Override
                    protected void showError(int code, String status, String msg) {
                        // No extra handling; errors go only through the base subscriber.
                        super.showError(code, status, msg);
                    }
                });
    }



    /**
     * Uses full-width parentheses, so 3km becomes （3km）.
     */
    private String wrapInParentheses(final String text) {
        return "（" + text + "）";
    }

}
