/*
 * Runs the driver home screen: a three-page pager with a tab indicator, an online/offline switch
 * backed by server calls, and location, trace and screen wake lock kept in step with that switch.
 * On init and on each resume it asks the server whether the driver is online (isLine) and whether
 * an unfinished order exists (checkUnfinishedOrder), and stores the online flag in DrApp, where
 * the location listener reads it. Going online starts the order trace and, after a permission
 * grant, interval locating; going offline stops both. EventBus events re-run the unfinished-order
 * query with a trigger code that decides whether to open the journey screen or announce a
 * cancellation. The constructor registers with EventBus, so unBind must run to unregister and to
 * free the location client, TTS engine and wake lock.
 */
package com.fenvatia.cydjsj.main;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.PowerManager;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.LinearLayout;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.ObjectUtils;
import com.flyco.dialog.widget.MaterialDialog;
import com.zalnonix.http.HttpManager;
import com.zalnonix.http.model.Result;
import com.zalnonix.ui.adapter.BaseFragmentPagerAdapter;
import com.zalnonix.ui.click.DebouncedClickListener;
import com.zalnonix.ui.presenter.BasePresenter;
import com.zalnonix.ui.presenter.HttpSubscriber;
import com.zalnonix.ui.view.BaseView;
import com.zalnonix.utils.CallerLog;
import com.zalnonix.utils.StringUtils;
import com.zalnonix.utils.sp.SpUtils;
import com.zalnonix.utils.permission.PermissionUtils;
import com.kelin.mvvmlight.messenger.Messenger;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.api.DriverApi;
import com.fenvatia.cydjsj.app.DrApp;
import com.fenvatia.cydjsj.common.order.DetectOffsetRouteEvent;
import com.fenvatia.cydjsj.common.order.MsgTypeHolder;
import com.fenvatia.cydjsj.common.order.MutableTakeOrderHolder;
import com.fenvatia.cydjsj.common.order.OrderCancelEvent;
import com.fenvatia.cydjsj.common.order.OrderStatusUpdateEvent;
import com.fenvatia.cydjsj.databinding.MainActivityBinding;
import com.fenvatia.cydjsj.db.entity.DistanceTimeEntity;
import com.fenvatia.cydjsj.login.LoginActivity;
import com.fenvatia.cydjsj.main.bean.IsOnLineBean;
import com.fenvatia.cydjsj.main.frag.cygo.MainFragment;
import com.fenvatia.cydjsj.main.frag.my.MainMyFragment;
import com.fenvatia.cydjsj.main.frag.order.MainOrderFragment;
import com.fenvatia.cydjsj.order.bean.TakeOrderBean;
import com.fenvatia.cydjsj.order.journey.OrderJourneyActivity;
import com.fenvatia.cydjsj.order.journey.OrderSettlementActivity;
import com.fenvatia.cydjsj.order.take.TakeOrderActivity;
import com.fenvatia.cydjsj.thridparty.amaplocation.AMapUtils2;
import com.fenvatia.cydjsj.thridparty.amaplocation.LocationHelper;
import com.fenvatia.cydjsj.thridparty.amaplocation.LocationManager2;
import com.fenvatia.cydjsj.thridparty.amaplocation.TraceManager;
import com.fenvatia.cydjsj.thridparty.amaplocation.location.LocationAlarmManager;
import com.fenvatia.cydjsj.thridparty.push.PushManager2;
import com.fenvatia.cydjsj.thridparty.tts.TtsController;
import com.fenvatia.cydjsj.weight.MessageDialog;
import com.fenvatia.cydjsj.weight.ScaleTransitionPagerTitleView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Bound to MainActivityBinding and MainActivityView through BasePresenter; getmBinding() supplies
 * the views and getmView().getmActivity() the host activity used by almost every method.
 */
public class MainPresenter extends BasePresenter<MainActivityBinding,MainActivityView> {
    /**
     * The three fragment references stay null until setupFragments runs in init, which is why
     * onNewIntent, onResume and unBind null-check them before forwarding.
     */
    private MainMyFragment myFragment;
    private MainOrderFragment orderFragment;
    private MainFragment mainFragment;
    /**
     * fragments and titles are index-aligned: pager position i shows fragments.get(i) under
     * titles.get(i), and the tab navigator takes its count from titles.
     */
    private List<Fragment>fragments=new ArrayList<>();
    private List<String>titles=new ArrayList<>();
    /**
     * Last applied keep-screen state, seeded in init from the "SCREEN_LIGHT" preference;
     * updateScreenKeepOn compares incoming values against it so a repeated value changes nothing.
     */
    private boolean keepScreenOn;

    // 定位
    private LocationHelper locationClient;
    /**
     * Created lazily on the first startLocating call and reused for every rebuild, so cache,
     * address, accuracy mode and listener are configured only once.
     */
    private LocationHelper.Builder locationClientBuilder;
    /**
     * Built on the first GPS-off check and reused afterwards; checkUnfinishedOrder also inspects
     * it to keep it above the order dialog.
     */
    private MaterialDialog gpsDialog;
    private TraceManager traceManager;
    /**
     * Latest unfinished order returned by the server, or null when there is none; the dialog
     * buttons and openOrderJourney read this field, so it must be set before they run.
     */
    private TakeOrderBean takeOrder;
    /**
     * Replaced each time an unfinished order arrives; unBind dismisses it and clears the
     * reference.
     */
    private MessageDialog unfinishDialog;
    /**
     * Set only by onOrderCancelEvent; notifyOrderCancelled speaks and posts an event only while it
     * is non-null.
     */
    private TakeOrderBean cancelledOrder;

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Forwards the new intent to each fragment that has been created; before init they are all
     * null and are skipped.
     */
    @Override
    public void onNewIntent(Intent intent) {
        if (myFragment!=null){
            myFragment.onNewIntent(intent);
        }
        if (mainFragment!=null){
            mainFragment.onNewIntent(intent);
        }
        if (orderFragment!=null){
            orderFragment.onNewIntent(intent);
        }
    }
    @Override
    public void onResume() {
        // Restarts the ripple if DrApp already marks the driver online, then re-checks online
        // state with the server, so a state change made elsewhere is reflected on return.
        super.onResume();
        if (DrApp.isOnline()) {
            getmBinding().rippleBackground.startRippleAnimation();
        }
        isLine();
        // Trigger 0 matches none of the branches in checkUnfinishedOrder, so a resume may show the
        // dialog but never opens a screen on its own.
        checkUnfinishedOrder(0);
        if(mainFragment!=null) mainFragment.onResume();
    }
    @Override
    public void unBind() {
        // Teardown order: dismiss the dialog, drop event registrations, stop the alarm and
        // locating, detach fragments, destroy TTS and the location client, clear order references,
        // then release the wake lock.
        super.unBind();
        if (unfinishDialog != null && unfinishDialog.isShowing()) {
            unfinishDialog.dismiss();
        }
        // Pairs with the registration in the constructor; without it EventBus keeps this
        // presenter, and through it the activity, reachable.
        EventBus.getDefault().unregister(this);
        Messenger.getDefault().unregister(getmView().getmActivity());
        // A fresh LocationAlarmManager is used only to stop the alarm and service that init
        // started through another instance.
        LocationAlarmManager locationAlarmManager = new LocationAlarmManager();
        locationAlarmManager.stopLocationAlarmAndService(getmView().getmActivity());
        stopLocating();
        if (mainFragment!=null){
            mainFragment.unBindMainView();
        }
        if (myFragment!=null){
            myFragment.unBindMainView();
        }
        if (orderFragment!=null){
            orderFragment.unBindMainView();
        }
        TtsController.getInstance().destroy();
        if (locationClient != null) {
            locationClient.destory();
        }
        unfinishDialog = null;
        takeOrder = null;
        // The lock is not reference counted (see applyScreenWakeLock), so one release drops it
        // however many times it was acquired.
        if (mWakeLock != null && mWakeLock.isHeld()) {
            mWakeLock.release();
        }
    }
    //开始定位
    private void startLocating(boolean isOnce) {
        CallerLog.error("切换定位模式" + isOnce);
        // The builder is reused across calls, so only the once or interval setting below is
        // changed on each rebuild.
        if (locationClientBuilder == null) {
            locationClientBuilder = new LocationHelper.Builder(DrApp.getInstance())
                    .setLocationCacheEnable(false)
                    .setNeedAddress(false)
                    .setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
                    .setLocationListener(locationListener);
        }

        // A new client is built only when none exists, the current one is not started, or its
        // once/interval mode differs from the request. Example: calling startLocating(false) while
        // an interval client is running does nothing, so repeated permission grants do not restart
        // locating.
        if (locationClient == null
                || !locationClient.getClient().isStarted()
                || locationClient.isOnceMode() != isOnce) {
            // true requests a single fix; false sets an interval of 2000 on the builder.
            if (isOnce) {
                locationClientBuilder.setOnceLocation(true);
            } else {
                // 间隔定位
                locationClientBuilder.setIntervalLocation(2000);
            }

            locationClient = locationClientBuilder.build(locationClient);
            locationClient.startLoc();
        }
    }
    /**
     * Lazily creates the TraceManager and starts the trace; reached from showOnlineState, which
     * runs after going online or when isLine finds the driver online.
     */
    private void startOrderTrace() {
        if (traceManager == null) {
            traceManager = new TraceManager();
        }
        traceManager.startTrace();
    }
    /**
     * Keeps the manager for later reuse; does nothing if no trace was ever started.
     */
    private void stopOrderTrace() {
        if (traceManager != null) {
            traceManager.stopUpdateTrace();
        }
    }
    public MainPresenter(MainActivityBinding binding, MainActivityView view) {
        super(binding, view);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void init() {
        // Fragments and titles must be filled before the navigator is set up, because its adapter
        // reads the titles list.
        setupFragments();
        setupTabNavigator();
        // Opens page 1, the middle page holding mainFragment, at start; setupTabNavigator also
        // selects index 1 in its helper so the indicator matches.
        getmBinding().viewPager.setCurrentItem(1);
        bindEvents();
        isLine();
        checkUnfinishedOrder(0);
        // Sets the push id through PushManager2 on every init.
        PushManager2.getInstance().setPushId();

        //闹铃
        LocationAlarmManager locationAlarmManager = new LocationAlarmManager();
        // Starts the location alarm through LocationAlarmManager; unBind stops it.
        locationAlarmManager.locationAlarmInReceiver(getmView().getmActivity());

        //定位
        requestLocationPermission();

        // The preference defaults to true when unset, so the wake lock is taken unless the setting
        // was turned off; notify is false here, so no tip appears at start.
        keepScreenOn = SpUtils.getInstance().getBoolean("SCREEN_LIGHT",true);
        if (keepScreenOn){
            applyScreenWakeLock(keepScreenOn,getmView().getmActivity(),false);
        }
    }

    /**
     * Fills fragments and titles in the same order: page 0 my, page 1 main, page 2 order.
     */
    private void setupFragments() {
        fragments.add(myFragment=new MainMyFragment());
        fragments.add(mainFragment=new MainFragment());
        fragments.add(orderFragment=new MainOrderFragment());
        titles.add("我的");
        titles.add("示例出行");
        titles.add("订单");

        // With three fragments the limit is 2, so every page stays created while switching between
        // the two ends.
        getmBinding().viewPager.setOffscreenPageLimit(fragments.size()-1);
        BaseFragmentPagerAdapter baseFragmentPagerAdapter = new BaseFragmentPagerAdapter(getmView().getmActivity().getSupportFragmentManager(),fragments,titles);
        getmBinding().viewPager.setAdapter(baseFragmentPagerAdapter);
    }
    private void setupTabNavigator() {
        CommonNavigator commonNavigator = new CommonNavigator(getmView().getmActivity());
        // Adjust mode spreads the titles across the full width in proportion to getTitleWeight.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Normal and selected colours are both white, so colour does not mark the selected
                // tab.
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(Color.WHITE);
                simplePagerTitleView.setSelectedColor(Color.WHITE);
                simplePagerTitleView.setText(titles.get(index));
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                // A title click moves the pager; the indicator then follows through the page
                // change listener added below.
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getmBinding().viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 25dp width set next instead of matching
                // the title width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(UIUtil.dip2px(context,25));
                indicator.setColors(Color.WHITE);
                return indicator;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                if (index == 0) {
                    return 1.0f;
                } else if (index == 1) {
                    return 1f;
                }
                return 1.0f;
            }
        });
        getmBinding().magicIndicator.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        // The divider is a colourless drawable whose 15dp intrinsic width spaces the titles
        // apart.
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return UIUtil.dip2px(getmView().getmActivity(), 15);
            }
        });

        // The helper animates the indicator over 300 ms with an overshoot tension of 2.0;
        // selecting index 1 here matches the page chosen in init.
        final FragmentContainerHelper pageHelper = new FragmentContainerHelper(getmBinding().magicIndicator);
        pageHelper.setInterpolator(new OvershootInterpolator(2.0f));
        pageHelper.setDuration(300);
        pageHelper.handlePageSelected(1);

        // Keeps the indicator in step with both swipes and programmatic page changes, such as
        // title clicks.
        getmBinding().viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener(){
            @Override
            public void onPageSelected(int position) {
                pageHelper.handlePageSelected(position);
            }
        });
    }
    private void bindEvents() {
        // Messenger registrations are keyed by the activity and removed in unBind; token 1212
        // finishes the activity and token 1214 carries a Boolean for updateScreenKeepOn.
        Messenger.getDefault().register(getmView().getmActivity(),Integer.valueOf(1212), new rx.functions.Action0() {
            @Override
            public void call() {
                getmView().getmActivity().finish();
            }
        });

        Messenger.getDefault().register(getmView().getmActivity(), Integer.valueOf(1214), Boolean.class, b -> updateScreenKeepOn(b));

        // 测试
        getmBinding().btnTest.setOnClickListener(view -> startDemoOrder(view));

        // Both switch buttons use DebouncedClickListener, whose onSingleClick starts the matching
        // server request.
        getmBinding().btnGoOnline.setOnClickListener(new DebouncedClickListener() {
            @Override
            protected void onSingleClick(View v) {
                goOnline();
            }
        });
        getmBinding().btnGoOffline.setOnClickListener(new DebouncedClickListener() {
            @Override
            protected void onSingleClick(View v) {
                goOffline();
            }
        });
    }
    /**
     * Example: stored true and message false releases the lock and stores false; a second false
     * does nothing. notify is true here, so turning the lock on shows a tip.
     */
    private void updateScreenKeepOn(Boolean aBoolean) {
        CallerLog.info("mKeepScreenOn:" + keepScreenOn + " aBoolean:" + aBoolean);
        if (keepScreenOn != aBoolean) {
            applyScreenWakeLock(aBoolean,getmView().getmActivity(),true);
            keepScreenOn = aBoolean;
        }
    }
    /**
     * Parses a fixed JSON sample into a TakeOrderBean with the shared Gson from HttpManager and
     * opens the take-order screen directly, with no server call.
     */
    private void startDemoOrder(View v) {
        String s = "{\"amount\":15.00,\"appointFlag\":1,\"autcalPassengerName\":\"Alex\",\"autcalPassengerPhone\":\"10000000000\",\"autoDispatchOrder\":0,\"baseAmount\":15.00,\"company\":2,\"consumeTime\":1827,\"coupon\":0,\"createTime\":1546404472000,\"delFlag\":false,\"destination\":\"潮汕站\",\"distance\":17.04,\"distanceAmount\":15.00,\"downCarId\":9668,\"endAddressDetail\":\"合肥南站\",\"endLatitude\":31.98507,\"endLongitude\":116.97794,\"fromType\":2,\"headPic\":\"https://images.example/avatar.jpeg\",\"id\":12705,\"invoiceFlag\":0,\"isSend\":0,\"maxWaitTime\":0,\"member\":20140,\"message\":\"\",\"multipleFlag\":\"ZX-BATCH-15:30-qwRZkq\",\"no\":\"ZX-BATCH-15:30-qwRZkq\",\"otherCharges\":0.00,\"payChannel\":3,\"payStatus\":5,\"payTime\":1546404473000,\"pdFlag\":true,\"people\":1,\"periodTimeId\":32210,\"phone\":\"10000000000\",\"pointNum\":1,\"realDistance\":17.04,\"realPay\":7.50,\"refundFlag\":0,\"remoteFee\":0.00,\"reservationAddress\":\"合肥市区\",\"roadToll\":0.00,\"serviceType\":6,\"setOutFlag\":false,\"setouttime\":1546414200000,\"startAddressDetail\":\"示例花园(东北门)\",\"startLatitude\":31.79386,\"startLongitude\":117.30952,\"status\":1,\"timeOut\":60,\"timeOutAmount\":0.00,\"tradeTime\":1546404472000,\"type\":46,\"upCarId\":9674,\"updateTime\":1546405098000,\"waitAmount\":0.00,\"waitDistance\":0.00,\"waitTime\":0,\"waitTimeBefore\":0,\"ygAmount\":0.00,\"yhAmount\":7.50,\"zxLine\":237,\"zxLineId\":237}";
        TakeOrderBean orderBean = HttpManager.getInstance().getGson().fromJson(s, TakeOrderBean.class);
        TakeOrderActivity.start(getmView().getmActivity(), orderBean);
    }

    /**
     * Asks the server for online state; data with bigType other than -1 means online, -1 means
     * offline, and empty data leaves the current state untouched.
     */
    public void isLine() {
        add(DriverApi.DriverApiFactory.getInstance().isOnlineInMain(),new HttpSubscriber<Result<IsOnLineBean>, BaseView>(false) {
            @Override
            protected void onSuccess(Result<IsOnLineBean> t) {
                // Each branch sets the DrApp flag as well as the UI, so the location listener sees
                // the same state the buttons show.
                if (ObjectUtils.isNotEmpty(t.getData())) {
                    if (t.getData().getBigType() != -1) {
                        DrApp.setIsOnline(true);
                        showOnlineState();
                    } else {
                        DrApp.setIsOnline(false);
                        showOfflineState();
                    }
                }
            }
            @Override
            protected void showError(int code, String status, String msg) {
                super.showError(code, status, msg);
                // 5002 is treated as offline with no toast. Every other error shows msg as a
                // toast.
                if (code==5002){
                    showOfflineState();
                    DrApp.setIsOnline(false);
                }else {
                    // Qualified with MainPresenter.this so the presenter's showToast is called
                    // rather than one on the anonymous subscriber.
                    MainPresenter.this.showToast(msg);
                }
            }

            @Override
            public boolean isShowTip() {
                return false;
            }
        });
    }
    /**
     * 上线
     */
    private void goOnline() {
        // Sends the service type stored under "KEY_SERVICE_TYPE"; on success the DrApp flag is set
        // before showOnlineState, so once locating starts the listener already uploads positions.
        add(DriverApi.DriverApiFactory.getInstance().httpOnLine(SpUtils.getInstance().getInt("KEY_SERVICE_TYPE"))
        , new HttpSubscriber<Result, BaseView>(getmView(),true) {
            @Override
            protected void onSuccess(Result result) {
                CallerLog.info("goLine:" + result.toString());
                DrApp.setIsOnline(true);
                TtsController.getInstance().startGeneralSpeaking("开始接单");
                showOnlineState();
            }
        },true);
    }

    /**
     * On failure the driver stays online; only code 7005 has its message both toasted and spoken,
     * while other codes get just the super handling.
     */
    private void goOffline() {
        add(DriverApi.DriverApiFactory.getInstance().httpOffLine()
                , new HttpSubscriber<Result, BaseView>(getmView(),true) {
                    @Override
                    protected void onSuccess(Result result) {
                        CallerLog.info("djOffline:" + result.toString());
                        DrApp.setIsOnline(false);
                        TtsController.getInstance().startGeneralSpeaking("停止接单");
                        showOfflineState();
                    }

                    @Override
                    protected void showError(int code, String status, String msg) {
                        super.showError(code, status, msg);
                        if (code==7005) {
                            MainPresenter.this.showToast(msg);
                            TtsController.getInstance().startGeneralSpeaking(msg);
                        }
                    }
                },true);
    }

    /**
     * 显示在线状态
     */
    private void showOnlineState() {
        // Reached from goOnline and from isLine; the online button is disabled so it cannot be
        // tapped again while listening.
        getmBinding().rippleBackground.startRippleAnimation();
        getmBinding().btnGoOffline.setVisibility(View.VISIBLE);
        getmBinding().btnGoOnline.setEnabled(false);
        getmBinding().btnGoOnline.setText("听单中");
        startOrderTrace();
        // Locating itself starts only after the permission request succeeds, in
        // onPermissionsGranted.
        requestLocationOnline();
    }

    private void showOfflineState() {
        getmBinding().rippleBackground.stopRippleAnimation();
        // INVISIBLE keeps the offline button's layout space, so the online button does not shift.
        getmBinding().btnGoOffline.setVisibility(View.INVISIBLE);
        getmBinding().btnGoOnline.setEnabled(true);
        getmBinding().btnGoOnline.setText("出车");
        stopOrderTrace();
        // Stops the client but keeps it; only unBind destroys it, and the next startLocating
        // rebuilds it because it is no longer started.
        stopLocating();
    }
    private void requestLocationOnline() {
        // Uses request code 1128 rather than the 1112 used at init; both codes start interval
        // locating on grant and finish the activity on denial.
        requestLocationPermissionOnline();
    }
    //停止定位
    private void stopLocating() {
        if (locationClient != null) {
            locationClient.stopLoc();
        }
    }
    /**
     * Passes the takeOrder field, so it opens whatever the last unfinished-order query returned.
     */
    private void openOrderJourney() {
        OrderJourneyActivity.start(getmView().getmActivity(), takeOrder);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewMsgEvent(MsgTypeHolder event) {
        checkUnfinishedOrder(event.getMsgType());
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateOrderStatusEvent(OrderStatusUpdateEvent event) {
        // Trigger 8 opens the journey screen once the query returns an unfinished order.
        checkUnfinishedOrder(8);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderCancelEvent(MutableTakeOrderHolder holder) {
        // The cancelled order is stored before the query so notifyOrderCancelled finds it non-null
        // when trigger 4 arrives.
        cancelledOrder = holder.getTakeOrderBean();
        checkUnfinishedOrder(4);
    }
    /**
     * Builds the dialog but does not show it; the caller decides. A previous dialog is dismissed
     * first so two never stack.
     */
    private void showUnfinishedOrderDialog(final int orderStatus) {
        if (unfinishDialog != null && unfinishDialog.isShowing()) {
            unfinishDialog.dismiss();
        }
        unfinishDialog = new MessageDialog(getmView().getmActivity(), 3, new MessageDialog.ButtonListener() {
            @Override
            public void onConfirm(MessageDialog msgDialog) {
                msgDialog.dismiss();
                // Order status 4 leads to settlement; every other status leads to the journey
                // screen.
                if (orderStatus == 4) {
                    OrderSettlementActivity.start(getmView().getmActivity(), takeOrder);
                } else {
                    openOrderJourney();
                }
            }
            @Override
            public void onCancle(MessageDialog msgDialog) {
            }
        });
        // Neither back nor outside taps close it, so confirm is the only way out.
        unfinishDialog.setCanceledOnTouchOutside(false);
        unfinishDialog.setCancelable(false);
        if (orderStatus == 4) {
            unfinishDialog.setContentText("您有一个未结算订单");
            unfinishDialog.setConfirmText("前往结算");
        } else {
            unfinishDialog.setContentText("您还有未完成订单");
            unfinishDialog.setConfirmText("前往行程");
        }
    }

    /**
     * Fetches the driver's unfinished order and reconciles local state with it. status is the
     * trigger code from the caller, not an order status: 0 from init and resume, 8 from status
     * updates, 4 from cancellations, or a pushed message type.
     */
    void checkUnfinishedOrder(final int status) {
        add(DriverApi.DriverApiFactory.getInstance().getUnfinishOrder(),new HttpSubscriber<Result<TakeOrderBean>, BaseView>() {
            @Override
            protected void onNoAuth() {
                super.onNoAuth();
                // On lost authorisation the login screen is opened on top of this activity.
                LoginActivity.start(MainPresenter.this.getmView().getmActivity());
            }
            @Override
            protected void onSuccess(Result<TakeOrderBean> t) {
                takeOrder = t.getData();
                if (takeOrder != null) {
                    CallerLog.info(takeOrder.toString());
                    // Persisting the order lets the location listener read it back by id and type
                    // while recording distance.
                    takeOrder.insertOrReplace();
                    DrApp.setCurrentOrderId(takeOrder.getId(), takeOrder.getServiceType());
                    // Only order status 3 turns on distance recording; the listener checks the
                    // stored status again before inserting points.
                    if (takeOrder.getStatus() == 3) {
                        DrApp.setNeedCalDistanceInService(true);
                    }

                    // 显示未完成订单
                    showUnfinishedOrderDialog(takeOrder.getStatus());
                    // If the GPS dialog is up it is hidden and re-shown after the order dialog, so
                    // the GPS prompt stays on top.
                    if (unfinishDialog != null && !MainPresenter.this.getmView().getmActivity().isFinishing()) {
                        if (gpsDialog != null && gpsDialog.isShowing()) {
                            gpsDialog.dismiss();
                            unfinishDialog.show();
                            gpsDialog.show();
                        } else {
                            unfinishDialog.show();
                        }
                    }

                    // Example: trigger 11 with an order speaks a notice and opens the journey;
                    // with no order nothing is opened.
                    if (status == 11) {
                        // 如果有新订单
                        TtsController.getInstance().startGeneralSpeaking("您有新的订单");
                        openOrderJourney();
                    } else if (status == 8) {
                        openOrderJourney();
                    }
                } else {
                    // 未完成订单为null
                    if (unfinishDialog != null && unfinishDialog.isShowing()) {
                        unfinishDialog.dismiss();
                    }
                    // Clearing the id and deleting all stored orders leaves the location listener
                    // nothing to record against.
                    DrApp.setCurrentOrderId(0, 0);
                    DrApp.setNeedCalDistanceInService(false);
                    TakeOrderBean.deleteAll();
                }

                // Runs for trigger 4 whether or not an unfinished order remains.
                if (status == 4) {
                    notifyOrderCancelled(takeOrder);
                }
            }
        });
    }
    /**
     * 订单被取消时给出提示
     */
    private void notifyOrderCancelled(TakeOrderBean cancelledOrder) {
        // Checks the field set by onOrderCancelEvent; posting OrderCancelEvent tells other
        // subscribers the order is gone.
        if (this.cancelledOrder != null) {
            TtsController.getInstance().startGeneralSpeaking("订单已取消");
            EventBus.getDefault().post(new OrderCancelEvent());
        }
    }
    private void requestLocationPermission() {
        // The GPS check runs first and may show its dialog while the permission prompt is pending.
        checkGpsEnabled();
        PermissionUtils.requestPermissions(
                getmView().getmActivity(),
                StringUtils.getString(R.string.permission_request_location),
                android.R.string.ok,
                R.string.cancel,
                1112,
                new String[] {Manifest.permission.ACCESS_FINE_LOCATION});

    }
    private void requestLocationPermissionOnline() {
        checkGpsEnabled();
        PermissionUtils.requestPermissions(
                getmView().getmActivity(),
                StringUtils.getString(R.string.permission_request_location),
                android.R.string.ok,
                R.string.cancel,
                1128,
                new String[] {Manifest.permission.ACCESS_FINE_LOCATION});

    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // 接收回调
        PermissionUtils.onRequestPermissionsResult(requestCode,permissions,grantResults,getmView().getmActivity());
    }
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // For either code, the never-ask-again dialog's handler finishes the activity, so location
        // permission is required to stay on this screen.
        if (requestCode == 1112) {
            PermissionUtils.checkDeniedPermissionsNeverAskAgain(
                    getmView().getmActivity(),
                    StringUtils.getString(R.string.permission_request_location),
                    R.string.setting,
                    android.R.string.cancel,
                    (dialog, which) -> exitOnLocationDenied(dialog,which),
                    perms);
        } else if (requestCode == 1128) {
            PermissionUtils.checkDeniedPermissionsNeverAskAgain(
                    getmView().getmActivity(),
                    StringUtils.getString(R.string.permission_request_location),
                    R.string.setting,
                    android.R.string.cancel,
                    (dialog, which) -> exitOnPermissionDenied(dialog,which),
                    perms);
        }
    }
    private void exitOnLocationDenied(DialogInterface dialog, int which) {
        getmView().getmActivity().finish();
    }

    private void exitOnPermissionDenied(DialogInterface dialog, int which) {
        getmView().getmActivity().finish();
    }
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Both codes start interval locating; startLocating ignores a repeat while an interval
        // client is already running.
        if (requestCode == 1112) {
            startLocating(false);
        } else if (requestCode == 1128) {
            startLocating(false);
        }
    }
    /**
     * Single listener passed to the builder, so every client rebuilt by startLocating reports
     * here.
     */
    private AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            // Error code 0 means a valid fix; a null location is dropped with no tip.
            if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
                CallerLog.error("定位LOG可信度等级：" + aMapLocation.getTrustedLevel() + ";精度：" + aMapLocation.getAccuracy());
                // The latest fix is cached in LocationManager2 even while offline; upload and
                // route checks happen only online.
                LocationManager2.getmIntance().setmLocation(aMapLocation);
                if (DrApp.isOnline()) {
                    // 在线的时候要上传定位信息
                    uploadLocation(aMapLocation);
                    //更新位置
                    EventBus.getDefault().post(new DetectOffsetRouteEvent());
                }

                // 只有满足定位类型和精度的点才计算距离，并且要是服务中订单
                if (aMapLocation.getLocationType() == 1
                        || ((aMapLocation.getLocationType() == 5
                        || aMapLocation.getLocationType() == 6) && aMapLocation.getAccuracy() < 200.0F)) {
                    // Reached only for a type 1 fix, or a type 5 or 6 fix with accuracy below 200;
                    // a type 5 fix with accuracy 250 is skipped. The DrApp flag and a stored order
                    // with status 3 must both hold before a point is inserted.
                    if (DrApp.isNeedCalDistanceInService()) {
                        // 服务中订单才记录里程
                        TakeOrderBean takeOrder = TakeOrderBean.getByOrderIdAndType(DrApp.getCurrentOrderId(), DrApp.getCurrentOrderBigType());
                        if (takeOrder != null && takeOrder.getStatus() == 3) {
                            CallerLog.info(takeOrder.toString());
                            DistanceTimeEntity.insert(takeOrder, aMapLocation.getLatitude(),
                                    aMapLocation.getLongitude(), aMapLocation.getTime());
                        }
                    }
                }
            } else {
                // Failures show the error code and text as a tip.
                if (aMapLocation != null) {
                    getmView().showTip("定位失败," + aMapLocation.getErrorCode() + ": " + aMapLocation.getErrorInfo());
                }
            }
        }
    };
    /**
     * Sends latitude, longitude, type, accuracy, speed, bearing and time; success is ignored, and
     * lost authorisation opens the login screen.
     */
    private void uploadLocation(AMapLocation loc) {
        add(DriverApi.DriverApiFactory.getInstance().updateLocation(loc.getLatitude(),loc.getLongitude(),loc.getLocationType(),loc.getAccuracy(),loc.getSpeed(),loc.getBearing(),loc.getTime())
                , new HttpSubscriber<Result, BaseView>(getmView(),true,true) {
                    @Override
                    protected void onNoAuth() {
                        super.onNoAuth();
                        LoginActivity.start(MainPresenter.this.getmView().getmActivity());
                    }

                    @Override
                    protected void onSuccess(Result result) {
                    }
                });
    }
    private void checkGpsEnabled() {
        boolean isGpsEnable = AMapUtils2.isGPSOpen(getmView().getmActivity());
        CallerLog.info("isGpsEnable:" + isGpsEnable);
        // The dialog is created once and re-shown on later checks while GPS stays off; once GPS is
        // on the check dismisses it.
        if (!isGpsEnable) {
            if (gpsDialog == null) {
                gpsDialog = new MaterialDialog(getmView().getmActivity());
                gpsDialog.btnNum(1).btnText("去打开").setOnBtnClickL(() -> openLocationSettings());
                gpsDialog.setCanceledOnTouchOutside(false);
                gpsDialog.setCancelable(false);
                gpsDialog.isTitleShow(false).content("您的手机未打开GPS，请打开").contentGravity(Gravity.CENTER);
            }

            if (gpsDialog != null && !gpsDialog.isShowing()) {
                gpsDialog.show();
            }
        } else {
            dismissGpsDialog();
        }
    }
    private void openLocationSettings() {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // Request code 1110; the dialog is dismissed right away and reappears on the next check if
        // GPS is still off.
        getmView().getmActivity().startActivityForResult(intent, 1110);
        dismissGpsDialog();
    }
    private void dismissGpsDialog() {
        if (gpsDialog != null && gpsDialog.isShowing()) {
            gpsDialog.dismiss();
        }
    }
    void setBannerVisible(boolean visible) {
        if (visible) {
            getmBinding().banner.setVisibility(View.VISIBLE);
        } else {
            // GONE removes the banner's layout space as well as hiding it.
            getmBinding().banner.setVisibility(View.GONE);
        }
    }
    /**
     * Created once and reused, so a later release acts on the same lock that was acquired.
     */
    private PowerManager.WakeLock mWakeLock;
    /**
     * 控制亮屏
     * @param on 是否亮屏
     */
    @SuppressLint("InvalidWakeLockTag")
    protected void applyScreenWakeLock(boolean on, final Context context, boolean notify) {
        try {
            PowerManager pm = (PowerManager) context
                    .getApplicationContext().getSystemService(Context.POWER_SERVICE);
            if (pm == null) {
                return;
            }

            // SCREEN_DIM_WAKE_LOCK keeps the screen on at low brightness, and
            // ACQUIRE_CAUSES_WAKEUP turns it on when acquired.
            final int levelAndFlags = PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.SCREEN_DIM_WAKE_LOCK;
            // 复用同一个锁，关闭时才能释放之前获取的锁
            if (mWakeLock == null) {
                mWakeLock = pm.newWakeLock(levelAndFlags, "myLock");
            }
            if (mWakeLock == null) {
                return;
            }

            // Not reference counted, so repeated acquires are undone by one release and a release
            // without a hold does not count down.
            mWakeLock.setReferenceCounted(false);
            // The acquire timeout of 86400000 ms is 24 hours, after which the system drops the
            // lock.
            if (on) {
                // 设置不熄屏
                mWakeLock.acquire(86400000L);
                // 屏幕常亮，手机处于低功耗模式，屏幕将以微弱的亮度点亮。
                if (notify && getmView() != null) {
                    getmView().showTip("已设置屏幕常亮，将以低亮度保持常亮");
                }
            } else {
                mWakeLock.release();
            }
        } catch (Exception e) {
            // Any failure, such as a PowerManager error, is only logged, leaving the screen state
            // as it was.
            CallerLog.info(e.getMessage());
        }
    }
    void onScreenStateChanged(boolean isOn) {
    }
}
