/*
 * Runs the order-details screen. init reads the order id from the intent and the service type and
 * login id from SpUtils, then loadOrderDetail fetches the order, and bindOrderDetails writes its
 * fields and status into the binding. Click handlers start follow-up flows: cost details, calling
 * the passenger, complaint, the unfinished journey, a debt payment request and a cash
 * confirmation. Confirming cash calls arriveOrder. On error 6006 that opens a pay popup, whose
 * choice reaches payOrder, and a paid trip ends in onTripFinished, which reloads the details. The
 * dialogs and the popup are kept in fields so that unBind can dismiss them and clear them.
 */
package com.fenvatia.cydjsj.main.frag.order.details;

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
import com.zalnonix.utils.StringUtils;
import com.zalnonix.utils.CallerLog;
import com.zalnonix.utils.DateUtils;
import com.zalnonix.utils.ResourceUtils;
import com.zalnonix.utils.encrypt.EncryptUtils;
import com.zalnonix.utils.image.ImageLoader;
import com.zalnonix.utils.permission.PermissionUtils;
import com.zalnonix.utils.sp.SpUtils;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.databinding.ActivityOrderDetailsBinding;
import com.fenvatia.cydjsj.api.DriverApi.DriverApiFactory;
import com.fenvatia.cydjsj.utils.CallPhoneHelper;
import com.fenvatia.cydjsj.utils.FormatUtils;
import com.fenvatia.cydjsj.common.widget.SlideInUpAnimator;
import com.fenvatia.cydjsj.common.widget.SlideOutDownAnimator;
import com.fenvatia.cydjsj.login.LoginActivity;
import com.fenvatia.cydjsj.main.MainActivity;
import com.fenvatia.cydjsj.main.frag.order.bean.OrderDetailsBean;
import com.fenvatia.cydjsj.main.frag.order.bean.OrderDetailsItemBean;
import com.fenvatia.cydjsj.main.frag.order.complaint.ComplaintActivity;
import com.fenvatia.cydjsj.main.frag.order.costdetails.CostDetailsActivity;
import com.fenvatia.cydjsj.main.frag.order.details.helper.OrderStatusHelper;
import com.fenvatia.cydjsj.order.bean.TakeOrderBean;
import com.fenvatia.cydjsj.order.journey.OrderJourneyActivity;
import com.fenvatia.cydjsj.order.journey.PayPopup;
import com.fenvatia.cydjsj.thridparty.ali.AliPayHelper;
import com.fenvatia.cydjsj.thridparty.ali.PayCallback;
import com.fenvatia.cydjsj.thridparty.ali.ThirdpartyPayBean;
import com.fenvatia.cydjsj.thridparty.tts.TtsController;
import com.fenvatia.cydjsj.weight.MessageDialog;
import com.fenvatia.cydjsj.wxapi.WeChatPay;

import java.util.List;

public class OrderDetailsPresenter extends BasePresenter<ActivityOrderDetailsBinding, OrderDetailsActivityView> {

    /**
     * Overwritten only when a load returns a non-empty picture, so a value from an earlier load
     * stays if a later one has none.
     */
    private String headPic;//头像
    private int serviceType;//车辆服务类型
    private String orderId;//订单Id
    private OrderDetailsBean orderDetails;//订单详情
    /**
     * Must hold a decimal integer: requestPayMoney passes it through Integer.valueOf.
     */
    private String loginId;//登录Id
    /**
     * Holds the decrypted number. Like headPic, it is set only when the server sends one, and the
     * call button and the masked name both read it.
     */
    private String phone;// 乘客电话
    /**
     * True when the order's is_send is 0; the debt button uses it to choose between sending a
     * request and only showing a toast.
     */
    private boolean notSent;//没有派单
    /**
     * 确认已收乘客支付的现金dialog
     */
    MessageDialog cashDialog;
    /**
     * 提示打电话dialog
     */
    MessageDialog callDialog;

    /**
     * Created lazily on the first showJourneyMenu call and reused afterwards, so the fee and text
     * from that first call stay until unBind clears it.
     */
    PayPopup journeyMenu;

    //订单详情页面逻辑
    public OrderDetailsPresenter(ActivityOrderDetailsBinding contentBinding, OrderDetailsActivityView view)
    {
        super(contentBinding, view);
    }

    @Override
    protected void init()
    {
        // The presenter is put into the binding before any data arrives, so the layout can call
        // back into it.
        getmBinding().setDetailsViewModel(this);
        //获取订单ID
        orderId = getmView().getmActivity().getIntent().getStringExtra("order_id");
        //获取服务类型（车类型）
        serviceType = SpUtils.getInstance().getInt("KEY_SERVICE_TYPE");
        //获取登录ID
        loginId = SpUtils.getInstance().getString("KEY_LOGIN_ID");

        // The request is only sent here; the listeners below are attached without waiting for its
        // response.
        loadOrderDetail();

        bindClickListeners();

    }

    @Override
    public void unBind()
    {
        super.unBind();
        // Dialogs are dismissed and the fields nulled, so a later show builds fresh instances.
        dismissDialogs();
    }

    /**
     * 从服务器加载订单详情
     */
    void loadOrderDetail()
    {
        // Also called from the activity's onRestart and from onTripFinished, so every call rebinds
        // the same orderId with the current response.
        add(DriverApiFactory.getInstance().OrderDetail(orderId, serviceType),
            new HttpSubscriber<Result<OrderDetailsItemBean>, OrderDetailsActivityView>(getmView(), false)
            {
                @Override
                protected void onSuccess(Result<OrderDetailsItemBean> result)
                {
                    CallerLog.debug(result.toString());
                    OrderDetailsItemBean data = result.getData();
                    // When data is null the previous binding and fields are left as they were.
                    if (data != null)
                    {
                        getmBinding().setOrderbean(data);
                        orderDetails = data.getOrderDetailsBean();
                        //给headPic赋值data.getHeadPic
                        if (!TextUtils.isEmpty(data.getHeadPic()))
                        {
                            headPic = data.getHeadPic();
                        }
                        //给phone赋值orderDetails.getPhone
                        if (ObjectUtils.isNotEmpty(orderDetails))
                        {
                            if (ObjectUtils.isNotEmpty(orderDetails.getPhone()))
                            {
                                // The phone number arrives encrypted and is decrypted before it is
                                // stored.
                                phone = EncryptUtils.decryptHttp(orderDetails.getPhone());
                            }
                            getmBinding().setOrderdetails(orderDetails);
                            // bindOrderDetails runs after phone and headPic are updated, because
                            // it reads both fields for the name and the avatar.
                            bindOrderDetails(orderDetails);
                        }
                    }
                }

                @Override
                protected void showError(int code, String status, String msg)
                {
                    super.showError(code, status, msg);
                    getmView().showContent(2);
                }
            },
            true);
    }

    /**
     * Fills the detail views from one OrderDetailsBean and maps its status to the state icon, the
     * label and the visibility of the section.
     */
    private void bindOrderDetails(OrderDetailsBean bean)
    {
        // Recomputed on every load, so the debt button always follows the latest is_send value.
        notSent = bean.getIs_send() == 0;
        //头像
        ImageLoader.showImageViewToCircle(getmView().getmActivity(),
            headPic, R.drawable.portrait, getmBinding().ivPortrait);
        //时间
        if (!TextUtils.isEmpty(bean.getSetouttime()))
        {
            // Runs only when setouttime is non-empty, but the text shown is update_time formatted
            // as "yyyy-MM-dd HH:mm".
            getmBinding().tvOrderTime.setText(DateUtils.getTime(bean.getUpdate_time(), "yyyy-MM-dd HH:mm"));
        }
        // Only an 11-character number gives a masked name, e.g. "12345678901" becomes "乘客8901";
        // other lengths leave tvName unchanged.
        if (!TextUtils.isEmpty(phone) && phone.length() == 11)
        {
            getmBinding().tvName.setText(String.format("乘客%s", phone.substring(phone.length() - 4, phone.length())));
        }
        //预约地点
        getmBinding().tvStartAddress.setText(bean.getReservation_address());
        //目的地
        if (!TextUtils.isEmpty(bean.getDestination()))
        {
            // With a destination the end-address row is shown; without one it is hidden, so a
            // reload can hide it again.
            getmBinding().tvEndAddress.setText(bean.getDestination());
            getmBinding().clEndAddress.setVisibility(View.VISIBLE);
        }
        else
        {
            getmBinding().clEndAddress.setVisibility(View.GONE);
        }
        //订单金额
        getmBinding().tvOrderAmount.setText(FormatUtils.scaleNumberString(bean.getAmount(), 2));
        //订单转态
        if (!TextUtils.isEmpty(String.valueOf(bean.getStatus())))
        {
            // The numeric status is turned into a label by OrderStatusHelper, and the label is
            // then mapped back to an index from 0 to 5.
            String statusText = OrderStatusHelper.OrderStatus(bean.getStatus());

            // A label not listed below leaves -1, which matches no case in the second switch, so
            // the state views keep what they had.
            int orderStatus = -1;
            switch (statusText)
            {
                case "未开始":
                    orderStatus = 0;
                    break;
                case "进行中":
                    orderStatus = 1;
                    break;
                case "未支付":
                    orderStatus = 2;
                    break;
                case "已支付":
                    orderStatus = 3;
                    break;
                case "已取消":
                    orderStatus = 4;
                    break;
                case "已完成":
                    orderStatus = 5;
                    break;
                default:
                    break;
            }
            // Each case sets the icon and the label. Only some cases touch llJourneyInfo,
            // clEnterJourney and llWaitPay, so views a case does not touch keep their state from
            // an earlier bind.
            switch (orderStatus)
            {
                case 0:
                    getmBinding().ivOrderState.setBackground(ResourceUtils.getDrawable(R.drawable.iv_order_details_state_to_start));
                    getmBinding().tvOrderState.setText("待出发");
                    getmBinding().llJourneyInfo.setVisibility(View.VISIBLE);
                    getmBinding().clEnterJourney.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    getmBinding().ivOrderState.setBackground(ResourceUtils.getDrawable(R.drawable.iv_order_state_during_the_trip));
                    //设置行程中状态
                    getmBinding().tvOrderState.setText("行程中");
                    getmBinding().llJourneyInfo.setVisibility(View.VISIBLE);
                    getmBinding().clEnterJourney.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    getmBinding().ivOrderState.setBackground(ResourceUtils.getDrawable(R.drawable.iv_order_details_state_complete));
                    //设置待支付状态
                    getmBinding().tvOrderState.setText("待支付");
                    getmBinding().llJourneyInfo.setVisibility(View.VISIBLE);
                    getmBinding().llWaitPay.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    getmBinding().ivOrderState.setBackground(ResourceUtils.getDrawable(R.drawable.iv_order_details_state_complete));
                    //设置支付完成状态
                    getmBinding().tvOrderState.setText("已完成");
                    getmBinding().llWaitPay.setVisibility(View.GONE);
                    break;
                case 4:
                    getmBinding().ivOrderState.setBackground(ResourceUtils.getDrawable(R.drawable.iv_order_state_cancel));
                    //设置已取消状态
                    getmBinding().tvOrderState.setText("已取消");
                    //取消原因
                    if (ObjectUtils.isNotEmpty(bean.getCancelReason()))
                    {
                        getmBinding().tvOrderComment.setVisibility(View.VISIBLE);
                        getmBinding().tvOrderComment.setText("原因：" + bean.getCancelReason());
                    }
                    break;
                case 5:
                    getmBinding().ivOrderState.setBackground(ResourceUtils.getDrawable(R.drawable.iv_order_details_state_complete));
                    getmBinding().tvOrderState.setText("已完成");
                    getmBinding().llWaitPay.setVisibility(View.GONE);
                    break;

            }
        }
    }

    /**
     * 绑定监听
     */
    private void bindClickListeners()
    {
        //查看费用明细
        getmBinding().clCostDetails.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The order bean is set only after a successful load, so a tap before that does
                // nothing.
                if (ObjectUtils.isNotEmpty(getmBinding().getOrderbean()))
                {
                    CostDetailsActivity.startCostDetails(getmView().getmActivity(), getmBinding().getOrderbean());
                }


            }
        });

        //呼叫乘客
        getmBinding().ivCall.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (TextUtils.isEmpty(phone))
                {
                    // Without a number no dialog opens; the number comes only from a loaded order.
                    getmView().showTip("号码为空");
                    return;
                }
                showCallDialog(phone);
            }
        });
        //投诉
        getmBinding().ivComplaint.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The complaint screen receives the bound details, so it opens only once a load
                // has succeeded.
                if (getmBinding().getOrderdetails() != null)
                {
                    ComplaintActivity.startComplaint(getmView().getmActivity(), getmBinding().getOrderdetails());
                }
            }
        });

        //查看行程 订单未完成
        getmBinding().clEnterJourney.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                //请求服务器获取未完成的订单
                checkUnfinishedOrder();
            }
        });


        //欠款
        getmBinding().tvDept.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
               // update_time is read as epoch milliseconds via Long.valueOf.
               String updateTime = orderDetails.getUpdate_time();
               if (ObjectUtils.isNotEmpty(updateTime)){
                 long backTime = Long.valueOf(updateTime).longValue();
                 long now = System.currentTimeMillis();
                 //计算时间差
                 long different = now - backTime;
                 //超过10分钟才可再次请求
                 if (different > (1000 * 60 * 10))
                 {
                     // Once the limit has passed, only an order with notSent true sends the
                     // request; otherwise only the success tip is shown.
                     if (notSent)
                     {
                         requestPayMoney();
                     }
                     else
                     {
                         showToast(ResourceUtils.getString(getmView().getmActivity(),
                             R.string.tip_dept_success));
                     }
                 }
                 else
                 {
                         showToast(ResourceUtils.getString(getmView().getmActivity(),
                             R.string.tip_dept_failure));
                 }

               }else {
                   // With an empty update_time the time check is skipped and the request is sent
                   // at once.
                   requestPayMoney();
               }
            }
        });

        //确认现金支付
        getmBinding().tvReceivedCash.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                showConfirmCashDialog();
            }
        });

    }

    private void checkUnfinishedOrder()
    {
        add(DriverApiFactory.getInstance().getUnfinishOrder(), new HttpSubscriber<Result<TakeOrderBean>, BaseView>()
        {
            @Override
            protected void onSuccess(Result<TakeOrderBean> result)
            {
                if (ObjectUtils.isNotEmpty(result.getData()))
                    OrderJourneyActivity.start(getmView().getmActivity(), result.getData());
                else showToast("获取订单数据为空！");
            }

            @Override
            protected void onNoAuth()
            {
                super.onNoAuth();
                LoginActivity.start(getmView().getmActivity());
            }


        }, true);
    }

    /**
     * 请求支付费用
     */
    private void requestPayMoney()
    {
        // Both loginId and orderId go through Integer.valueOf here, so each must be a decimal
        // integer string.
        add(DriverApiFactory.getInstance().pleasePayMoney(Integer.valueOf(loginId), orderId, serviceType),
            new HttpSubscriber<Result, OrderDetailsActivityView>(getmView(), false)
            {
                @Override
                protected void onSuccess(Result result)
                {
                    showToast(ResourceUtils.getString(getmView().getmActivity(),
                        R.string.tip_dept_success));
                }

                // super.showError is not called, so the base error handling is skipped and a
                // failure shows nothing.
                @Override
                protected void showError(int code, String status, String msg)
                {

                }
            },
            true);
    }

    private void showConfirmCashDialog()
    {
        cashDialog = new MessageDialog(getmView().getmActivity(), 1, new MessageDialog.ButtonListener()
        {
            @Override
            public void onCancle(MessageDialog dialog)
            {
                dialog.dismiss();
            }

            @Override
            public void onConfirm(MessageDialog dialog)
            {
                dialog.dismiss();
                // The dialog is closed before arriveOrder starts its request.
                arriveOrder();
            }
        });
        cashDialog.setCanceledOnTouchOutside(false);
        cashDialog.setContentText("确认已收到乘客支付的现金并为乘客代付?");
        cashDialog.setConfirmText("确认");
        cashDialog.show();
    }

    private void arriveOrder()
    {
        // Both distance and service type are read from the loaded details, and service_type is
        // parsed with Integer.valueOf.
        double distance = orderDetails.getDistance();

        add(DriverApiFactory.getInstance().orderArrived(Integer.valueOf(orderId), Integer.valueOf(orderDetails.getService_type()), 2, distance),
            new HttpSubscriber<Result, BaseView>(getmView())
            {
                @Override
                protected void onSuccess(Result result)
                {
                    // Success closes the screen, so no reload follows.
                    getmView().getmActivity().finish();
                }

                @Override
                protected void showError(int code, String status, String msg)
                {
                    super.showError(code, status, msg);
                    if (code == 7003)
                    {
                        // onOrderCanceled shows a toast, speaks a prompt and starts the main
                        // screen.
                        onOrderCanceled();
                    }
                    //余额不足错误码 6006
                    else if (code == 6006)
                    {
                        // The order amount is passed as text to the pay popup, together with the
                        // message telling the user to pay another way.
                        showJourneyMenu(String.valueOf(orderDetails.getAmount()), "余额不足，请使用其他支付方式代付");
                    }
                }
            },
            true);
    }

    private void showJourneyMenu(String totalFee, String walletDesc)
    {
        // Built only once; later calls reuse it with the listener and fee text from this first
        // build.
        if (journeyMenu == null)
        {
            journeyMenu = new PayPopup(getmView().getmActivity(), new PayPopup.PayItemClickListener()
            {
                @Override
                public void onItemClick(int position)
                {
                    // Position 1 calls payOrder with payType 4 and position 2 with payType 1;
                    // onSuccess routes these to the WeChat and Alipay branches. Any other position
                    // only closes the popup.
                    switch (position)
                    {
                        case 1:
                            payOrder(Integer.valueOf(orderId), 4);
                            break;
                        case 2:
                            payOrder(Integer.valueOf(orderId), 1);
                            break;
                    }
                    journeyMenu.dismiss();
                }
            }, totalFee, walletDesc);
        }
        // The popup is anchored to the root layout, slides in from the bottom and dims the screen
        // behind it.
        journeyMenu.anchorView(getmBinding().llRoot).
            gravity(Gravity.BOTTOM).showAnim(new SlideInUpAnimator()).
            dismissAnim(new SlideOutDownAnimator()).dimEnabled(true).show();
    }

    /**
     * 支付订单
     *
     * @param orderId 订单Id
     * @param payType 支付方式
     */
    private void payOrder(int orderId, int payType)
    {
        add(DriverApiFactory.getInstance().payOrder(orderId, 2, payType, 2),
            new HttpSubscriber<Result<ThirdpartyPayBean>, BaseView>(getmView())
            {
                @Override
                protected void onSuccess(Result<ThirdpartyPayBean> result)
                {
                    ThirdpartyPayBean thirdpartyPayBean = result.getData();
                    // Branches on the payType passed in, not on the response, so the response is
                    // read as the content for that payment channel.
                    switch (payType)
                    {
                        /**
                         * 微信原生支付
                         */
                        case 4:
                            if (thirdpartyPayBean != null)
                            {
                                //发起微信原生支付
                                WeChatPay weChatPay = new WeChatPay(getmView().getmActivity());
                                CallerLog.info(thirdpartyPayBean.toString());
                                // This branch only starts the WeChat payment and does not call
                                // onTripFinished; the Alipay branch calls it in paySuccess.
                                weChatPay.pay(thirdpartyPayBean.getWeChatPayContent());
                            }
                            else
                            {
                                getmView().showToast("未获取到支付信息");
                            }
                            break;
                        /**
                         * 支付宝原生支付
                         */
                        case 1:
                            if (thirdpartyPayBean != null)
                                new AliPayHelper(getmView().getmActivity()).payV2(thirdpartyPayBean.getAliPayContent(), new PayCallback()
                                {
                                    @Override
                                    public void paySuccess()
                                    {
                                        // Only a successful Alipay result ends the trip; a failure
                                        // shows the status text from the callback.
                                        onTripFinished();
                                    }

                                    @Override
                                    public void payFailure(String payStatus, String payStatusText)
                                    {
                                        getmView().showToast(payStatusText);
                                    }
                                });
                            else
                            {
                                getmView().showToast("未获取到支付信息");
                            }
                            break;
                        /**
                         * 余额支付
                         */
                        case 3:
                            onTripFinished();
                            break;
                    }
                }

                @Override
                protected void showError(int code, String status, String msg)
                {
                    super.showError(code, status, msg);
                    // Codes not listed here only show the server message and stay on this screen.
                    switch (code)
                    {
                        // 7000 and 7002 are handled alike: show the server message, then return to
                        // the main screen.
                        case 7000:
                            getmView().showToast(msg);
                            MainActivity.startMain(getmView().getmActivity());
                            break;
                        case 7002:
                            getmView().showToast(msg);
                            MainActivity.startMain(getmView().getmActivity());
                            break;
                        case 7003:
                            onOrderCanceled();
                            break;
                        default:
                            getmView().showToast(msg);
                            break;
                    }
                }
            },
            true);
    }

    /**
     * 行程结束
     */
    private void onTripFinished()
    {
        // The voice prompt plays first, then the reload shows the order's new status.
        TtsController.getInstance().startGeneralSpeaking("行程结束，您可继续接单");
        loadOrderDetail();
    }

    /**
     * 订单已经取消
     */
    private void onOrderCanceled()
    {
        getmView().showToast("订单已取消");
        TtsController.getInstance().startGeneralSpeaking("订单已取消");
        // The main screen is started without finishing this one.
        MainActivity.startMain(getmView().getmActivity());
    }


    private void showCallDialog(final String phoneNumber)
    {
        callDialog = new MessageDialog(getmView().getmActivity(), new MessageDialog.ButtonListener()
        {
            @Override
            public void onCancle(MessageDialog dialog)
            {
                dialog.dismiss();
            }

            @Override
            public void onConfirm(MessageDialog dialog)
            {
                dialog.dismiss();
                // The permission is checked when the user confirms. If it is missing, the request
                // is made and the method returns, and because onPermissionsGranted is empty the
                // user must tap call again after granting.
                if (ActivityCompat.checkSelfPermission(getmView().getmActivity(),
                    Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED)
                {
                    // 没有权限，申请权限。
                    requestCallPermission();
                    return;
                }
                // 有权限，直接拨打电话。
                CallPhoneHelper.toCallPhoneActivity(getmView().getmActivity(), phoneNumber);
            }
        });
        callDialog.setCanceledOnTouchOutside(false);
        callDialog.setContentText(phoneNumber);
        callDialog.setConfirmText("呼叫");
        callDialog.show();
    }

    private void requestCallPermission()
    {
        // Request code 1118 is the value onPermissionsDenied checks to handle this request's
        // denial.
        PermissionUtils.requestPermissions(getmView().getmActivity(), StringUtils.getString(R.string.permission_request_call_phone),
            android.R.string.ok, R.string.cancel, 1118, new String[]{Manifest.permission.CALL_PHONE});
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults)
    {
        // Results go to PermissionUtils, which reports back through onPermissionsGranted or
        // onPermissionsDenied.
        PermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults, getmView().getmActivity());
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms)
    {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms)
    {
        // Only the call-permission request is handled. PermissionUtils gets finishActivity as the
        // dialog listener, so that choice closes this screen.
        if (requestCode == 1118)
        {
            PermissionUtils.checkDeniedPermissionsNeverAskAgain(getmView().getmActivity(),
                StringUtils.getString(R.string.permission_request_call_phone), R.string.setting,
                android.R.string.cancel, (dialog, which) -> finishActivity(dialog, which), perms);
        }
    }

    private void finishActivity(DialogInterface dialog, int which)
    {
        getmView().getmActivity().finish();
    }

    private void dismissDialogs()
    {
        // Each dialog is closed only if it exists and is showing; all three fields are then
        // nulled, so showJourneyMenu builds a new popup next time.
        if (ObjectUtils.isNotEmpty(cashDialog) && cashDialog.isShowing())
            cashDialog.dismiss();
        if (ObjectUtils.isNotEmpty(callDialog) && callDialog.isShowing())
            callDialog.dismiss();
        if (ObjectUtils.isNotEmpty(journeyMenu) && journeyMenu.isShowing())
            journeyMenu.dismiss();
        cashDialog = null;
        callDialog = null;
        journeyMenu = null;
    }
}
