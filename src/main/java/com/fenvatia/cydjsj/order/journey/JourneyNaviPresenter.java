/*
 * Runs the driver's turn-by-turn navigation screen for one order. init reads the order from the
 * view, creates and starts the AMapNaviManager with naviListener, wires a horizontal over-scroll
 * slider, and applies the order's status, which can start a route calculation. Status 3 routes to
 * the destination coordinates; every other status routes to the pickup coordinates. A long enough
 * slide posts a sticky SwitchOrderStatusEvent, and the SwitchResult reply, delivered on the main
 * thread through EventBus, updates the status and may recalculate the route. The activity must
 * call initAMapNaviView with its saved state, and unBind releases the listener, navigation and map
 * view.
 */
package com.fenvatia.cydjsj.order.journey;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.view.ViewCompat;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.amap.api.navi.AMapNaviViewListener;
import com.amap.api.navi.AMapNaviViewOptions;
import com.amap.api.navi.enums.NaviType;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapNaviCross;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;
import com.blankj.utilcode.util.ObjectUtils;
import com.zalnonix.ui.presenter.BasePresenter;
import com.zalnonix.utils.CallerLog;
import com.zalnonix.utils.sp.SpUtils;
import com.zalnonix.utils.statusbar.StatusBarUtils;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.common.order.OrderCancelEvent;
import com.fenvatia.cydjsj.common.order.SwitchOrderStatusEvent;
import com.fenvatia.cydjsj.common.order.SwitchResult;
import com.fenvatia.cydjsj.databinding.JourneyNaviBinding;
import com.fenvatia.cydjsj.order.bean.TakeOrderBean;
import com.fenvatia.cydjsj.thridparty.amaplocation.AMapUtils2;
import com.fenvatia.cydjsj.thridparty.amaplocation.LocationManager2;
import com.fenvatia.cydjsj.thridparty.amaplocation.navi.AMapNaviManager;
import com.fenvatia.cydjsj.thridparty.amaplocation.navi.AbstractNaviListener;
import com.fenvatia.cydjsj.thridparty.tts.TtsController;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.joda.time.DateTime;

import me.everything.android.ui.overscroll.IOverScrollDecor;
import me.everything.android.ui.overscroll.IOverScrollStateListener;
import me.everything.android.ui.overscroll.IOverScrollUpdateListener;

public class JourneyNaviPresenter extends BasePresenter<JourneyNaviBinding, JourneyNaviActivityView> {
    private boolean nightMode;///是否夜间模式
    /**
     * ture:去接乘客
     * false:送去目的地
     */
    private boolean headingToPickup = true;
    private TakeOrderBean orderBean;

    public JourneyNaviPresenter(JourneyNaviBinding mBinding, JourneyNaviActivityView mView) {
        super(mBinding, mView);
        // This registration is paired with the unregister in unBind. EventBus throws if the same
        // instance registers twice.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void init() {
        orderBean = getmView().getOrderBean();
        ViewCompat.setElevation(getmBinding().clTopBar, 15);//设置阴影
        // Lets voice prompts play on this screen. unBind sets it back to finished.
        TtsController.getInstance().setNaviFinished(false);
        // Set before initNavi so the status-driven route and marker choice agree from the start.
        // updateStatus later recomputes it on every status change.
        headingToPickup = orderBean.getStatus() != 3;
        initNavi();
        initOverScroll();
        // Passing fromEvent false makes status 9 calculate a route when the screen opens, which an
        // event-driven switch to 9 does not.
        updateStatus(orderBean.getStatus(), false);
    }

    /**
     * Acts as a latch. While it holds 3, update callbacks are ignored, so one drag sends at most
     * one status-switch request.
     */
    private int overScrollState = 0;///上次回调的滑动状态

    private void initOverScroll() {
        getmBinding().ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getmView().getmActivity().finish();
            }
        });
        me.everything.android.ui.overscroll.adapters.HorizontalScrollViewOverScrollDecorAdapter overScrollDecoratorAdapter =
                new me.everything.android.ui.overscroll.adapters.HorizontalScrollViewOverScrollDecorAdapter(getmBinding().horizontalScrollView);
        me.everything.android.ui.overscroll.HorizontalOverScrollBounceEffectDecorator overScrollDecor =
                new me.everything.android.ui.overscroll.HorizontalOverScrollBounceEffectDecorator(overScrollDecoratorAdapter, 0.8f, 1f, -2f);
        overScrollDecor.setOverScrollUpdateListener(new IOverScrollUpdateListener() {
            @Override
            public void onOverScrollUpdate(IOverScrollDecor decor, int state, float offset) {
                // Trace: the first update seen in state 3 latches the value whatever the offset.
                // With offset 300 the request is sent; with offset 120 nothing is sent, and later
                // updates in the same drag are ignored, even if they pass 260.
                if (overScrollState != 3) {
                    if (state == 3) {
                        overScrollState = state;
                        if (offset >= 260) {
                            requestSwitchOrderStatus();
                        }
                    }
                }
            }
        });
        overScrollDecor.setOverScrollStateListener(new IOverScrollStateListener() {

            @Override
            public void onOverScrollStateChange(IOverScrollDecor decor, int oldState, int newState) {
                // Stores the state being left, not the one entered. A change out of state 3
                // therefore keeps the latch at 3, and the latch only clears on the change after
                // that.
                overScrollState = oldState;
            }
        });
    }

    @Override
    public void unBind() {
        super.unBind();
        EventBus.getDefault().unregister(this);
        // Marks navigation finished and clears pending speech before the navigator stops, so no
        // prompt continues after the screen closes.
        TtsController.getInstance().setNaviFinished(true);
        TtsController.getInstance().resetNaviPlay();
        // Only this screen's listener goes: the journey screen below keeps the shared navigator.
        naviManager.removeAMapNaviListener(naviListener);
        naviManager.stopNavi();
        getmBinding().nextTurnTipView.recycleResource();
        getmBinding().naviView.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The navigation map view needs the host's lifecycle forwarded: onPause here, onResume
        // below and onDestroy in unBind.
        getmBinding().naviView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Icon colour follows nightMode, which buildViewOptions sets. Options applied before
        // resume therefore decide whether dark or light status-bar icons are used.
        StatusBarUtils.setTranslucentForImageView(getmView().getmActivity(), 0, getmBinding().clTopBar);
        if (nightMode) {
            StatusBarUtils.setDarkMode(getmView().getmActivity());
        } else {
            StatusBarUtils.setLightMode(getmView().getmActivity());
        }
        getmBinding().naviView.onResume();
    }

    private AbstractNaviListener naviListener = new AbstractNaviListener() {
        @Override
        public void onInitNaviFailure() {
            // Records the init result on AMapNaviManager itself, so other users of the manager can
            // read it.
            AMapNaviManager.setInitSucceed(false);
            handleInitFailure();
        }

        @Override
        public void onInitNaviSuccess() {
            AMapNaviManager.setInitSucceed(true);
        }

        @Override
        public void onCalculateRouteSuccess(AMapCalcRouteResult aMapCalcRouteResult) {
            // After a successful calculation the map shows the whole route, then real GPS
            // navigation starts rather than simulated guidance.
            showProgress(false);
            getmBinding().naviView.displayOverview();
            naviManager.startNavi(NaviType.GPS);
        }

        @Override
        public void onCalculateRouteFailure(AMapCalcRouteResult aMapCalcRouteResult) {
            // A failed calculation only hides the progress indicator. No retry is made, and the
            // previous navigation has already been stopped by calculateRoute.
            showProgress(false);
        }

        @Override
        public void onGpsOpenStatus(boolean enabled) {
            super.onGpsOpenStatus(enabled);
        }

        @Override
        public void onArrivedWayPoint(int wayID) {
            super.onArrivedWayPoint(wayID);
        }

        @Override
        public void onArriveDestination() {
            super.onArriveDestination();
        }

        @Override
        public void showCross(AMapNaviCross aMapNaviCross) {
            super.showCross(aMapNaviCross);
            Bitmap bitmap = aMapNaviCross.getBitmap();
            // The junction image takes the place of the remaining-distance text. hideCross
            // restores the text and hides the image.
            getmBinding().tvRemain.setVisibility(View.GONE);
            getmBinding().ivCross.setVisibility(View.VISIBLE);
            getmBinding().ivCross.setImageBitmap(bitmap);
        }

        @Override
        public void hideCross() {
            super.hideCross();
            getmBinding().tvRemain.setVisibility(View.VISIBLE);
            getmBinding().ivCross.setVisibility(View.GONE);
        }

        @Override
        public void onNaviInfoUpdate(NaviInfo naviInfo) {
            super.onNaviInfoUpdate(naviInfo);
            // Each update refreshes the current step's remaining distance, the next road and its
            // action word, the turn icon, and the total remaining distance and time.
            getmBinding().tvStepDistance.setText(String.format("%s", AMapUtils2.getFriendlyLength
                    (naviInfo.getCurStepRetainDistance())));
            // An empty next-road name leaves the previous road and action text on screen. The
            // action reads "到达" when the name mentions the destination, otherwise "进入".
            if (ObjectUtils.isNotEmpty(naviInfo.getNextRoadName())) {
                getmBinding().tvNextRoad.setText(naviInfo.getNextRoadName());
                if (naviInfo.getNextRoadName().contains("目的地")) {
                    getmBinding().tvAction.setText("到达");
                } else {
                    getmBinding().tvAction.setText("进入");
                }
            }
            getmBinding().nextTurnTipView.setIconType(naviInfo.getIconType());
            getmBinding().tvRemain.setText(String.format("剩余%s,预计%s", AMapUtils2.getFriendlyLength
                            (naviInfo.getPathRetainDistance()),
                    AMapUtils2.getFriendlyTime(naviInfo.getPathRetainTime())));
        }
    };

    private void handleInitFailure() {

    }

    /***********************
     * 地图相关配置
     * **********************/
    private AMapNaviViewListener naviViewListener = new AMapNaviViewListener() {
        @Override
        public void onNaviSetting() {

        }

        @Override
        public void onNaviCancel() {

        }

        @Override
        public boolean onNaviBackClick() {
            // The back click on the navigation view is reported as handled here, so the view takes
            // no default action of its own.
            return true;
        }

        @Override
        public void onNaviMapMode(int i) {

        }

        @Override
        public void onNaviTurnClick() {

        }

        @Override
        public void onNextRoadClick() {

        }

        @Override
        public void onScanViewButtonClick() {

        }

        @Override
        public void onLockMap(boolean b) {

        }

        @Override
        public void onNaviViewLoaded() {

        }

        @Override
        public void onMapTypeChanged(int i) {

        }

        @Override
        public void onNaviViewShowMode(int i) {

        }
    };
    private AMapNaviManager naviManager;

    private void initNavi() {
        // The manager is created once per presenter and voice is enabled only then. initNavi runs
        // on every call with the same listener.
        if (naviManager == null) {
            naviManager = new AMapNaviManager();
            naviListener.setVoiceEnable(true);
        }
        naviManager.initNavi(naviListener);
    }

    /**
     * Must be called by the activity with its saved-state bundle before the view is used. The navi
     * mode comes from the HEAD_DIRECTION preference and defaults to 0.
     */
    public void initAMapNaviView(Bundle bundle) {
        getmBinding().naviView.onCreate(bundle);
        getmBinding().naviView.setNaviMode(SpUtils.getInstance().getInt("HEAD_DIRECTION", 0));
        applyViewOptions();
        getmBinding().naviView.setAMapNaviViewListener(naviViewListener);
        getmBinding().naviView.getMap().showMapText(true);
    }

    private void applyViewOptions() {
        getmBinding().naviView.setViewOptions(buildViewOptions());
    }

    private AMapNaviViewOptions buildViewOptions() {
        AMapNaviViewOptions options = new AMapNaviViewOptions();
        options.setAutoChangeZoom(true);
        options.setAutoDrawRoute(true);
        options.setAutoLockCar(true);
        options.setScreenAlwaysBright(true);
        options.setLayoutVisible(false);
        options.setTrafficLine(true);
        options.setTrafficBarEnabled(false);
        // Places the car marker at the horizontal centre and 80% of the way down the map, which
        // leaves room ahead for the route.
        options.setPointToCenter(0.5d, 0.8d);
        options.setModeCrossDisplayShow(false);
        options.setNaviArrowVisible(true);
        // NIGHT_MODE defaults to 2 (auto). A stored value outside 0 to 2 leaves the library's
        // default night setting and the previous nightMode.
        switch (SpUtils.getInstance().getInt("NIGHT_MODE", 2)) {
            case 0:
                //// 0:白天
                options.setNaviNight(false);
                nightMode = false;
                break;
            case 1:
                //// 1:夜间
                options.setNaviNight(true);
                nightMode = true;
                break;
            case 2:
                //// 2:自动
                DateTime nowTime = DateTime.now();
                DateTime sixClock = new DateTime(nowTime.getYear(), nowTime.getMonthOfYear(),
                        nowTime.getDayOfMonth(), 6, 0, 0);
                DateTime eighteenClock = new DateTime(nowTime.getYear(), nowTime.getMonthOfYear(),
                        nowTime.getDayOfMonth(), 18, 0, 0);
                CallerLog.i("nowTime:" + nowTime.toString());
                CallerLog.i("sixClock:" + sixClock.toString());
                CallerLog.i("eighteenClock:" + eighteenClock.toString());
                // Auto mode is day only strictly between 06:00 and 18:00 today. At 12:30 it is
                // day; at 05:59 or exactly 18:00:00 it is night, since isAfter and isBefore
                // exclude equal times.
                if (nowTime.isAfter(sixClock) && nowTime.isBefore(eighteenClock)) {
                    options.setNaviNight(false);
                    nightMode = false;
                } else {
                    options.setNaviNight(true);
                    nightMode = true;
                }
                break;
        }
        // A transparent start marker hides the start point. The end marker shows the pickup icon
        // on the way to pickup and the destination icon otherwise.
        options.setStartPointBitmap(BitmapFactory.decodeResource(getmView()
                .getmActivity().getResources(), R.drawable.ic_transparent));
        if (headingToPickup) {
            options.setEndPointBitmap(BitmapFactory.decodeResource(getmView()
                    .getmActivity().getResources(), R.drawable.starting_point));
        } else {
            options.setEndPointBitmap(BitmapFactory.decodeResource(getmView()
                    .getmActivity().getResources(), R.drawable.end_point));
        }
        options.setCarBitmap(BitmapFactory.decodeResource(getmView()
                .getmActivity().getResources(), R.drawable.ic_car_nav));
        return options;
    }

    private void updateStatus(int status, boolean fromEvent) {
        // The bean keeps the latest status so the SwitchResult handler can skip replies that
        // repeat it.
        orderBean.setStatus(status);
        headingToPickup = status != 3;
        switch (status) {
            case 4:
            case 2:
            // Statuses 1, 2 and 4 only update the stored status and leg, with no text or route
            // change. Statuses that are not listed behave the same way.
            case 1:
                break;
            case 9:
                setStatusText("乘客已上车");
                if (!fromEvent) {
                    calculateRoute();
                }
                break;
            case 10:
                setStatusText("到达上车地点");
                calculateRoute();
                break;
            case 3:
                setStatusText("到达目的地");
                // Switching to the destination leg reapplies the view options first, so the end
                // marker becomes the destination icon before the new route is drawn.
                applyViewOptions();
                calculateRoute();
                break;
        }
    }

    private void requestSwitchOrderStatus() {
        CallerLog.e("switch next order status");
        getmView().showProgress(true, 0);
        // Sticky posting keeps the event for a subscriber that registers after the post. The
        // progress shown here is hidden when the SwitchResult reply arrives.
        EventBus.getDefault().postSticky(new SwitchOrderStatusEvent());
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSwitchOrderStatusResponseEvent(SwitchResult switchResult) {
        getmView().showProgress(false, 0);
        CallerLog.e("switch next order status response, " + (switchResult.isSwitchSuccess() ?
                "new status:" + switchResult.getNewOrderStatus() : "error:" + switchResult.getErrorInfo()));
        if (switchResult.isSwitchSuccess()) {
            // A reply that repeats the current status is ignored, which avoids a second route
            // calculation. A failed switch only hides progress.
            if (orderBean.getStatus() != switchResult.getNewOrderStatus()) {
                updateStatus(switchResult.getNewOrderStatus(), true);
            }
        }
    }

    private void calculateRoute() {
        // Stops the previous leg's speech before checking anything, so even a failed recalculation
        // does not continue old prompts.
        TtsController.getInstance().resetNaviPlay();///停止上一个播报
        if (isOrderMissing()) return;
        // Navigation is stopped before any validation, so a missing destination or location leaves
        // no route running.
        naviManager.stopNavi();
        if (!headingToPickup) {
            // On the destination leg with no destination set, a toast is shown and the screen
            // closes instead of routing.
            if (ObjectUtils.isEmpty(orderBean.getDestination())) {
                showToast("暂未设置目的地！");
                getmView().getmActivity().finish();
                return;
            }
        }
        NaviLatLng from = null;
        AMapLocation myLocation = LocationManager2.getmIntance().getmLocation();
        // A null location or a latitude of exactly 0 counts as no fix, and a toast asks the user
        // to check GPS.
        if (myLocation != null && 0 != myLocation.getLatitude()) {
            from = new NaviLatLng(myLocation.getLatitude(), myLocation.getLongitude());
        }
        if (ObjectUtils.isEmpty(from)) {
            showToast("无法定位您的位置,请检查GPS是否正常开启！");
            return;
        }
        showProgress(true);
        // Clearing way points first keeps points from earlier legs out of the new route. One end
        // point and one start point are then added before the drive route is calculated.
        naviManager.clearWayPointList();
        NaviLatLng to = getNaviLatLng(orderBean, headingToPickup);
        naviManager.addEndLatLng(to);
        naviManager.addStartLatLng(from);
        naviManager.calculateDriveRoute();
    }

    private boolean isOrderMissing() {
        if (ObjectUtils.isEmpty(orderBean)) {
            getmView().showToast("未获取到订单信息");
            return true;
        }
        return false;
    }

    /**
     * Returns pickup coordinates when heading to pickup, otherwise destination coordinates. It
     * reads the bean passed in, not the field.
     */
    private NaviLatLng getNaviLatLng(TakeOrderBean orderBean, boolean _headingToPickup) {
        return _headingToPickup ? new NaviLatLng(orderBean.getStartLatitude(),
                orderBean.getStartLongitude())
                : new NaviLatLng(orderBean.getEndLatitude(), orderBean.getEndLongitude());
    }

    private void setStatusText(CharSequence content) {
        getmBinding().tvSlideText.setText(content);
    }

    /**
     * 订单被取消
     */
    @SuppressWarnings({"unused"})
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void orderCancelNoOrder(OrderCancelEvent event) {
        // A cancelled order closes the screen straight away, with no status update or route change
        // first.
        getmView().getmActivity().finish();
    }
}
