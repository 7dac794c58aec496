/*
 * Shows the driver's settlement screen for a finished trip, and drives the flow from the fare to
 * payment to leaving the screen. init reads the order from the view, fills in the passenger and
 * address details, asks the server for the final fare, and wires up the buttons. An over-scroll
 * drag on the horizontal slider opens the payment-type popup. The choice there is stored in
 * arrivedType and sent with the arrival notice. A reply of 6006 leads on to the pay-on-behalf
 * channel popup, and each success path ends in onTripFinished. totalAmountText, chargeUrl and
 * phone are filled by the load steps and read later by the click handlers.
 */
package com.fenvatia.cydjsj.order.journey;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.blankj.utilcode.util.ObjectUtils;
import com.zalnonix.http.model.Result;
import com.zalnonix.ui.presenter.BasePresenter;
import com.zalnonix.ui.presenter.HttpSubscriber;
import com.zalnonix.ui.view.BaseView;
import com.zalnonix.utils.CallerLog;
import com.zalnonix.utils.ResourceUtils;
import com.zalnonix.utils.StringUtils;
import com.zalnonix.utils.image.ImageLoader;
import com.zalnonix.utils.permission.PermissionUtils;
import com.zalnonix.utils.sp.SpUtils;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.api.DriverApi;
import com.fenvatia.cydjsj.common.order.OrderCancelEvent;
import com.fenvatia.cydjsj.common.widget.SlideInUpAnimator;
import com.fenvatia.cydjsj.databinding.OrderSettlementBinding;
import com.fenvatia.cydjsj.db.entity.DistanceTimeEntity;
import com.fenvatia.cydjsj.main.MainActivity;
import com.fenvatia.cydjsj.order.bean.OrderAmountWithRuleBean;
import com.fenvatia.cydjsj.order.bean.TakeOrderBean;
import com.fenvatia.cydjsj.thridparty.ali.AliPayHelper;
import com.fenvatia.cydjsj.thridparty.ali.PayCallback;
import com.fenvatia.cydjsj.thridparty.ali.ThirdpartyPayBean;
import com.fenvatia.cydjsj.thridparty.tts.TtsController;
import com.fenvatia.cydjsj.utils.CallPhoneHelper;
import com.fenvatia.cydjsj.webview.WebViewActivity;
import com.fenvatia.cydjsj.weight.MessageDialog;
import com.fenvatia.cydjsj.wxapi.WeChatPay;
import com.zrq.spanbuilder.Spans;
import com.zrq.spanbuilder.TextStyle;

import java.util.List;

import me.everything.android.ui.overscroll.IOverScrollDecor;
import me.everything.android.ui.overscroll.IOverScrollStateListener;
import me.everything.android.ui.overscroll.IOverScrollUpdateListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 结算界面
 */
public class OrderSettlementPresenter extends BasePresenter<OrderSettlementBinding,
        OrderSettlementActivityView> {

    /**
     * Request code passed by requestCallPermission and matched again in onPermissionsDenied, so
     * only the denial of this call-phone request closes the screen.
     */
    private static final int REQUEST_NEED_PERMISSIONS = 1118;


    //+++++++++++++++++++++++++++参数++++++++++++++++++++++++++++++++
    private TakeOrderBean orderBean;
    private String chargeUrl; // 计价规则地址

    /**
     * 到达类型：-1.乘客支付 2.司机代付
     */
    private int arrivedType = -1;
    /**
     * 订单总费用，不带单位，在付款确定的时候使用
     */
    private String totalAmountText = "";
    /**
     * 回弹滑动的当前状态
     */
    private int overScrollState = 0;

    /**
     * Set in bindOrderInfo and read by the call button, which does nothing while it is empty or
     * null.
     */
    private String phone;

    //+++++++++++++++++++++++++++view+++++++++++++++++++++++++++++++++
    PayPopup payChannelPopup;//支付
    /**
     * Both popups are built on their first show and reused after that. releasePopups sets them
     * back to null, so a later show builds a new one.
     */
    PaymentTypePopup paymentTypePopup;//付款方式


    /**
     * 构造器
     */
    public OrderSettlementPresenter(OrderSettlementBinding binding, OrderSettlementActivityView view) {
        super(binding, view);
        // Registration here is paired with the unregister in unBind. Until then,
        // orderCancelNoOrder receives cancel events.
        EventBus.getDefault().register(this);
    }


    //++++++++++++++++++++++++++++++++++++++++++++++++++

    @Override
    protected void init() {
        //获取参数
        orderBean = getmView().getOrderBean();
        //加载数据
        bindOrderInfo();
        //总费用信息
        loadOrderAmount();
        //绑定事件
        bindListeners();

    }

    @Override
    public void unBind() {
        // The base class is unbound first. Then the bus unregister and the popup release follow,
        // so no event or popup outlives the screen.
        super.unBind();
        EventBus.getDefault().unregister(this);
        //释放弹窗
        releasePopups();
    }

    /**
     * 初始化订单信息
     */
    private void bindOrderInfo() {
        //头像
        ImageLoader.
                showImageViewToCircle(getmView().getmActivity(), orderBean.getHeadPic(),
                        R.drawable.ck, getmBinding().ivPortrait);
        //起点
        getmBinding().tvStartAddress.setText(orderBean.getReservationAddress());
        //终点
        if (ObjectUtils.isNotEmpty(orderBean.getDestination())) {
            // The end-address row is only made visible when a destination exists. With no
            // destination it keeps the visibility from the layout.
            getmBinding().tvEndAddress.setText(orderBean.getDestination());
            getmBinding().clEndAddress.setVisibility(View.VISIBLE);
        }
        //用户名称
        phone = orderBean.getPhone();
        // Only an 11-character number produces a name, built from its last four characters:
        // "12345678901" gives "乘客8901". Any other length leaves the label as laid out.
        if (!TextUtils.isEmpty(phone) && phone.length() == 11) {
            String name = String.format("乘客%s", phone.substring(phone.length() - 4, phone.length()));
            getmBinding().tvUsername.setText(name);
        }
    }


    /**
     * 加载该单订单费用信息
     */
    private void loadOrderAmount() {

        // The wait time comes from shared preferences and defaults to 0. It is multiplied by 1000
        // before it goes into the fare request below.
        long waitTime = SpUtils.getInstance().getLong("DRIVING_WAITTIME", 0);

        //DistanceTimeEntity 里面的行程距离
        DistanceTimeEntity distanceRecord = DistanceTimeEntity.getByOrderIdAndType(orderBean.getId(),
                orderBean.getServiceType());
        //计费距离
        double realDistance = orderBean.getRealDistance();
        //实际总里程（单位：米）
        double distanceInMeters = 0;
        // A locally recorded distance in metres takes precedence and is turned into kilometres, so
        // 2500 becomes 2.5. Without a record, the order's own real distance is used.
        if (distanceRecord != null) {
            distanceInMeters = distanceRecord.getDistance();
            realDistance = distanceInMeters / 1000.0;
        } else {
            realDistance = orderBean.getRealDistance();
        }

        // Asks the server for the final fare using the order id, service type, scaled wait time
        // and chosen distance. The reply fills the amount views, chargeUrl and totalAmountText.
        add(DriverApi.DriverApiFactory.getInstance().
                        getOrderTotalAmountLast(orderBean.getId(), orderBean.getServiceType(),
                                waitTime * 1000, realDistance),
                new HttpSubscriber<Result<OrderAmountWithRuleBean>, BaseView>(getmView(), false) {
            @Override
            protected void onSuccess(Result<OrderAmountWithRuleBean> resultData) {
                CallerLog.e("最新计价：" + String.valueOf(resultData.getData()));
                OrderAmountWithRuleBean orderAmountBean = resultData.getData();
                // An empty reply changes nothing on screen. totalAmountText then stays "", which
                // is also the amount that the channel popup would show.
                if (ObjectUtils.isNotEmpty(orderAmountBean)) {
                    //订单总金额
                    totalAmountText = String.valueOf(orderAmountBean.getTotalAmount());
                    chargeUrl = orderAmountBean.getChargeUrl();
                    // Builds one text from two spans, the RMB symbol at size 17 and the total at
                    // size 40, both bold and in the same black.
                    getmBinding().tvAmount.setText(Spans.builder()
                            .text(ResourceUtils.getString(getmView().getmActivity(), R.string.symbol_rmb))
                            .size(17).style(TextStyle.BOLD).color(ResourceUtils.getColor(R.color.color_app_text_color_black))
                            .text(totalAmountText).size(40).color(ResourceUtils.getColor(R.color.color_app_text_color_black)).style(TextStyle.BOLD)
                            .build());

                    //----订单费用详情
                    //起步价
                    if (ObjectUtils.isNotEmpty(orderAmountBean.getBaseAmount()) && orderAmountBean.getBaseAmount() > 0) {
                        // Each of the four fee rows follows the same rule. It is shown only when
                        // its amount is present and above zero, and the list container becomes
                        // visible as soon as any row qualifies. A row's centre text is set only
                        // when its description is non-empty.
                        getmBinding().llAmountList.setVisibility(View.VISIBLE);
                        getmBinding().stvStartUpCosts.setVisibility(View.VISIBLE);
                        getmBinding().stvStartUpCosts.setRightString(String.format("¥%s", orderAmountBean.getBaseAmount()));
                        if (ObjectUtils.isNotEmpty(orderAmountBean.getBaseAmountText())) {
                            getmBinding().stvStartUpCosts.setCenterString(String.format("%s", wrapInParentheses(orderAmountBean.getBaseAmountText())));
                        }
                    }
                    //里程价
                    if (ObjectUtils.isNotEmpty(orderAmountBean.getDistanceAmount()) && orderAmountBean.getDistanceAmount() > 0) {
                        getmBinding().llAmountList.setVisibility(View.VISIBLE);
                        getmBinding().stvMileageCosts.setVisibility(View.VISIBLE);
                        getmBinding().stvMileageCosts.setRightString(String.format("¥%s", orderAmountBean.getDistanceAmount()));
                        if (ObjectUtils.isNotEmpty(orderAmountBean.getDistanceAmountText())) {
                            getmBinding().stvMileageCosts.setCenterString(String.format("%s", wrapInParentheses(orderAmountBean.getDistanceAmountText())));
                        }
                    }
                    //等待价
                    if (ObjectUtils.isNotEmpty(orderAmountBean.getWaitAmount()) && orderAmountBean.getWaitAmount() > 0) {
                        getmBinding().llAmountList.setVisibility(View.VISIBLE);
                        getmBinding().stvWaitCosts.setVisibility(View.VISIBLE);
                        getmBinding().stvWaitCosts.setRightString(String.format("¥%s", orderAmountBean.getWaitAmount()));
                        if (ObjectUtils.isNotEmpty(orderAmountBean.getWaitAmountText())) {
                            getmBinding().stvWaitCosts.setCenterString(String.format("%s", wrapInParentheses(orderAmountBean.getWaitAmountText())));
                        }
                    }
                    //返程费
                    if (ObjectUtils.isNotEmpty(orderAmountBean.getBackAmount()) && orderAmountBean.getBackAmount() > 0) {
                        getmBinding().llAmountList.setVisibility(View.VISIBLE);
                        getmBinding().stvReturnCosts.setVisibility(View.VISIBLE);
                        getmBinding().stvReturnCosts.setRightString(String.format("¥%s", orderAmountBean.getBackAmount()));
                        if (ObjectUtils.isNotEmpty(orderAmountBean.getBackAmountText())) {
                            getmBinding().stvReturnCosts.setCenterString(String.format("%s", wrapInParentheses(orderAmountBean.getBackAmountText())));
                        }
                    }

                    // The slide hint repeats the total, for example "确认费用(58.5元)" for a total of
                    // 58.5.
                    getmBinding().tvSlideText.setText(String.format("确认费用(%s元)", orderAmountBean.getTotalAmount()));

                }
            }

            @Override
            protected void showError(int code, String errorStatus, String errorMsg) {
                super.showError(code, errorStatus, errorMsg);
            }
        }, true);

    }


    /**
     * Wraps text in full-width parentheses, so "abc" becomes "（abc）".
     */
    private String wrapInParentheses(String str) {
        return "（" + str + "）";
    }


    /**
     * 添加点击事件
     */
    private void bindListeners() {


        getmBinding().ivCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only non-empty numbers open the dialog. Without a phone number, the button is
                // inert.
                if (ObjectUtils.isNotEmpty(phone)) {
                    showCallDialog(phone);
                }
            }
        });

        //滚动监听
        me.everything.android.ui.overscroll.HorizontalOverScrollBounceEffectDecorator overScrollDecor = new me.everything.android.ui.overscroll.HorizontalOverScrollBounceEffectDecorator(new me.everything.android.ui.overscroll.adapters.HorizontalScrollViewOverScrollDecorAdapter(getmBinding().horizontalScrollView), 0.8f, 1.0f, -2f);
        // The decorator wraps the horizontal scroll view with ratios 0.8 and 1.0 and a
        // deceleration factor of -2. Its two listeners below share overScrollState.
        overScrollDecor.setOverScrollUpdateListener(new IOverScrollUpdateListener() {
            @Override
            public void onOverScrollUpdate(IOverScrollDecor decor, int state, float offset) {
                // Acts only on the first update in state 3 after the state listener stored a
                // different state. Storing 3 here blocks the later updates of the same drag. If
                // that first update's offset is below 260, no popup opens until state 3 is entered
                // again.
                if (overScrollState != 3 && state == 3) {
                    //记录当前状态
                    overScrollState = state;
                    //滚动距离达到260,显示支付选项
                    if (offset >= 260) {
                        showPaymentTypePopup();
                    }
                }
            }
        });
        overScrollDecor.setOverScrollStateListener(new IOverScrollStateListener() {
            @Override
            public void onOverScrollStateChange(IOverScrollDecor decor, int oldState, int newState) {
                // Stores the state being left, as the journey screen does: the decor reports the
                // change into state 3 before the first state-3 update, which must still pass.
                overScrollState = oldState;
            }
        });

        getmBinding().stvPriceRule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // chargeUrl is null until the fare request succeeds, so a tap before that passes
                // null to the web view.
                WebViewActivity.loadUrl(
                        getmView().getmActivity(), chargeUrl,
                        ResourceUtils.getString(getmView().getmActivity(), R.string.price_rule_title)
                );
            }
        });

    }

    /**
     * 滚动显示支付选择
     */
    private void showPaymentTypePopup() {
        if (paymentTypePopup == null) {
            paymentTypePopup = new PaymentTypePopup
                    (getmView().getmActivity(), new PaymentTypePopup.ItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            // The popup closes before the choice is handled. Position 2, the
                            // cancel row, only closes it, because the switch has no case for 2.
                            paymentTypePopup.dismiss();
                            switch (position) {
                                //乘客支付
                                case 0:
                                    // -1 marks passenger payment and 2 marks driver payment on
                                    // behalf. notifyOrderArrived sends whichever value is stored
                                    // here.
                                    arrivedType = -1;
                                    notifyOrderArrived();
                                    break;
                                //司机代付
                                case 1:
                                    arrivedType = 2;
                                    notifyOrderArrived();
                                    break;
                            }
                        }
                    });
        }
        paymentTypePopup.anchorView(getmBinding().flRoot).gravity(Gravity.BOTTOM)
                .showAnim(new SlideInUpAnimator())
                .dimEnabled(true)
                .show();
    }


    /**
     * 通知服务端订单已到达
     */
    private void notifyOrderArrived() {
        // The distance is looked up again at notify time, using the same metre-to-kilometre rule
        // as loadOrderAmount, so a record written after the screen opened is used.
        DistanceTimeEntity distanceRecord = DistanceTimeEntity.getByOrderIdAndType(orderBean.getId(),
                orderBean.getServiceType());
        //计费距离
        double realDistance = orderBean.getRealDistance();
        //实际总里程（单位：米）
        double distanceInMeters = 0;
        if (distanceRecord != null) {
            distanceInMeters = distanceRecord.getDistance();
            realDistance = distanceInMeters / 1000.0;
        } else {
            realDistance = orderBean.getRealDistance();
        }

        // Reports arrival with the order id, service type, arrivedType and distance. Success ends
        // the trip, and the error codes below branch to cancellation or to paying on behalf.
        add(DriverApi.DriverApiFactory.
                getInstance().orderArrived(
                orderBean.getId(),
                orderBean.getServiceType(),
                arrivedType,
                realDistance
        ), new HttpSubscriber<Result, BaseView>(getmView()) {
            @Override
            protected void onSuccess(Result resultData) {
                onTripFinished();
            }

            @Override
            protected void showError(int code, String errorStatus, String errorMsg) {
                super.showError(code, errorStatus, errorMsg);
                // The base handler runs first. 7003 then leads to the cancelled flow, and 6006
                // opens the channel popup with the stored total and a low-balance tip.
                switch (code) {
                    //订单已经取消
                    case 7003:
                        onOrderCancelled();
                        break;
                    //余额不足，选择其他方式支付
                    case 6006:
                        showPayChannelPopup(totalAmountText, "余额不足，请使用其他支付方式代付");
                        break;
                    default:
                        break;
                }
            }
        }, true);
    }

    /**
     * 显示支付方式选择窗口
     */
    private void showPayChannelPopup(String amount, String tipText) {
        // The popup is built with the amount and tip of the first call. Later calls reuse it
        // unchanged until releasePopups clears it.
        if (payChannelPopup == null) {
            payChannelPopup = new PayPopup(getmView().getmActivity(), new PayPopup.PayItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    if (payChannelPopup != null && payChannelPopup.isShowing()) {
                        payChannelPopup.dismiss();
                    }
                    //支付类型:4.微信支付 1.支付宝
                    switch (position) {
                        // Row 1 pays with pay type 4 and row 2 with pay type 1, following the
                        // numbering in the comment above. Any other row only closes the popup.
                        case 1:
                            payOnBehalf(orderBean.getId(), 4);
                            break;
                        case 2:
                            payOnBehalf(orderBean.getId(), 1);
                            break;
                        default:
                            break;
                    }
                }
            }, amount, tipText);
        }
        payChannelPopup.anchorView(getmBinding().flRoot).gravity(Gravity.BOTTOM)
                .showAnim(new SlideInUpAnimator())
                .dimEnabled(true)
                .show();
    }


    /**
     * 代付
     *
     * @param orderId 订单id
     * @param payType 支付类型
     */
    private void payOnBehalf(int orderId, int payType) {
        // This guard stops the request when no order was read in init.
        if (orderBean == null) {
            getmView().showToast("未获取到订单信息");
            return;
        }

        // Asks the server for pay-on-behalf data for the order. What happens next depends on
        // payType: the returned content goes to the matching payment SDK.
        add(DriverApi.DriverApiFactory.
                getInstance().payOrder(orderId, 2, payType, 2), new HttpSubscriber<Result<ThirdpartyPayBean>, BaseView>(getmView()) {
            @Override
            protected void onSuccess(Result<ThirdpartyPayBean> resultData) {
                ThirdpartyPayBean payBean = resultData.getData();
                //支付类型:4.微信支付 1.支付宝
                switch (payType) {
                    //支付宝
                    case 1:
                        // The Alipay result arrives through the callback. Success ends the trip,
                        // and failure shows the memo the SDK returns.
                        if (payBean != null) {
                            String aliPayKey = payBean.getAliPayContent();
                            AliPayHelper payHelper = new AliPayHelper(getmView().getmActivity());
                            payHelper.payV2(aliPayKey, new PayCallback() {
                                @Override
                                public void paySuccess() {
                                    onTripFinished();
                                }

                                @Override
                                public void payFailure(String resultStatus, String memo) {
                                    getmView().showToast(memo);
                                }
                            });
                        } else {
                            getmView().showToast("未获取到支付信息");
                        }
                        break;
                    case 4:
                        // The WeChat branch only starts the payment. The trip is finished later,
                        // when handleWxPayResult receives code 0.
                        if (payBean != null) {
                            WeChatPay payHelper = new WeChatPay(getmView().
                                    getmActivity());
                            CallerLog.i(payBean.toString());
                            payHelper.pay(payBean.getWeChatPayContent());
                        } else {
                            getmView().showToast("未获取到支付信息");
                        }
                        break;
                    case 3:
                        onTripFinished();
                        break;
                    default:
                        break;
                }
            }


            @Override
            protected void showError(int code, String errorStatus, String errorMsg) {
                super.showError(code, errorStatus, errorMsg);
                switch (code) {
                    // 7000 and 7002 are handled the same way: the message is shown and the app
                    // returns to the main screen.
                    case 7000:
                        getmView().showToast(errorMsg);
                        MainActivity.startMain(getmView().
                                getmActivity());
                        break;
                    case 7002:
                        getmView().showToast(errorMsg);
                        MainActivity.startMain(getmView().
                                getmActivity());
                        break;
                    case 7003:
                        onOrderCancelled();
                        break;
                    default:
                        getmView().showToast(errorMsg);
                        break;
                }
            }
        }, true);
    }

    /**
     * 处理微信支付结果
     *
     * @param errcode 微信返回的错误码
     */
    void handleWxPayResult(int errcode) {
        // 0 finishes the trip, -1 and -2 show failure and cancel toasts, and any other code is
        // ignored, leaving the screen open.
        switch (errcode) {
            // 支付成功
            case 0:
                onTripFinished();
                break;
            case -1:
                getmView().showToast("微信支付失败");
                break;
            case -2:
                //用户取消支付
                getmView().showToast("用户取消支付");
                break;
            default:
                break;
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Permission results are handed to the utility, which then calls onPermissionsGranted or
        // onPermissionsDenied on this presenter.
        PermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults,
                getmView().getmActivity());
    }

    /**
     * Nothing happens after a grant, so the driver has to tap call again to place the call.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only a denial of the call request is handled here. The dialog handler passed in finishes
        // the activity.
        if (requestCode == REQUEST_NEED_PERMISSIONS) {
            PermissionUtils.checkDeniedPermissionsNeverAskAgain(getmView().getmActivity(),
                    StringUtils.getString(R.string.permission_request_call_phone),
                    R.string.setting, android.R.string.cancel,
                    (dialog, which) -> finishActivity(dialog, which),
                    perms);
        }
    }

    private void finishActivity(DialogInterface dialog, int which) {
        getmView().getmActivity().finish();
    }

    //释放弹窗
    private void releasePopups() {
        // Open popups are dismissed before the references are dropped, so none stays attached to a
        // closing activity.
        if (ObjectUtils.isNotEmpty(payChannelPopup) && payChannelPopup.isShowing()) {
            payChannelPopup.dismiss();
        }
        if (ObjectUtils.isNotEmpty(paymentTypePopup) && paymentTypePopup.isShowing()) {
            paymentTypePopup.dismiss();
        }
        payChannelPopup = null;
        paymentTypePopup = null;
    }


    private void showCallDialog(String phone) {
        MessageDialog messageDialog = new MessageDialog(getmView().getmActivity(), new MessageDialog.ButtonListener() {
            @Override
            public void onCancle(MessageDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onConfirm(MessageDialog dialog) {
                dialog.dismiss();
                // Without the call permission, the permission is requested and no call is made
                // this time.
                if (ActivityCompat.checkSelfPermission(getmView().getmActivity(),
                        Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    requestCallPermission();
                    return;
                }
                CallPhoneHelper.toCallPhoneActivity(getmView().getmActivity(), phone);
            }
        });
        // Touches outside the dialog do not close it, so the driver has to choose cancel or call.
        messageDialog.setCanceledOnTouchOutside(false);
        messageDialog.setContentText(phone);
        messageDialog.setConfirmText("呼叫");
        messageDialog.show();
    }

    private void requestCallPermission() {
        PermissionUtils.requestPermissions(getmView().getmActivity(),
                StringUtils.getString(R.string.permission_request_call_phone),
                android.R.string.ok, R.string.cancel, REQUEST_NEED_PERMISSIONS,
                new String[]{Manifest.permission.CALL_PHONE});
    }

    /**
     * Any OrderCancelEvent finishes this screen, whatever its content. It is delivered on the
     * main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void orderCancelNoOrder(OrderCancelEvent event) {
        //销毁
        getmView().getmActivity().finish();
    }

    //行程结束切换状态
    private void onTripFinished() {
        // A voice prompt is spoken, then the app returns to the main screen. Every successful
        // payment or arrival path ends here.
        TtsController.getInstance().startGeneralSpeaking("行程结束，您可继续接单");
        MainActivity.startMain(getmView().getmActivity());
    }

    //服务被取消
    private void onOrderCancelled() {
        // Used by the 7003 reply in both the arrival request and the payment request. A toast and
        // a voice prompt are given before returning to the main screen.
        getmView().showToast("订单已取消");
        TtsController.getInstance().startGeneralSpeaking("订单已取消");
        MainActivity.startMain(getmView().getmActivity());
    }


}
