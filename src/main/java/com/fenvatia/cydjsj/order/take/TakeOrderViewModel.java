/*
 * Runs a dialog that offers one order to a driver. On init it binds itself to the layout, speaks a
 * summary of the order, vibrates, and counts down on the action button. When the countdown ends,
 * an appointed order is accepted automatically and any other order is dismissed. Take and refuse
 * each call DriverApi and show a ticking progress line until the reply arrives. A successful take
 * finishes the host activity; a successful refuse, or one of a few error codes, closes the dialog.
 * The map is created only the first time it is shown, and it draws waypoints and a driving route
 * once it has loaded; unBind releases the map, animation, vibration and progress timer.
 */
package com.fenvatia.cydjsj.order.take;

import android.databinding.DataBindingUtil;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.zalnonix.http.model.Result;
import com.zalnonix.ui.presenter.BasePresenter;
import com.zalnonix.ui.presenter.HttpSubscriber;
import com.zalnonix.ui.view.BaseView;
import com.zalnonix.utils.CallerLog;
import com.zalnonix.utils.ResourceUtils;
import com.zalnonix.utils.VibrateUtils;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.api.DriverApi;
import com.fenvatia.cydjsj.app.DrApp;
import com.fenvatia.cydjsj.common.order.OrderMarkerEvent;
import com.fenvatia.cydjsj.databinding.DialogTakeOrderBinding;
import com.fenvatia.cydjsj.databinding.InfoWindowTakeOrderBinding;
import com.fenvatia.cydjsj.order.bean.TakeOrderBean;
import com.fenvatia.cydjsj.order.bean.WayPointBean;
import com.fenvatia.cydjsj.thridparty.amaplocation.AMapUtils2;
import com.fenvatia.cydjsj.thridparty.amaplocation.LocationManager2;
import com.fenvatia.cydjsj.thridparty.amaplocation.navi.route.DriveRouteHelper;
import com.fenvatia.cydjsj.thridparty.amaplocation.navi.route.DriveRouteOverlay;
import com.fenvatia.cydjsj.thridparty.amaplocation.navi.route.EmptyRouteSearchListener;
import com.fenvatia.cydjsj.thridparty.tts.TtsController;
import com.fenvatia.cydjsj.weight.GestureCallback;

import org.greenrobot.eventbus.EventBus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @desc 抢单页面ViewModel
 */
@Deprecated
public class TakeOrderViewModel extends BasePresenter<DialogTakeOrderBinding, TakeOrderDialogView> {

    /**
     * A null order makes init dismiss at once. Every other method reads it without a null check,
     * so it must be set before init runs.
     */
    private TakeOrderBean order;

    /**
     * Built in two stages: startCountdown appends the order-kind prefix and the reservation time,
     * then speakOrderDetails appends the addresses, fee and message. The spoken text follows that
     * order.
     */
    private StringBuilder speechBuilder = new StringBuilder();

    /**
     * Default length of the countdown. startCountdown replaces it with the order's timeout when
     * that timeout is above 10, and both the take() limit and toRemainingSeconds read it.
     */
    private int countdownSeconds = 15;  // 抢单对话框显示倒数时间

    /**
     * Holds only the most recently started progress timer, so that setProgressVisible(false) and
     * unBind can stop it.
     */
    private Subscription progressSubscription; // 接单/拒单进度计时

    private AMap aMap;
    private DriveRouteHelper routeSearcher; // 路径搜索
    /**
     * Non-null only after a route search succeeds. focusRoute uses its presence to choose between
     * zooming to the route and fitting the loose points.
     */
    private DriveRouteOverlay routeOverlay; // 路线覆盖物

    /**
     * Either "抢单" (grab) or "接受" (accept), chosen in startCountdown by the appoint flag. It is
     * shown on tvCancelOrder during and after the countdown.
     */
    private String statusText; // 按钮动作文字

    /**
     * These public commands are bound from the data-binding layout. closeCommand stops speech
     * before dismissing, so the voice does not continue after the dialog closes.
     */
    public ReplyCommand closeCommand = new ReplyCommand(() -> {
        closeDialog();
    });

    public ReplyCommand refuseCommand = new ReplyCommand(() -> {
        onRefuseClicked();
    });

    public ReplyCommand takeCommand = new ReplyCommand(() -> {
        onTakeClicked();
    });

    public ReplyCommand showMapCommand = new ReplyCommand(() -> {
        showMap();
    });

    public ReplyCommand hideMapCommand = new ReplyCommand(() -> {
        hideMap();
    });

    /**
     * Recenters the map on the route, the placed points, or the current location, in that order of
     * preference.
     */
    public ReplyCommand recenterCommand = new ReplyCommand(() -> {
        focusRoute();
    });

    /**
     * Only stores the order; all visible work starts in init.
     */
    public TakeOrderViewModel(DialogTakeOrderBinding binding, TakeOrderDialogView view, TakeOrderBean order) {
        super(binding, view);
        this.order = order;
    }

    @Override
    protected void init() {
        // The view model is bound before the null check. A null order dismisses the dialog without
        // speaking, vibrating or starting the countdown.
        getmBinding().setViewModel(this);
        if (order == null) {
            getmView().dismiss();
            return;
        }

        getmBinding().setOrder(order);
        // Besides speaking, this starts the countdown and sets the title and statusText.
        // bindListeners and the commands depend on those being in place.
        speakOrderDetails();
        bindListeners();

        // [重要]震动提醒
        VibrateUtils.vibrate(getmView().getmActivity(), new long[]{100, 200, 2000, 800}, 2);
    }

    /**
     * 订单已取消时提示并关闭抢单页面
     */
    void onOrderCancelled(int orderId, int orderType) {
        // Reacts only when both the id and the service type match this order. It passes 7003 so
        // that dismissOnResult's code list closes the dialog.
        if (order != null && orderId == order.getId() && orderType == order.getServiceType()) {
            getmView().showToast("订单已取消，订单号：" + order.getId());
            dismissOnResult(7003);
        }
    }

    /**
     * 开始倒计时并播报订单语音
     */
    private void speakOrderDetails() {
        // Must run before the appends below, because it writes the prefix such as "指派
        // 预约订单，<time>，". For an appointed reservation from A to B with a fee of 5, the final
        // speech reads "指派 预约订单，<MM月dd日 HH时mm分>，从A出发，到B，调度费 5 元，".
        startCountdown();

        if (!TextUtils.isEmpty(order.getReservationAddress()))
            speechBuilder.append("从").append(order.getReservationAddress()).append("出发，");
        if (!TextUtils.isEmpty(order.getDestination()))
            speechBuilder.append("到").append(order.getDestination()).append("，");
        // Only a positive fee is spoken; zero or negative is left out.
        if (order.getAddAmount() > 0)
            speechBuilder.append("调度费").append(" ").append(order.getAddAmount()).append(" ").append("元").append("，");
        // 写入语音播报数据
        if (!TextUtils.isEmpty(order.getMessage()))
            speechBuilder.append("乘客留言：").append(order.getMessage()).append("。");

        if (!TextUtils.isEmpty(speechBuilder))
            TtsController.getInstance().startGeneralSpeaking(speechBuilder.toString());
    }

    /**
     * 停止语音
     */
    private void stopSpeaking() {
        // Thin wrapper over the shared TTS controller; it stops whatever text it is currently
        // speaking.
        TtsController.getInstance().stopSpeaking();
    }

    /**
     * 发出语音
     */
    private void speak(String text) {
        // Speaks the text through the shared TTS controller.
        TtsController.getInstance().startGeneralSpeaking(text);
    }

    /**
     * 开始读秒
     */
    private void startCountdown() {
        // 开始时，设置文字，开始定时器
        StringBuilder speechTitle = new StringBuilder(); // 语音标题文本，解析指派、预约等
        StringBuilder tipText = new StringBuilder(); // 标题提示文本，解析服务类型、指派、预约等
        // 专线订单，提示文本前加“专线”
        if (order.getServiceType() == 6) {
            // Service type 6 adds "专线 " to the title text only; the spoken prefix does not include
            // it.
            tipText.append("专线");
            tipText.append(" ");
        }
        // 指派订单，标题语音加上“指派”
        if (order.getAppointFlag() != 1) {
            // Any appoint flag other than 1 is treated as a grab order. Flag 1 uses "接受" and adds
            // "指派 " to both the speech and the title.
            statusText = "抢单";
        } else {
            statusText = "接受";
            speechTitle.append("指派");
            speechTitle.append(" ");
            tipText.append("指派");
            tipText.append(" ");
        }
        // 预约订单，标题语音添加“预约”，时间格式 MM月dd日 HH:mm
        if (order.getSetOutFlag()) {
            speechTitle.append("预约");
            tipText.append("预约");
            tipText.append("|");
            // A reservation's title gets "|" followed by the departure time in the format MM月dd日
            // HH:mm. For example, an appointed type-6 reservation reads "专线 指派 预约|" plus that
            // time.
            tipText.append(TimeUtils.millis2String(order.getSetouttime(), new SimpleDateFormat("MM月dd日 HH:mm", Locale.getDefault())));
        } else {
            speechTitle.append("实时");
            tipText.append("实时");
        }

        // Writes the assembled tip into tvTitle, not into the action button.
        setStatusText(tipText);
        // 组织要播报的语音
        speechBuilder.append(speechTitle).append("订单，");
        // 预约订单，播报时间，格式 MM月dd日 HH时mm分
        if (order.getSetOutFlag()) {
            // The spoken time uses 时 and 分 instead of the colon used in the title.
            speechBuilder.append(TimeUtils.millis2String(order.getSetouttime(), new SimpleDateFormat("MM月dd日 HH时mm分", Locale.getDefault()))).append("，");
        }
        // 订单超时时间大于10秒时，以其作为读秒时间
        if (order.getTimeOut() > 10) {
            // Only timeouts above 10 replace the default. A timeout of 8 keeps 15 seconds; a
            // timeout of 30 gives 30.
            countdownSeconds = order.getTimeOut();
        }
        // 准备就绪，开启等待动画
        showLoading(true);
        // interval(0, 1s).take(N) emits ticks 0 to N-1, which map to remaining values N down to 1.
        // With N = 15, the button shows 15 at once and reaches 1 about 14 seconds later. Ticks run
        // on io and are observed on the main thread because the handler touches views.
        addSubscription(Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(countdownSeconds)
                .map(aLong -> toRemainingSeconds(aLong))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Long>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(Long aLong) {
                // Above 1, the button shows "statusText\nN秒". The span enlarges characters 0–2,
                // which is exactly statusText, because both of its possible values are two
                // characters long.
                if (aLong > 1) {
                    // 设置提示文案
                    SpannableString content = new SpannableString(statusText + "\n" + aLong + "秒");
                    content.setSpan(new RelativeSizeSpan(1.2f), 0, 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);   // 放大前两个字
                    getmBinding().tvCancelOrder.setText(content);
                } else if (aLong == 1) {
                    // 最后一秒 停止等待动画
                    showLoading(false);
                    // The value 0 is never emitted, so 1 is the final step. It stops the spinner
                    // and shows the bare action word.
                    getmBinding().tvCancelOrder.setText(statusText);
                    // 若是 ”指派“ 则默认接受，反之则关闭抢单页面
                    if (order.getAppointFlag() == 1) {
                        // The enabled check keeps the automatic accept from sending a second
                        // request while a manual take is already in flight. takeOrder disables the
                        // button, and only the error path enables it again.
                        if (getmBinding().tvCancelOrder.isEnabled()) takeOrder();
                    } else {
                        // 停止播放语音
                        stopSpeaking();
                        // A grab order that is left unanswered silences the voice and closes the
                        // dialog without calling the server.
                        getmView().dismiss();
                    }
                }
            }
        }));
    }

    /**
     * 计算剩余秒数
     */
    private Long toRemainingSeconds(Long aLong) {
        // Converts a tick index into seconds left. With countdownSeconds 15, tick 0 gives 15 and
        // tick 14 gives 1.
        return countdownSeconds - aLong;
    }

    private void setStatusText(CharSequence text) {
        // Used both for the countdown tip and for the "接单失败" message after a failed take.
        getmBinding().tvTitle.setText(text);
    }

    /**
     * 界面绑定，监听
     */
    private void bindListeners() {
        // 起点/终点手势控制地图显隐
        getmBinding().tvEnd.setOnGestureCallback(new GestureCallback() {
            // Lifting the gesture on the end-address view shows the map, which creates it on first
            // use.
            @Override
            public void onUp() {
                CallerLog.info();
                setMapVisible(true);
            }
        });

        // A down gesture on the start-address view hides the map and shows the order data again.
        getmBinding().tvStart.setOnGestureCallback(new GestureCallback() {
            @Override
            public void onDown() {
                // Logs the caller before the map is hidden.
                CallerLog.info();
                setMapVisible(false);
            }
        });

        // 点击提示文字，重新显示订单面板
        getmBinding().tvTip.setOnClickListener(this::onDetailsClicked);
    }

    /**
     * 点击提示文字，显示订单面板并隐藏提示
     */
    private void onDetailsClicked(View view) {
        // Undoes showTakeFailed, which hides svOrder and shows tvTip.
        getmBinding().svOrder.setVisibility(View.VISIBLE);
        getmBinding().tvTip.setVisibility(View.GONE);
    }

    /**
     * 等待动画
     */
    private void showLoading(boolean isShow) {
        // The linear interpolator keeps the spin speed even. Hiding uses INVISIBLE, so the icon
        // keeps its layout space, and the animation is cleared.
        if (isShow) {
            getmBinding().ivRotate.setVisibility(View.VISIBLE);
            Animation rotateAnim = AnimationUtils.loadAnimation(getmView().getmActivity(), R.anim.anim_rotate);
            rotateAnim.setInterpolator(new LinearInterpolator());
            getmBinding().ivRotate.setAnimation(rotateAnim);
            getmBinding().ivRotate.startAnimation(rotateAnim);
        } else {
            getmBinding().ivRotate.setVisibility(View.INVISIBLE);
            getmBinding().ivRotate.clearAnimation();
        }
    }

    /**
     * 点击关闭按钮
     */
    private void closeDialog() {
        // Speech is stopped first so the TTS does not outlive the dialog.
        stopSpeaking();
        getmView().dismiss();
    }

    /**
     * 点击拒绝
     */
    private void onRefuseClicked() {
        // Refusing has no confirmation step; it goes straight to the network call.
        refuseOrder();
    }

    /**
     * 拒绝订单网络连接
     */
    private void refuseOrder() {
        // ivConfirm is disabled while the refuse request runs. Only the error path enables it
        // again; success closes the dialog.
        getmBinding().ivConfirm.setEnabled(false);
        setProgressVisible(true, 1);
        // actionType 1 selects the "正在拒单..." progress text. The request sends the order id,
        // service type and number.
        add(DriverApi.DriverApiFactory
                .getInstance()
                .refuseOrder(order.getId(), order.getServiceType(),order.getNo()), new HttpSubscriber<Result, BaseView>(getmView()) {
            @Override
            protected void onSuccess(Result result) {
                setProgressVisible(false, 1);
                stopSpeaking();
                getmView().dismiss();
            }

            @Override
            protected void showError(int errorCode, String noticeDesc, String desc) {
                // On error: stop the progress line, restore the order panel, show the failure tip,
                // then close the dialog only for the codes listed in dismissOnResult.
                super.showError(errorCode, noticeDesc, desc);
                setProgressVisible(false, 1);
                getmBinding().ivConfirm.setEnabled(true);
                getmBinding().ivConfirm.setVisibility(View.INVISIBLE);
                getmBinding().llOrder.setVisibility(View.VISIBLE);
                showTakeFailed(desc);
                dismissOnResult(errorCode);
            }
        });
    }

    /**
     * 点击抢单
     */
    private void onTakeClicked() {
        takeOrder();
    }

    /**
     * 抢单网络请求
     */
    private void takeOrder() {
        // Disabling the button both blocks repeated taps and stops the countdown's automatic
        // accept from firing during the request.
        getmBinding().tvCancelOrder.setEnabled(false);
        setProgressVisible(true, 0);

        add(DriverApi.DriverApiFactory.getInstance().takeOrder(order.getId(), order.getServiceType(), order.getNo()),
                new HttpSubscriber<Result, BaseView>(getmView()) {
                    @Override
                    protected void onSuccess(Result result) {
                        setProgressVisible(false, 0);
                        getmBinding().tvCancelOrder.setText(statusText);
                        // Marks the local order object as status 2 after the server accepts the
                        // take.
                        order.setStatus(2);
                        StringBuilder tips = new StringBuilder("接单成功，");
                        // Reservation orders say "请准时接驾". Otherwise, type 6 says "请准备接驾" and every
                        // other type names the pickup address, e.g. "接单成功，现在前往A接乘客".
                        if (order.getSetOutFlag()) {
                            tips.append("请准时接驾");
                        } else if (order.getServiceType() == 6){
                            tips.append("请准备接驾");
                        } else {
                            tips.append("现在前往").append(order.getReservationAddress()).append("接乘客");
                        }
                        speak(tips.toString());
                        //专线接单发送事件，刷新地图。
                        if (order.getServiceType() == 6){
                            // Only type-6 orders post OrderMarkerEvent, so that subscribers can
                            // refresh their map markers.
                            EventBus.getDefault().post(new OrderMarkerEvent());
                        }
                        // A successful take closes the dialog and also finishes the hosting
                        // activity.
                        getmView().dismiss();
                        getmView().getmActivity().finish();
                    }

                    @Override
                    protected void showError(int errorCode, String noticeDesc, String desc) {
                        super.showError(errorCode, noticeDesc, desc);
                        setProgressVisible(false, 0);
                        // failReason stays empty when desc is empty or equals "连接服务器失败", so those
                        // cases speak only "接单失败，". When desc is "司机有未完成订单", nothing is spoken.
                        String failReason = "";
                        if (!TextUtils.isEmpty(desc) && !"连接服务器失败".equalsIgnoreCase(desc)) failReason = desc;
                        if (!"司机有未完成订单".equals(desc)) {
                            speak("接单失败，" + failReason);
                        }
                        getmBinding().tvCancelOrder.setEnabled(true);
                        getmBinding().ivConfirm.setVisibility(View.INVISIBLE);
                        getmBinding().llOrder.setVisibility(View.VISIBLE);
                        // The failure panel shows the raw desc even when the spoken reason was
                        // suppressed.
                        showTakeFailed(desc);
                        dismissOnResult(errorCode);
                    }

                    @Override
                    public void onCompleted() {
                        // Hides the progress line again after either callback. The isUnsubscribed
                        // guard in setProgressVisible makes the second call only change the view's
                        // visibility.
                        super.onCompleted();
                        setProgressVisible(false, 0);
                    }
                });
    }

    /**
     * 特定错误码时关闭页面
     */
    private void dismissOnResult(int errorCode) {
        // Only codes 7000, 7003 and 7007 close the dialog. Any other error leaves it open so the
        // driver can try again.
        if (errorCode == 7000 ||
                errorCode == 7003 ||
                errorCode == 7007 ) {
            getmView().dismiss();
        }
    }


    /**
     * 显示倒计时进度
     *
     * @param actionType [0] 接单 [1] 拒单
     */
    private void setProgressVisible(boolean isShow, int actionType) {
        // The interval has no limit and counts 0, 1, 2 and so on until it is hidden. Keeping the
        // reference in progressSubscription is what allows it to be stopped.
        if (isShow) {
            // 显示进度，开始计时
            getmBinding().llProgress.setVisibility(View.VISIBLE);
            addSubscription(progressSubscription = Observable.interval(0, 1, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> updateProgressText(actionType, aLong)));
        } else {
            // 隐藏进度，停止计时
            getmBinding().llProgress.setVisibility(View.GONE);
            if (progressSubscription != null && !progressSubscription.isUnsubscribed()) {
                progressSubscription.unsubscribe();
            }
        }
    }

    /**
     * 动态更新进度提示文字
     *
     * @param actionType 0 接单 1 拒绝
     */
    private void updateProgressText(int actionType, Long aLong) {
        // The text depends only on actionType and is followed by the elapsed seconds. For example,
        // action 0 at tick 3 reads "正在接单...3".
        StringBuilder tips = new StringBuilder();
        if (order.getAppointFlag() == 1) {
            if (actionType == 0) {
                tips.append("正在接单...");
            } else {
                tips.append("正在拒单...");
            }
        } else {
            if (actionType == 0) {
                tips.append("正在接单...");
            } else {
                tips.append("正在拒单...");
            }
        }

        tips.append(aLong);

        getmBinding().tvProgressText.setText(tips);
    }

    /**
     * 抢单失败展示
     */
    private void showTakeFailed(String desc) {
        // Swaps the order details for a tip that shows the server's description. Tapping that tip
        // restores the details through onDetailsClicked.
        getmBinding().svOrder.setVisibility(View.GONE);
        getmBinding().tvTip.setVisibility(View.VISIBLE);
        getmBinding().tvTip.setText(desc);


        String tips = "接单失败";

        // 指派订单
        if (order.getAppointFlag() == 1) {

        }

        if (!TextUtils.isEmpty(tips)) {
            setStatusText(tips);
        }
        // Stops the vibration that init started.
        VibrateUtils.virateCancle(getmView().getmActivity());
    }

    /**
     * 显示地图
     */
    private void showMap() {
        setMapVisible(true);
    }

    /**
     * 隐藏地图
     */
    private void hideMap() {
        setMapVisible(false);
    }

    /**
     * 地图显隐控制
     */
    private void setMapVisible(boolean isShow) {
        // The first show builds the map through initMap(null); later calls only toggle visibility.
        // llMap and llData are always shown one at a time.
        if (isShow) {
            // 显示地图
            if (aMap == null) {
                initMap(null);
            }

            getmBinding().llMap.setVisibility(View.VISIBLE);
            getmBinding().llData.setVisibility(View.GONE);
        } else {
            // 隐藏地图
            getmBinding().llMap.setVisibility(View.GONE);
            getmBinding().llData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 地图视角居中
     */
    private void focusRoute() {
        // 有路线时缩放到路线范围
        if (routeOverlay != null) {
            // Preference order: the drawn route's bounds, then the bounds of routePoints with
            // padding 100, 100, 100, 50, then the current location.
            routeOverlay.zoomToSpanRect();
        } else {
            // 无路线时缩放到已添加的点
            if (ObjectUtils.isNotEmpty(routePoints)) {
                AMapUtils2.moveCameraNewLatLngBoundsRect(aMap, AMapUtils2.getLatLngBounds(routePoints), 100,100,100,50);
            } else {
                // 否则居中到当前定位
                AMapLocation location = LocationManager2.getmIntance().getmLocation();
                // A latitude of exactly 0.0 is treated as no location fix.
                if (location != null && 0.0 != location.getLatitude()) {
                    AMapUtils2.moveCamera(aMap, new LatLng(location.getLatitude(), location.getLongitude()));
                }
            }
        }
    }

    private void initMap(Bundle savedInstanceState) {
        // 从 rootView 拿 mapview
        if (getmBinding().mapView != null) {
            // The map view's lifecycle starts here with no saved state, and its matching onDestroy
            // is in unBind.
            getmBinding().mapView.onCreate(savedInstanceState);
            aMap = getmBinding().mapView.getMap();
        }

        // 禁用旋转、倾斜手势和缩放控件
        UiSettings uiSettings = aMap.getUiSettings();
        // 禁用地图旋转手势
        uiSettings.setRotateGesturesEnabled(false);
        // 禁用倾斜角手势
        uiSettings.setTiltGesturesEnabled(false);
        // 隐藏地图缩放控件
        uiSettings.setZoomControlsEnabled(false);

        // Route drawing waits for the map-loaded callback rather than running right after setup.
        aMap.setOnMapLoadedListener(this::onMapLoaded);

    }

    /**
     * 地图加载完成
     */
    private void onMapLoaded() {
        CallerLog.info("OnMapLoaded");
        AMapLocation location = LocationManager2.getmIntance().getmLocation();
        if (location != null && 0.0 != location.getLatitude()) {
            // Centers on the driver first. drawRoute may then move the camera again to fit points
            // or a route.
            AMapUtils2.moveCamera(aMap, new LatLng(location.getLatitude(), location.getLongitude()));
        }

        drawRoute();
    }

    /**
     * Markers for the waypoints from the latest drawRoute. The list is cleared before it is
     * rebuilt and again in unBind.
     */
    List<Marker> routeMarkers;

    /**
     * 绘制路线
     */
    private void drawRoute() {
        // 移除地图上的覆盖物
        if (aMap != null)
            aMap.clear();

        // A new helper is made for each draw, with routeListener as its callback. The start,
        // waypoints and end are set on it before searchRouteResult.
        routeSearcher = new DriveRouteHelper();
        routeSearcher.init(getmView().getmActivity(), routeListener);

        // 起点
        if (0.0 != order.getStartLatitude() && 0.0 != order.getStartLongitude()) {
            // Zero coordinates mean the point is absent, so no start point is set.
            routeSearcher.setStartPoint(new LatLonPoint(order.getStartLatitude(), order.getStartLongitude()));
        }
        //途经点
        if (ObjectUtils.isNotEmpty(order.getWayPoints())) {
            List<LatLonPoint> wayPoints = new ArrayList<>();
            //途经点标记
            if (routeMarkers != null) {
                routeMarkers.clear();
            }
            routeMarkers = new ArrayList<>();
            // Each waypoint goes both into the search and into routePoints for camera fitting.
            // Point type 1 gets the drop-off icon; any other type gets the pick-up icon.
            for (WayPointBean point :order.getWayPoints()) {
                wayPoints.add(new LatLonPoint(point.getPointLatitude(), point.getPointLongitude()));
                int markerIcon = R.drawable.ic_point_shangche;
                if (1 == point.getPointType()) {
                    markerIcon = R.drawable.ic_point_xiache;
                }
                LatLng wayLatLng = new LatLng(point.getPointLatitude(), point.getPointLongitude());
                // No existing marker is passed in. Only the non-null markers that come back are
                // kept.
                Marker wayMarker = AMapUtils2.addOrShowMarker(aMap, null, markerIcon, wayLatLng);
                if (routePoints == null) {
                    routePoints = new ArrayList<>();
                }
                routePoints.add(wayLatLng);
                if (wayMarker != null) {
                    routeMarkers.add(wayMarker);
                }
            }
            if (ObjectUtils.isNotEmpty(wayPoints)) {
                routeSearcher.setWayPoints(wayPoints);
            }
        }
        // 终点
        if (0.0 != order.getEndLatitude() && 0.0 != order.getEndLongitude()) {
            // 有终点，规划路径
            routeSearcher.setEndPoint(new LatLonPoint(order.getEndLatitude(), order.getEndLongitude()));
        } else {
            // 无终点，绘制起点和定位点
            if (0.0 != order.getStartLatitude() && 0.0 != order.getStartLongitude()) {
                // With no destination, the start marker and the driver's location are drawn and
                // the camera fits them. The route search below still runs.
                addStartMarker();

                AMapLocation location = LocationManager2.getmIntance().getmLocation();
                if (location != null && 0.0 != location.getLatitude()) {
                    addLocationMarker(location);
                }

                if (ObjectUtils.isNotEmpty(routePoints)) {
                    AMapUtils2.moveCameraNewLatLngBoundsRect(aMap, AMapUtils2.getLatLngBounds(routePoints), 100, 100, 100, 50);
                }
            }
        }

        // The result arrives asynchronously in routeListener.
        routeSearcher.searchRouteResult();
    }

    /**
     * 添加起点Marker
     */
    private void addStartMarker() {
        BitmapDescriptor icon;

        // Type 6 uses a plain pin. Other orders inflate info_window_take_order with the start
        // icons and the pickup address, then render that view into the marker bitmap.
        if (order.getServiceType() == 6) {  // 专线订单
            icon = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(DrApp.getInstance().getResources(),
                    R.drawable.ic_point_shangche));
        } else {    // 其他订单
            InfoWindowTakeOrderBinding infoWindowBinding = DataBindingUtil
                    .inflate(LayoutInflater.from(getmView().getmActivity()), R.layout.info_window_take_order, null, false);
            infoWindowBinding.ivIcon.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_start_text));
            infoWindowBinding.ivMarker.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_start_pointer));
            infoWindowBinding.tvTitle.setText(order.getReservationAddress());

            icon = BitmapDescriptorFactory.fromView(infoWindowBinding.getRoot());
        }

        LatLng point = new LatLng(order.getStartLatitude(), order.getStartLongitude());
        if (routePoints == null) {
            routePoints = new ArrayList<>();
        }
        // Adds the start to routePoints so that focusRoute and the bounds fit include it.
        routePoints.add(point);

        Marker startMarker = aMap.addMarker(new MarkerOptions()
                .icon(icon)
                .anchor(0.5f, 0.5f)
                .position(point));
        // Disabling the info window stops a tap on the marker from opening a popup.
        startMarker.setInfoWindowEnable(false);

        // 无路线信息，手动居中
        AMapUtils2.moveCamera(aMap, point);
    }

    /**
     * 添加司机定位点
     */
    private void addLocationMarker(AMapLocation amapLocation) {
        // Driver position icon, decoded from the activity's resources.
        BitmapDescriptor icon = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getmView().getmActivity().getResources(),
                R.drawable.ic_detect_location));

        LatLng point = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());
        if (routePoints == null) {
            routePoints = new ArrayList<>();
        }
        // Adds the location to routePoints so the camera fit also covers the driver.
        routePoints.add(point);

        Marker locationMarker = aMap.addMarker(new MarkerOptions()
                .icon(icon)
                .anchor(0.5f, 0.5f)
                .position(point));
        locationMarker.setInfoWindowEnable(false);

    }

    /**
     * Every point placed on the map by drawRoute, addStartMarker and addLocationMarker is appended
     * here. Nothing in this class ever empties it.
     */
    private List<LatLng> routePoints;

    /**
     * Draws the first returned path. Its start and end icons match addStartMarker, and its
     * waypoint icons are transparent because drawRoute has already placed the visible waypoint
     * markers.
     */
    private EmptyRouteSearchListener routeListener = new EmptyRouteSearchListener() {
        @Override
        public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int errorCode) {
            super.onDriveRouteSearched(driveRouteResult, errorCode);
            if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
                if (driveRouteResult != null && driveRouteResult.getPaths() != null && ObjectUtils.isNotEmpty(driveRouteResult.getPaths())) {
                    // Only the first path of the result is drawn.
                    DrivePath drivePath = driveRouteResult.getPaths().get(0);
                    routeOverlay = new DriveRouteOverlay(getmView().getmActivity(), aMap, drivePath,
                            driveRouteResult.getStartPos(),
                            driveRouteResult.getTargetPos(), null) {
                        @Override
                        protected BitmapDescriptor getStartBitmapDescriptor() {
                            // 起点，专线用默认图标，其他订单显示起点地址
                            if (order.getServiceType() == 6) {
                                return BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(DrApp.getInstance().getResources(),
                                        R.drawable.ic_point_shangche));
                            } else {
                                InfoWindowTakeOrderBinding infoWindowBinding = DataBindingUtil
                                        .inflate(LayoutInflater.from(getmView().getmActivity()), R.layout.info_window_take_order, null, false);
                                infoWindowBinding.ivIcon.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_start_text));
                                infoWindowBinding.ivMarker.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_start_pointer));
                                infoWindowBinding.tvTitle.setText(order.getReservationAddress());

                                return BitmapDescriptorFactory.fromView(infoWindowBinding.getRoot());
                            }
                        }

                        @Override
                        protected BitmapDescriptor getEndBitmapDescriptor() {
                            // 终点，专线用默认图标，其他订单显示终点地址
                            if (order.getServiceType() == 6) {
                                return BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(DrApp.getInstance().getResources(),
                                        R.drawable.ic_point_xiache));
                            } else {
                                InfoWindowTakeOrderBinding infoWindowBinding = DataBindingUtil
                                        .inflate(LayoutInflater.from(getmView().getmActivity()), R.layout.info_window_take_order, null, false);
                                infoWindowBinding.ivIcon.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_end_text));
                                infoWindowBinding.ivMarker.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_end_pointer));
                                infoWindowBinding.tvTitle.setText(order.getDestination());
                                return BitmapDescriptorFactory.fromView(infoWindowBinding.getRoot());
                            }
                        }

                        @Override
                        protected BitmapDescriptor getWayPointBitmapDescriptor() {
                            // 途经点使用透明图标
                            return BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(DrApp.getInstance().getResources(),
                                    R.drawable.ic_transparent));
                        }
                    };
                    // Node icons are hidden and the line is a single colour. The overlay is
                    // removed before it is added, then the camera zooms to the route's span.
                    routeOverlay.setNodeIconVisibility(false);
                    routeOverlay.setIsColorfulline(false);
                    routeOverlay.removeFromMap();
                    routeOverlay.addToMap();
                    routeOverlay.zoomToSpanRect();
                } else {
                    // A successful search that returns no path is only logged; nothing is drawn.
                    CallerLog.info("未获取到搜索路径");
                }
            } else  {
                CallerLog.info("未获取到搜索路径：errorCode");
            }
        }
    };

    @Override
    public void unBind() {
        // Releases the resources this view model owns once the base class has unbound.
        super.unBind();

        showLoading(false);
        // Stops any vibration that is still running.
        VibrateUtils.virateCancle(getmView().getmActivity());

        if (routeOverlay != null) {
            routeOverlay.removeFromMap();
        }

        if (getmBinding().mapView != null) {
            // Ends the map view lifecycle that initMap started.
            getmBinding().mapView.onDestroy();
        }

        if (routeMarkers != null) {
            routeMarkers.clear();
        }

        // Stops the progress timer if a request was still in flight when the dialog went away.
        if (progressSubscription != null && !progressSubscription.isUnsubscribed()) {
            progressSubscription.unsubscribe();
        }
    }

}
