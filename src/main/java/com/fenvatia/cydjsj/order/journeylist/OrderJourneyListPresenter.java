/*
 * Runs a driver's multi-passenger journey screen. It splits the order's lines into pinned,
 * to-pickup, to-drop-off and finished groups, orders them by chained distance or by point time,
 * lists them in a sliding panel, and plans an AMap driving route through their pickup or drop-off
 * points. Status changes are sent to the server through DriverApiFactory, and only when a request
 * succeeds are local statuses updated, the groups rebuilt and the route replanned. zxLineBeans is
 * rebuilt from the group lists after every regrouping, so the groups must be current before the
 * list is shown or routed. Bus events arrive on the main thread between the constructor's register
 * and unBind's unregister.
 */
package com.fenvatia.cydjsj.order.journeylist;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.AMapNaviViewListener;
import com.amap.api.navi.AMapNaviViewOptions;
import com.amap.api.navi.enums.NaviType;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.NaviLatLng;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.zalnonix.http.model.Result;
import com.zalnonix.ui.presenter.BasePresenter;
import com.zalnonix.ui.presenter.HttpSubscriber;
import com.zalnonix.ui.view.BaseView;
import com.zalnonix.utils.CallerLog;
import com.zalnonix.utils.ResourceUtils;
import com.zalnonix.utils.StringUtils;
import com.zalnonix.utils.sp.SpUtils;
import com.zalnonix.utils.qrcode.QRCodeUtils;
import com.zalnonix.utils.permission.PermissionUtils;
import com.zalnonix.utils.statusbar.StatusBarUtils;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.api.DriverApi.DriverApiFactory;
import com.fenvatia.cydjsj.utils.CallPhoneHelper;
import com.fenvatia.cydjsj.common.order.OrderCancelEvent;
import com.fenvatia.cydjsj.common.order.UpdateJourneyDistanceEvent;
import com.fenvatia.cydjsj.common.order.MutableTakeOrderHolder;
import com.fenvatia.cydjsj.common.itemdecoration.SimplePaddingDecoration;
import com.fenvatia.cydjsj.databinding.OrderJourneyListBinding;
import com.fenvatia.cydjsj.databinding.OrderJourneyListPanelHeaderItemBinding;
import com.fenvatia.cydjsj.main.MainActivity;
import com.fenvatia.cydjsj.order.bean.TakeOrderBean;
import com.fenvatia.cydjsj.order.bean.ZXLineBean;
import com.fenvatia.cydjsj.thridparty.amaplocation.LocationManager2;
import com.fenvatia.cydjsj.thridparty.amaplocation.navi.AMapNaviManager;
import com.fenvatia.cydjsj.thridparty.amaplocation.navi.AbstractNaviListener;
import com.fenvatia.cydjsj.thridparty.tts.TtsController;
import com.fenvatia.cydjsj.weight.LayoutDialog;
import com.fenvatia.cydjsj.weight.MessageDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.joda.time.DateTime;

/**
 * Also receives the adapter's item clicks through onHandleClick, which is why it passes itself to
 * the adapter.
 */
public class OrderJourneyListPresenter extends BasePresenter<OrderJourneyListBinding, OrderJourneyListActivityView> implements OrderJourneyListAdapter.OnHandleClickListener {

    private OrderJourneyListAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * zxLineBeans is the display order (pinned, pickups, drop-offs, finished) and is rebuilt in
     * place. The group lists are refilled by refreshLists. The two middle lists are replaced by
     * their sorted results, and startRoutePlanning reads them in that order.
     */
    private List<ZXLineBean> zxLineBeans, toPickupLines = new ArrayList<>(), toDropoffLines = new ArrayList<>(),
            finishedLines = new ArrayList<>(), pinnedLines = new ArrayList<>();
    private TakeOrderBean orderBean;
    private OrderJourneyListPanelHeaderItemBinding headerBinding;
    /**
     * Pixel heights measured once after the first list layout and reused by updatePanelHeight and
     * the all-boarded branch to size the collapsed panel.
     */
    private int firstTwoItemsHeight, dividerHeight, thirdItemHeight;
    /**
     * True when no line has status 1 or 2. Besides choosing which header button shows, it decides
     * whether a successful route calculation starts GPS navigation.
     */
    private boolean headerVisible;
    private boolean sortByTime;//false:按距离排序，true按时间排序
    private int lastStatus;
    private LayoutDialog qrCodeDialog;
    private AMapNaviManager naviManager;
    /**
     * Set by createNaviViewOptions and read when the panel leaves EXPANDED, to choose a dark or
     * light status bar over the map.
     */
    private boolean naviNightMode;

    public OrderJourneyListPresenter(OrderJourneyListBinding binding, OrderJourneyListActivityView view) {
        super(binding, view);
        // Registers for bus events right away, so unBind must run to unregister, or this presenter
        // stays subscribed after the screen is gone.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void orderCancelNoOrder(OrderCancelEvent orderCancelNoOrderEvent) {
        getmView().getmActivity().finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void orderCancelRePlanNavi(MutableTakeOrderHolder takeOrderHolder) {
        // The holder carries a changed order. The line groups are rebuilt with pins kept where
        // order ids still match, and the route is recomputed from the current location.
        orderBean = takeOrderHolder.getTakeOrderBean();
        refreshOrderData();
        startRoutePlanning();

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateJourneyDistanceEvent(UpdateJourneyDistanceEvent updateJourneyDistanceEvent) {
        refreshDistances();
    }

    /**
     * Stores on each line the straight-line distance from the current location to its current
     * target: the pickup point for line type 1, the drop-off point for type 2, and 0 for any other
     * type. The list is not regrouped or re-sorted, only redrawn.
     */
    private void refreshDistances() {
        AMapLocation mLocation = LocationManager2.getmIntance().getmLocation();
        LatLng currentLocation = new LatLng(mLocation.getLatitude(), mLocation.getLongitude());
        for (ZXLineBean lineBean : zxLineBeans) {
            float distance = 0f;
            int lineType = getLineType(lineBean);
            if (lineType == 1) {
                distance = calculateDistance(currentLocation, toNaviLatLng(lineBean, true));
            } else if (lineType == 2) {
                distance = calculateDistance(currentLocation, toNaviLatLng(lineBean, false));
            }
            lineBean.setDistance(distance);
        }
        adapter.setData(zxLineBeans);
    }

    @Override
    public void unBind() {
        super.unBind();
        if (null != qrCodeDialog && qrCodeDialog.isShowing()) {
            qrCodeDialog.dismiss();
        }
        qrCodeDialog = null;
        TtsController.getInstance().setNaviFinished(true);
        TtsController.getInstance().resetNaviPlay();
        naviManager.removeAMapNaviListener(naviListener);
        naviManager.stopNavi();
        getmBinding().naviView.onDestroy();
        naviManager.destory();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        getmBinding().naviView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resets the status bar to fully transparent light mode on every resume, whatever the
        // panel state or night mode.
        StatusBarUtils.setTranslucentForImageView(getmView().getmActivity(), 0, getmBinding().xRecyclerView);
        StatusBarUtils.setLightMode(getmView().getmActivity());
        getmBinding().naviView.onResume();
    }

    /**
     * Must be given the activity's saved state, because the navi view needs onCreate before the
     * onResume, onPause and onDestroy calls forwarded elsewhere in this class. HEAD_DIRECTION
     * defaults to 0 when never saved.
     */
    public void initAMapNaviView(Bundle savedInstanceState) {
        getmBinding().naviView.onCreate(savedInstanceState);
        getmBinding().naviView.setNaviMode(SpUtils.getInstance().getInt("HEAD_DIRECTION", 0));
        getmBinding().naviView.setViewOptions(createNaviViewOptions());
        getmBinding().naviView.setAMapNaviViewListener(naviViewListener);
        getmBinding().naviView.getMap().showMapText(true);
    }

    /**
     * Hides the built-in navigation layout and traffic bar, centres the car, and swaps in this
     * app's start, end, waypoint and car icons. The start icon is a transparent drawable.
     */
    private AMapNaviViewOptions createNaviViewOptions() {
        AMapNaviViewOptions naviViewOptions = new AMapNaviViewOptions();
        naviViewOptions.setAutoChangeZoom(true);
        naviViewOptions.setAutoDrawRoute(true);
        naviViewOptions.setAutoLockCar(true);
        naviViewOptions.setScreenAlwaysBright(true);
        naviViewOptions.setLayoutVisible(false);
        naviViewOptions.setTrafficLine(true);
        naviViewOptions.setTrafficBarEnabled(false);
        naviViewOptions.setPointToCenter(0.5, 0.5);
        naviViewOptions.setModeCrossDisplayShow(false);
        naviViewOptions.setNaviArrowVisible(true);
        // NIGHT_MODE defaults to 2 (automatic). Other values than 0, 1 and 2 leave the night
        // option unset and naviNightMode unchanged.
        switch (SpUtils.getInstance().getInt("NIGHT_MODE", 2)) {
            case 2:
                DateTime nowTime = DateTime.now();
                DateTime sixClock = new DateTime(nowTime.getYear(), nowTime.getMonthOfYear(), nowTime.getDayOfMonth(), 06, 00, 00);
                DateTime eighteenClock = new DateTime(nowTime.getYear(), nowTime.getMonthOfYear(), nowTime.getDayOfMonth(), 18, 00, 00);
                CallerLog.info("nowTime:" + nowTime.toString());
                CallerLog.info("sixClock:" + sixClock.toString());
                CallerLog.info("eighteenClock:" + eighteenClock.toString());
                // Both bounds are strict. At 12:00 this picks day. At exactly 06:00:00.000,
                // isAfter is false, so night is chosen; at 18:00:00.000, isBefore is false, so
                // night again.
                if (nowTime.isAfter(sixClock) && nowTime.isBefore(eighteenClock)) {
                    naviViewOptions.setNaviNight(false);
                    naviNightMode = false;
                } else {
                    naviViewOptions.setNaviNight(true);
                    naviNightMode = true;
                }
                break;
            case 0:
                naviViewOptions.setNaviNight(false);//白天模式
                naviNightMode = false;
                break;
            case 1:
                naviViewOptions.setNaviNight(true);//夜间模式
                naviNightMode = true;
                break;
            default:
                break;
        }
        naviViewOptions.setStartPointBitmap(BitmapFactory.decodeResource(
                getmView().getmActivity().getResources(), R.drawable.ic_transparent));
        naviViewOptions.setEndPointBitmap(BitmapFactory.decodeResource(
                getmView().getmActivity().getResources(), R.drawable.ic_waypoint_pointer));
        naviViewOptions.setWayPointBitmap(BitmapFactory.decodeResource(
                getmView().getmActivity().getResources(), R.drawable.ic_waypoint_pointer));
        naviViewOptions.setCarBitmap(BitmapFactory.decodeResource(
                getmView().getmActivity().getResources(), R.drawable.ic_car_nav));
        return naviViewOptions;
    }

    private AMapNaviViewListener naviViewListener = new AMapNaviViewListener() {
        @Override
        public void onNaviSetting() {

        }

        @Override
        public void onNaviCancel() {

        }

        @Override
        public boolean onNaviBackClick() {
            // Every other view callback in this listener is left empty.
            return true;
        }

        @Override
        public void onNaviMapMode(int isLock) {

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

    private AbstractNaviListener naviListener = new AbstractNaviListener() {
        @Override
        public void onInitNaviSuccess() {
            // Records the result in a static flag on AMapNaviManager rather than in this
            // presenter, so it is shared beyond this screen.
            AMapNaviManager.setInitSucceed(true);
        }

        @Override
        public void onInitNaviFailure() {
            AMapNaviManager.setInitSucceed(false);
            onInitFailed();
        }

        private void onInitFailed() {
        }

        @Override
        public void onCalculateRouteSuccess(AMapCalcRouteResult aMapCalcRouteResult) {
            // Navigation starts only after all not-started lines have begun (headerVisible).
            // Before that the route is just drawn as an overview.
            showProgress(false);
            getmBinding().naviView.displayOverview();
            if (headerVisible) {
                naviManager.startNavi(NaviType.GPS);
            }
        }

        @Override
        public void onCalculateRouteFailure(AMapCalcRouteResult errorInfo) {
            // A failed calculation only hides the progress indicator. The previous route, if any,
            // stays on screen.
            showProgress(false);
        }

        @Override
        public void onGpsOpenStatus(boolean enabled) {
            super.onGpsOpenStatus(enabled);
        }

        @Override
        public void onArrivedWayPoint(int wayID) {
            super.onArrivedWayPoint(wayID);
            // Reaching a waypoint or the destination changes which lines are near, so the
            // collapsed panel is resized to show them.
            updatePanelHeight();
        }

        @Override
        public void onArriveDestination() {
            super.onArriveDestination();
            updatePanelHeight();
        }
    };


    @Override
    public void onNewIntent(Intent intent) {
        // The view's current order replaces the old one, and the same regroup and replan path as
        // init runs.
        orderBean = getmView().getOrderBean();
        refreshOrderData();
        startRoutePlanning();
    }

    @Override
    protected void init() {
        orderBean = getmView().getOrderBean();
        TtsController.getInstance().setNaviFinished(false);
        setupSlidingPanel();
        setupBackButton();
        setupRecyclerView();
        setupHeader();
        initNavi();
        refreshOrderData();
        startRoutePlanning();
    }

    private void setupBackButton() {
        getmBinding().ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getmView().getmActivity().finish();
            }
        });
    }

    private void setupSlidingPanel() {
        getmBinding().slidingUpPanelLayout.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
            @Override
            public void onPanelSlide(View panel, float slideOffset) {
            }

            @Override
            public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
                // Expanded uses status-bar alpha 204 over the list. Any other state goes back to
                // transparent, with dark or light icons matching the map's night mode.
                if (newState == SlidingUpPanelLayout.PanelState.EXPANDED) {
                    StatusBarUtils.setTranslucentForImageView(getmView().getmActivity(), 204, getmBinding().xRecyclerView);
                    StatusBarUtils.setLightMode(getmView().getmActivity());
                } else {
                    StatusBarUtils.setTranslucentForImageView(getmView().getmActivity(), 0, getmBinding().xRecyclerView);
                    if (naviNightMode) {
                        StatusBarUtils.setDarkMode(getmView().getmActivity());
                    } else {
                        StatusBarUtils.setLightMode(getmView().getmActivity());
                    }
                }
            }
        });

        getmBinding().slidingUpPanelLayout.setFadeOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    private void setupRecyclerView() {
        getmBinding().xRecyclerView.setPullRefreshEnabled(false);
        getmBinding().xRecyclerView.setLoadingMoreEnabled(false);
        getmBinding().xRecyclerView.setNestedScrollingEnabled(false);
        getmBinding().xRecyclerView.setFocusableInTouchMode(false);
        layoutManager = new LinearLayoutManager(getmView().getmActivity());
        getmBinding().xRecyclerView.setLayoutManager(layoutManager);
        getmBinding().xRecyclerView.addItemDecoration(new SimplePaddingDecoration(getmView().getmActivity()));
        adapter = new OrderJourneyListAdapter(getmView().getmActivity(), this);
        getmBinding().xRecyclerView.setAdapter(adapter);
        // Runs once: the listener removes itself on the first layout, so later list changes never
        // remeasure the item heights.
        getmBinding().xRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                getmBinding().xRecyclerView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                //获取第一个item的位置
                int itemPos = layoutManager.findFirstVisibleItemPosition();
                CallerLog.error("onGlobalLayout, itempos:" + itemPos);
                // Needs at least two laid-out children. A third is optional and leaves
                // thirdItemHeight at its previous value, 0 at first, when absent.
                firstTwoItemsHeight = layoutManager.getChildAt(itemPos).getHeight() + layoutManager.getChildAt(itemPos + 1).getHeight();
                if (ObjectUtils.isNotEmpty(layoutManager.getChildAt(itemPos + 2))) {
                    thirdItemHeight = layoutManager.getChildAt(itemPos + 2).getHeight();
                }
                // Four divider heights are added. For example, items of 100 and 80 px, a third of
                // 90 px and a 2 px divider give a panel height of 100+80+90+8 = 278.
                dividerHeight = getmView().getmActivity().getResources().getDimensionPixelSize(R.dimen.divider_height) * 4;
                getmBinding().slidingUpPanelLayout.setPanelHeight(firstTwoItemsHeight + thirdItemHeight + dividerHeight);
            }
        });
    }


    /**
     * Returns while a dialog is already showing, so repeated taps never stack dialogs.
     */
    private void showQrCodeDialog() {
        if (null != qrCodeDialog && qrCodeDialog.isShowing()) {
            return;
        }
        String driverId = SpUtils.getInstance().getString("KEY_LOGIN_ID");
        int zxLineId = orderBean.getZxLineId();
        Display display = getmView().getmActivity().getWindowManager().getDefaultDisplay();
        qrCodeDialog = new LayoutDialog.DialogBuilder(getmView().getmActivity()).setDisplay(display)
                .setHeightScale(10).cancelable(false).cancelTouchout(false).style(R.style.CustomDialog)
                .view(R.layout.dialog_qrcode)
                .setPressCallback(new LayoutDialog.PressListener() {
                    @Override
                    public void onPressConfirm() {
                        qrCodeDialog.dismiss();
                    }

                    @Override
                    public void onPressCancel() {
                    }
                }).build();
        qrCodeDialog.setPressConfirm(R.id.iv_qrcode_close);

        ImageView imageView = (ImageView) qrCodeDialog.getView().findViewById(R.id.iv_qrcode);
        // The QR text combines the logged-in driver id from preferences with the order's line id.
        // Its pixel size comes from the qrcode_width and qrcode_height dimensions.
        Bitmap bitmap = QRCodeUtils.generateQRCode(
                "https://qr.example/home?driverId=" + driverId + "&lineId=" + zxLineId,
                getmView().getmActivity().getResources().getDimensionPixelSize(R.dimen.qrcode_width),
                getmView().getmActivity().getResources().getDimensionPixelSize(R.dimen.qrcode_height)
        );
        imageView.setImageBitmap(bitmap);
        qrCodeDialog.animShow(R.style.qrcodeDialogWindowAnim);
    }

    private void setupHeader() {
        // Inflated once and added as a list header. The null check keeps a second call from adding
        // another header or wiring listeners again.
        if (headerBinding == null) {
            headerBinding = DataBindingUtil.inflate(LayoutInflater.from(getmView().getmActivity()), R.layout.orderjourneylist_panel_header_item, getmBinding().xRecyclerView, false);
            headerBinding.llAddPassenger.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showQrCodeDialog();
                }
            });
            headerBinding.llStartJourney.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startTrip();
                }
            });

            headerBinding.cbSortRule.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // The label is toggled from the button's current text, not from isChecked. The
                    // text and sortByTime flip together, so they must start in agreement.
                    if (buttonView.getText().equals(ResourceUtils.getString(getmView().getmActivity(), R.string.orderjourneylist_sort_by_time))) {
                        buttonView.setButtonDrawable(R.drawable.far);
                        buttonView.setText(ResourceUtils.getString(getmView().getmActivity(), R.string.orderjourneylist_sort_by_distance));
                    } else {
                        buttonView.setButtonDrawable(R.drawable.time);
                        buttonView.setText(ResourceUtils.getString(getmView().getmActivity(), R.string.orderjourneylist_sort_by_time));
                    }
                    sortByTime = !sortByTime;
                    // Passing true clears all pins. After switching sort rules the list is
                    // re-sorted from scratch and the route is recomputed in the new order.
                    refreshLists(true);
                    adapter.setData(zxLineBeans);
                    startRoutePlanning();
                }
            });
            getmBinding().xRecyclerView.addHeaderView(headerBinding.getRoot());

        }
    }

    /**
     * With no order, only a toast is shown and the previous list and route stay in place.
     */
    private void refreshOrderData() {
        if (null == orderBean) {
            showToast("无行程数据！");
            return;
        }
        getmBinding().setOrder(orderBean);

        if (zxLineBeans != null) {
            zxLineBeans.clear();
        }
        // The lines are copied into a fresh list, so the in-place clears done by
        // rebuildDisplayList change this list and not the order bean's own list.
        zxLineBeans = new ArrayList<>();
        if (ObjectUtils.isNotEmpty(orderBean.getZxLineBeen())) {
            zxLineBeans.addAll(orderBean.getZxLineBeen());
        }

        refreshLists(false);
        adapter.setData(zxLineBeans);
    }

    private void initNavi() {
        if (naviManager == null) {
            // The manager is created once with voice on, but initNavi is called on the listener
            // each time this method runs.
            naviManager = new AMapNaviManager();
            naviListener.setVoiceEnable(true);
        }
        naviManager.initNavi(naviListener);
    }

    /**
     * Counts lines whose current target lies under 150 m from here and opens the panel to show
     * that many rows, with a minimum of one. With first two items 200, third 100, divider 8 and
     * three nearby lines, the height is 200+300+8 = 508, capped at the screen height minus the
     * status bar.
     */
    private void updatePanelHeight() {
        AMapLocation mLocation = LocationManager2.getmIntance().getmLocation();
        LatLng curLoc = new LatLng(mLocation.getLatitude(), mLocation.getLongitude());
        int closeMans = 0;
        for (ZXLineBean lineBean : zxLineBeans) {
            int lineType = getLineType(lineBean);
            if (lineType == 1) {
                if (calculateDistance(curLoc, toNaviLatLng(lineBean, true)) < 150) {
                    closeMans++;
                }
            } else if (lineType == 2) {
                if (calculateDistance(curLoc, toNaviLatLng(lineBean, false)) < 150) {
                    closeMans++;
                }
            }
        }
        if (closeMans == 0) {
            closeMans = 1;
        }
        int maxHeight = ScreenUtils.getScreenHeight() - StatusBarUtils.getStatusBarHeight(getmView().getmActivity());
        int peekHeight = firstTwoItemsHeight + closeMans * thirdItemHeight + dividerHeight;
        getmBinding().slidingUpPanelLayout.setPanelHeight(peekHeight <= maxHeight ? peekHeight : maxHeight);
    }

    /**
     * With refreshPinned false, a pinned entry whose order id matches a line is replaced by that
     * line object and kept out of the other groups. With true, all pins are dropped first.
     * Statuses 4, 5, 6 and 11 go to finished, 3 to drop-off, and everything else to pickup.
     */
    private void refreshLists(boolean refreshPinned) {
        toPickupLines.clear();
        toDropoffLines.clear();
        finishedLines.clear();
        if (refreshPinned) {
            pinnedLines.clear();
        }
        boolean tripNotStarted = false;
        for (int i = 0; i < zxLineBeans.size(); i++) {
            ZXLineBean lineBean = zxLineBeans.get(i);
            int status = lineBean.getStatus();
            // Checked before the pin test, so a pinned line with status 1 or 2 still counts as not
            // started.
            if (status == 1 || status == 2) {
                tripNotStarted = true;
            }
            boolean refresh = true;
            if (refreshPinned == false) {
                for (int j = 0; j < pinnedLines.size(); j++) {
                    if (pinnedLines.get(j).getOrderId() == lineBean.getOrderId()) {
                        pinnedLines.set(j, lineBean);
                        refresh = false;
                        break;
                    }
                }
            }
            if (refresh) {
                AMapLocation mLocation = LocationManager2.getmIntance().getmLocation();
                LatLng currentLocation = new LatLng(mLocation.getLatitude(), mLocation.getLongitude());
                if (status == 6 || status == 5 || status == 4 || status == 11) {
                    finishedLines.add(lineBean);
                } else if (status == 3) {
                    //待下车
                    Float distance = calculateDistance(currentLocation, toNaviLatLng(lineBean, false));
                    lineBean.setDistance(distance);
                    toDropoffLines.add(lineBean);
                } else {
                    //待上车
                    Float distance = calculateDistance(currentLocation, toNaviLatLng(lineBean, true));
                    lineBean.setDistance(distance);
                    toPickupLines.add(lineBean);
                }
            }
        }

        if (!refreshPinned) {
            // Drops pins whose line is no longer in the current order, such as after an order
            // update removed a passenger.
            pinnedLines.retainAll(zxLineBeans);
        }

        if (tripNotStarted) {
            setHeaderVisible(false);
        } else {
            setHeaderVisible(true);
        }

        rebuildDisplayList();

    }

    /**
     * Fills zxLineBeans in the order pinned, pickups, drop-offs, finished. It reads the group
     * lists as they are and does not regroup, so callers that change a status without calling
     * refreshLists must move the line between groups themselves.
     */
    private void rebuildDisplayList() {
        zxLineBeans.clear();

        AMapLocation mLocation = LocationManager2.getmIntance().getmLocation();
        LatLng currentLocation = new LatLng(mLocation.getLatitude(), mLocation.getLongitude());
        zxLineBeans.addAll(pinnedLines);
        if (sortByTime) {
            zxLineBeans.addAll(
                    sortByPointTime(toPickupLines, 0));
            zxLineBeans.addAll(
                    sortByPointTime(toDropoffLines, 1));
        } else {
            zxLineBeans.addAll(
                    sortNearest(currentLocation, toPickupLines, new ArrayList<ZXLineBean>(), true, 0));
            zxLineBeans.addAll(
                    sortNearest(currentLocation, toDropoffLines, new ArrayList<ZXLineBean>(), false, 1));
        }
        zxLineBeans.addAll(finishedLines);
    }

    /**
     * Greedy nearest-neighbour chain: takes the line nearest the given point, then recurses from
     * that line's own point. From the origin with A at 300 m, B at 100 m and C at 500 m, B comes
     * first and the next pick is whichever of A and C is nearer to B. Ties keep the earlier index.
     * It empties tmpLines and replaces the matching group field with the result.
     */
    private List<ZXLineBean> sortNearest(LatLng latLng, List<ZXLineBean> tmpLines, List<ZXLineBean> result, boolean top, int type) {
        if (tmpLines.size() > 0) {
            Float minDis = calculateDistance(latLng, toNaviLatLng(tmpLines.get(0), top));
            int minIndex = 0;
            for (int i = 0; i < tmpLines.size(); i++) {
                float dis = calculateDistance(latLng, toNaviLatLng(tmpLines.get(i), top));
                if (dis < minDis) {
                    minDis = dis;
                    minIndex = i;
                }
            }
            ZXLineBean minBean = tmpLines.get(minIndex);
            result.add(minBean);
            tmpLines.remove(minBean);
            if (tmpLines.size() > 0) {
                // continue from the point just chosen (pickup or drop-off, matching this list)
                NaviLatLng minPoint = toNaviLatLng(minBean, top);
                sortNearest(new LatLng(minPoint.getLatitude(), minPoint.getLongitude()), tmpLines, result, top, type);
            }
        } else {
            return result;
        }
        if (type == 0) {
            toPickupLines = result;
        } else {
            toDropoffLines = result;
        }
        return result;
    }

    private List<ZXLineBean> sortByPointTime(List<ZXLineBean> tmpLines, int type) {
        // In-place bubble sort, ascending by point time. The strict comparison keeps lines with
        // equal times in their previous order.
        for (int i = 0; i < tmpLines.size() - 1; i++) {
            for (int j = 1; j < tmpLines.size() - i; j++) {
                ZXLineBean l1 = tmpLines.get(j - 1);
                ZXLineBean l2 = tmpLines.get(j);
                if (l1.getPointTime() > l2.getPointTime()) {
                    tmpLines.set(j - 1, l2);
                    tmpLines.set(j, l1);
                }
            }
        }
        if (type == 0) {
            toPickupLines = tmpLines;
        } else {
            toDropoffLines = tmpLines;
        }
        return tmpLines;
    }

    /**
     * Builds the route from the current location: pinned targets first, then either every pickup
     * point or, only when no pickup remains, every drop-off point, so drop-offs are not routed
     * while pickups are pending. With pinned A, pickups B and C and drop-off D, A and B become
     * waypoints, C is the end and D is left out.
     */
    private void startRoutePlanning() {
        TtsController.getInstance().resetNaviPlay();
        if (zxLineBeans.size() <= 0) {
            showToast("数据为空！");
            return;
        }
        naviManager.stopNavi();
        NaviLatLng startLatLng = null;
        AMapLocation mLocation = LocationManager2.getmIntance().getmLocation();
        // A latitude of exactly 0 counts as no fix, so the user is asked to check GPS instead of
        // routing from that point.
        if (mLocation != null && 0 != mLocation.getLatitude()) {
            startLatLng = new NaviLatLng(mLocation.getLatitude(), mLocation.getLongitude());
        }
        if (ObjectUtils.isEmpty(startLatLng)) {
            showToast("无法定位您的位置,请检查GPS是否正常开启！");
            return;
        }
        showProgress(true);
        naviManager.clearWayPointList();
        //设置途经点
        boolean hasToPickup = hasToPickupLines();
        for (int i = 0; i < pinnedLines.size(); i++) {
            ZXLineBean lineBean = pinnedLines.get(i);
            NaviLatLng endLatLng = null;
            int lineType = getLineType(lineBean);
            if (lineType == 1) {
                endLatLng = toNaviLatLng(lineBean, true);
            } else if (lineType == 2) {
                endLatLng = toNaviLatLng(lineBean, false);
            } else {
                continue;
            }
            // The last pinned line becomes the end point only when both other groups are empty.
            // Lines whose type is neither pickup nor drop-off are skipped.
            if (i >= pinnedLines.size() - 1 && toPickupLines.size() <= 0 && toDropoffLines.size() <= 0) {
                naviManager.addEndLatLng(endLatLng);
            } else {
                naviManager.addWayPointLatLng(endLatLng);
            }
        }

        if (hasToPickup) {
            for (int i = 0; i < toPickupLines.size(); i++) {
                ZXLineBean lineBean = toPickupLines.get(i);
                if (i < toPickupLines.size() - 1) {
                    naviManager.addWayPointLatLng(toNaviLatLng(lineBean, true));
                } else {
                    naviManager.addEndLatLng(toNaviLatLng(lineBean, true));
                }
            }
        } else {
            for (int i = 0; i < toDropoffLines.size(); i++) {
                ZXLineBean lineBean = toDropoffLines.get(i);
                if (i < toDropoffLines.size() - 1) {
                    naviManager.addWayPointLatLng(toNaviLatLng(lineBean, false));
                } else {
                    naviManager.addEndLatLng(toNaviLatLng(lineBean, false));
                }
            }
        }
        // The start point is added after the way and end points. calculateDriveRoute then reports
        // back through naviListener's success or failure callbacks.
        naviManager.addStartLatLng(startLatLng);
        naviManager.calculateDriveRoute();
    }


    /**
     * startJourney 与 addPassenger选择一个显示
     */
    private void setHeaderVisible(boolean visible) {
        if (headerBinding == null) {
            return;
        }
        headerVisible = visible;
        if (visible) {
            headerBinding.llAddPassenger.setVisibility(View.VISIBLE);
            headerBinding.llStartJourney.setVisibility(View.GONE);
        } else {
            headerBinding.llAddPassenger.setVisibility(View.GONE);
            headerBinding.llStartJourney.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Starts every line with status 1 or 2 in one batch request with status 10. Ids are joined
     * with a trailing comma, for example "12,15,". With no such line nothing is sent.
     */
    private void startTrip() {
        StringBuilder orderIds = new StringBuilder();
        for (ZXLineBean lineBean : zxLineBeans) {
            int status = lineBean.getStatus();
            if (status == 1 || status == 2) {
                orderIds.append(lineBean.getOrderId());
                orderIds.append(",");
            }
        }
        String ids = orderIds.toString();
        if (TextUtils.isEmpty(ids)) {
            return;
        }
        AMapLocation mLocation = LocationManager2.getmIntance().getmLocation();
        add(DriverApiFactory.getInstance()
                .updateOrderStatusByBatch(ids, orderBean.getType(), 10,
                        mLocation.getPoiName(), mLocation.getAddress(), mLocation.getLatitude(), mLocation.getLongitude()), new HttpSubscriber<Result, BaseView>(getmView()) {
            @Override
            protected void onSuccess(Result o) {
                TtsController.getInstance().startGeneralSpeaking("行程开始，请安全驾驶");
                // Local statuses are changed only after the server accepts the batch, then the
                // groups, list and route are rebuilt to match.
                for (ZXLineBean lineBean : zxLineBeans) {
                    int status = lineBean.getStatus();
                    if (status == 1 || status == 2) {
                        lineBean.setStatus(10);
                    }
                }
                refreshLists(false);
                adapter.setData(zxLineBeans);
                startRoutePlanning();
            }

            @Override
            protected void showError(int code, String status, String msg) {
                super.showError(code, status, msg);
                OrderJourneyListPresenter.this.showToast("操作失败,请重试！");
            }
        }, true);
    }


    @Override
    public void onHandleClick(View view, int position, ZXLineBean data) {
        switch (view.getId()) {
            case R.id.tv_changestate://修改状态
                changeLineState(data);
                break;
            case R.id.ll_stick:
                stickToTop(data);
                break;
            case R.id.ll_call:
                // A null or empty phone shows a toast instead of opening the call dialog.
                if (data.getPhone() == null ||
                        TextUtils.isEmpty(data.getPhone())) {
                    getmView().showToast("未获取到电话信息");
                } else {
                    showCallDialog(data.getPhone());
                }

                break;
        }
    }


    /**
     * 拨打电话
     */
    private void showCallDialog(final String num) {
        MessageDialog dialog = new MessageDialog(getmView().getmActivity(), new MessageDialog.ButtonListener() {
            @Override
            public void onCancle(MessageDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onConfirm(MessageDialog dialog) {
                dialog.dismiss();
                // Without CALL_PHONE the dialog only requests it and does not dial. Once it is
                // granted, the user has to tap call again.
                if (ActivityCompat.checkSelfPermission(getmView().getmActivity(),
                        Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    requestCallPermission();
                    return;
                }
                CallPhoneHelper.toCallPhoneActivity(getmView().getmActivity(), num);
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentText(num);
        dialog.setConfirmText("呼叫");
        dialog.show();
    }


    /**
     * Lists with one entry or none are not pinned. A line already first among the pins stays put,
     * and any other line is moved or added to the front, so the newest pin routes first. Pins last
     * until the line reaches status 11, the sort rule changes or the line leaves the order.
     */
    private void stickToTop(ZXLineBean lineBean) {
        if (zxLineBeans.size() <= 1) {
            return;
        }
        if (pinnedLines.contains(lineBean)) {
            if (pinnedLines.indexOf(lineBean) == 0) {
                return;
            } else {
                pinnedLines.remove(lineBean);
            }
        }
        if (pinnedLines.size() > 0) {
            pinnedLines.add(0, lineBean);
        } else {
            pinnedLines.add(lineBean);
        }
        refreshLists(false);
        adapter.setData(zxLineBeans);
        startRoutePlanning();
    }


    /**
     * A pinned line keeps its place unless the new status is 11, which moves it to finished. It is
     * then rebuilt without regrouping. An unpinned line is regrouped through refreshLists.
     */
    private void updateLineStatus(ZXLineBean lineBean, int status) {
        if (pinnedLines.contains(lineBean)) {
            int index = pinnedLines.indexOf(lineBean);
            lineBean.setStatus(status);
            if (status == 11) {
                pinnedLines.remove(lineBean);
                finishedLines.add(lineBean);
            } else {
                pinnedLines.set(index, lineBean);
            }
            rebuildDisplayList();
        } else {
            int index = zxLineBeans.indexOf(lineBean);
            lineBean.setStatus(status);
            zxLineBeans.set(index, lineBean);
            refreshLists(false);
        }
    }

    /**
     * Any line with a status other than 4, 6 or 11 counts as unfinished, including 5, which
     * refreshLists files as finished.
     */
    private boolean hasUnfinishedLines() {
        for (ZXLineBean lineBean : zxLineBeans) {
            int status = lineBean.getStatus();
            if (status != 4
                    && status != 6
                    && status != 11) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when every line's status is 3, 4, 6 or 11, so none is still waiting to be picked up. An
     * empty list also gives true.
     */
    private boolean allPassengersBoarded() {
        for (ZXLineBean lineBean : zxLineBeans) {
            int status = lineBean.getStatus();
            if (status != 3 &&
                    status != 4
                    && status != 6
                    && status != 11) {
                return false;
            }
        }
        return true;
    }

    private void onPassengerBoarded(ZXLineBean lineBean) {
        AMapLocation mLocation = LocationManager2.getmIntance().getmLocation();
        LatLng curLoc = new LatLng(mLocation.getLatitude(), mLocation.getLongitude());
        float dis = calculateDistance(curLoc, toNaviLatLng(lineBean, true));
        // Replans only when the pickup point is more than 50 m and less than 400 m away. At 30 m
        // or 500 m only the boarding reminder is spoken.
        if (50 < dis && dis < 400) {
            TtsController.getInstance().startGeneralSpeaking("乘客已上车，请提醒乘客系好安全带,您已偏离路线，正在为您重新规划路线");
            startRoutePlanning();
        } else {
            TtsController.getInstance().startGeneralSpeaking("乘客已上车，请提醒乘客系好安全带");
        }
    }

    private void onTripEnded(ZXLineBean lineBean) {
        AMapLocation mLocation = LocationManager2.getmIntance().getmLocation();
        LatLng curLoc = new LatLng(mLocation.getLatitude(), mLocation.getLongitude());
        float dis = calculateDistance(curLoc, toNaviLatLng(lineBean, false));
        // Same 50 to 400 m window as onPassengerBoarded, measured to the drop-off point: inside it
        // the route is replanned.
        if (50 < dis && dis < 400) {
            TtsController.getInstance().startGeneralSpeaking("行程结束,您已偏离路线，正在为您重新规划路线");
            startRoutePlanning();
        } else {
            TtsController.getInstance().startGeneralSpeaking("行程结束");
        }
    }

    /**
     * 状态流转更改
     */
    private void changeLineState(ZXLineBean lineBean) {
        AMapLocation mLocation = LocationManager2.getmIntance().getmLocation();
        int status = 0;
        switch (lineBean.getStatus()) {
            case 1:
            case 2:
                status = 10;
                break;
            case 3:
                status = 11;
                break;
            case 9:
                status = 3;
                break;
            case 10:
                status = 9;
                break;
            default:
                break;
        }
        if (status != 0) {
            // This field always holds the status of the most recent request sent; onSuccess uses
            // the status captured for its own request.
            lastStatus = status;
            final int sentStatus = status;
            CallerLog.info(lastStatus);
            add(DriverApiFactory.getInstance()
                    .updateOrderStatus(lineBean.getOrderId(), orderBean.getType(), status,
                            mLocation.getPoiName(), mLocation.getAddress(),
                            mLocation.getLatitude(), mLocation.getLongitude()), new HttpSubscriber<Result, BaseView>(getmView()) {
                @Override
                protected void onSuccess(Result data) {
                    // Runs after the server accepts the change. 11 either leaves for the main
                    // screen when nothing is unfinished or checks for deviation. 9 is only
                    // announced. 3 replans to the drop-offs once everyone is aboard and resizes
                    // the panel. 10 gets no extra handling.
                    updateLineStatus(lineBean, sentStatus);
                    //更改订单完成，处理结果
                    if (sentStatus == 11) {
                        if (!hasUnfinishedLines()) {
                            TtsController.getInstance().startGeneralSpeaking("行程结束，您可继续接单");
                            MainActivity.startMain(getmView().getmActivity());
                            getmView().getmActivity().finish();
                            return;
                        } else {
                            onTripEnded(lineBean);
                        }
                    } else if (sentStatus == 9) {
                        TtsController.getInstance().startGeneralSpeaking("已到达乘客上车地点");
                    } else if (sentStatus == 3) {
                        if (allPassengersBoarded()) {
                            getmBinding().slidingUpPanelLayout.setPanelHeight(firstTwoItemsHeight + thirdItemHeight + dividerHeight);
                            TtsController.getInstance().startGeneralSpeaking("所有乘客已上车，正在为您重新规划前往终点路线");
                            startRoutePlanning();
                        } else {
                            onPassengerBoarded(lineBean);
                        }
                        updatePanelHeight();
                    }
                    // The adapter is refreshed only when it already shows data.
                    if (null != adapter && ObjectUtils.isNotEmpty(adapter.getData())) {
                        adapter.setData(zxLineBeans);
                    }
                }

                @Override
                protected void showError(int code, String status, String msg) {
                    super.showError(code, status, msg);
                }
            }, true);
        }
    }

    private boolean hasToPickupLines() {
        return toPickupLines.size() > 0;
    }

    /**
     * Maps a line to the point it is heading for: 2 for status 3 (drop-off), 1 for statuses 1, 2,
     * 9 and 10 (pickup), and 3, meaning no target, for all others.
     */
    private int getLineType(ZXLineBean lineBean) {
        int status = lineBean.getStatus();
        if (status == 3) {
            return 2;
        } else if (status == 1 || status == 2 ||
                status == 10 || status == 9) {
            return 1;
        }
        return 3;
    }

    /**
     * isUp selects the pickup coordinates; false selects the drop-off end coordinates.
     */
    private NaviLatLng toNaviLatLng(ZXLineBean lineBean, boolean isUp) {
        if (isUp) {
            return new NaviLatLng(lineBean.getPointLatitude(), lineBean.getPointLongitude());
        } else {
            return new NaviLatLng(lineBean.getPointLatitudeEnd(), lineBean.getPointLongitudeEnd());
        }
    }

    /**
     * Straight-line distance in metres between the two points, not a road distance.
     */
    private Float calculateDistance(LatLng from, NaviLatLng to) {
        return AMapUtils.calculateLineDistance(from, new LatLng(to.getLatitude(), to.getLongitude()));
    }


    private void requestCallPermission() {
        // Uses request code 1118, which the grant and denial callbacks below match on.
        PermissionUtils.requestPermissions(getmView().getmActivity(), StringUtils.getString(R.string.permission_request_call_phone), android.R.string.ok, R.string.cancel, 1118, new String[]{Manifest.permission.CALL_PHONE});
    }


    /**
     * @param permissions 所请求的权限
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        PermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults, getmView().getmActivity());
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Only 1118 has an effect on grant: a tip saying the call permission was obtained. Code
        // 1112 is accepted but does nothing.
        switch (requestCode) {
            case 1112:
                break;
            case 1118:
                getmView().showTip("已获取拨打电话的权限");
                break;
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        switch (requestCode) {
            case 1112:
                // For 1112 the never-ask-again dialog is given a callback that finishes this
                // activity. For 1118 its callback does nothing.
                PermissionUtils.checkDeniedPermissionsNeverAskAgain(getmView().getmActivity(),
                        StringUtils.getString(R.string.permission_request_location),
                        R.string.setting, android.R.string.cancel,
                        (dialog, which) -> finishActivity(dialog, which),
                        perms);
                break;
            case 1118:
                PermissionUtils.checkDeniedPermissionsNeverAskAgain(getmView().getmActivity(),
                        StringUtils.getString(R.string.permission_request_call_phone),
                        R.string.setting, android.R.string.cancel,
                        (dialog, which) -> ignoreDialog(dialog, which),
                        perms);
                break;
        }
    }

    private void finishActivity(DialogInterface dialog, int which) {
        getmView().getmActivity().finish();
    }

    private static void ignoreDialog(DialogInterface dialog, int which) {

    }


}
