/*
 * Drives the driver's screen for one order, from heading to the pickup point to reaching the
 * destination. A slide gesture or a sticky event calls advanceOrderStatus, which asks the server
 * to move the order 1/2 → 10 → 9 → 3. After the server accepts,
 * updateUIAndTriggerEventByOrderStatus reconfigures the map, route, timers and location recording
 * for the new status. While the order is in status 3, navigation fixes and one-shot locations are
 * stored as distance records for the fare refresh. On arrival, a final fix is taken, the stored
 * trace is corrected and uploaded, and the arrival address is reported as status 4.
 * initOrderJourney must run first, because it loads orderBean and creates the map and navigation
 * objects that the other methods use; unBind releases all of it.
 */
package com.fenvatia.cydjsj.order.journey;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AimLessModeStat;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.trace.LBSTraceClient;
import com.amap.api.trace.TraceListener;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.flyco.dialog.widget.MaterialDialog;
import com.zalnonix.http.HttpManager;
import com.zalnonix.http.model.Result;
import com.zalnonix.ui.presenter.BasePresenter;
import com.zalnonix.ui.presenter.HttpSubscriber;
import com.zalnonix.ui.view.BaseView;
import com.zalnonix.utils.CallerLog;
import com.zalnonix.utils.ResourceUtils;
import com.zalnonix.utils.SnackbarUtils2;
import com.zalnonix.utils.StringUtils;
import com.zalnonix.utils.image.ImageLoader;
import com.zalnonix.utils.permission.PermissionUtils;
import com.zalnonix.utils.sp.SpUtils;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.api.DriverApi.DriverApiFactory;
import com.fenvatia.cydjsj.app.DrApp;
import com.fenvatia.cydjsj.common.cache.OrderRecordCache;
import com.fenvatia.cydjsj.common.order.DetectOffsetRouteEvent;
import com.fenvatia.cydjsj.common.order.OrderCancelEvent;
import com.fenvatia.cydjsj.common.order.OrderFinishedEvent;
import com.fenvatia.cydjsj.common.order.SwitchOrderStatusEvent;
import com.fenvatia.cydjsj.common.order.SwitchResult;
import com.fenvatia.cydjsj.databinding.OrderJourneyBinding;
import com.fenvatia.cydjsj.db.entity.DistanceTimeEntity;
import com.fenvatia.cydjsj.db.entity.OrderTrace;
import com.fenvatia.cydjsj.main.nearbydriver.NearByDriverActivity;
import com.fenvatia.cydjsj.order.bean.OrderAmountBean;
import com.fenvatia.cydjsj.order.bean.OrderTraceBean;
import com.fenvatia.cydjsj.order.bean.TakeOrderBean;
import com.fenvatia.cydjsj.order.createorder.PickAddressActivity;
import com.fenvatia.cydjsj.thridparty.amaplocation.AMapUtils2;
import com.fenvatia.cydjsj.thridparty.amaplocation.AmapSearchHelper;
import com.fenvatia.cydjsj.thridparty.amaplocation.LocationHelper;
import com.fenvatia.cydjsj.thridparty.amaplocation.LocationManager2;
import com.fenvatia.cydjsj.thridparty.amaplocation.navi.AMapNaviManager;
import com.fenvatia.cydjsj.thridparty.amaplocation.navi.AbstractNaviListener;
import com.fenvatia.cydjsj.thridparty.amaplocation.navi.route.DriveRouteOverlay;
import com.fenvatia.cydjsj.thridparty.tts.TtsController;
import com.fenvatia.cydjsj.utils.CallPhoneHelper;
import com.fenvatia.cydjsj.weight.MessageDialog;
import com.zrq.spanbuilder.Spans;

import me.everything.android.ui.overscroll.IOverScrollDecor;
import me.everything.android.ui.overscroll.IOverScrollStateListener;
import me.everything.android.ui.overscroll.IOverScrollUpdateListener;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderJourneyPresenter extends BasePresenter<OrderJourneyBinding, OrderJourneyActivityView> {

  // 等待乘客上车计时（秒）
  private long preWaitTime;
  /**
   * Ticks once per second while the order waits in status 9. It is kept in a field so that status
   * 3 and unBind can cancel it.
   */
  private Subscription preWaitSubscription;
  /**
   * Seconds counted by the wait-time toggle. The count is persisted under DRIVING_WAITTIME and
   * sent to the fare query; the pre-wait count is not sent.
   */
  private long waitTime;
  /**
   * Non-null and subscribed only while the wait toggle is checked. checkWaitDistance uses that
   * state to decide whether to measure distance.
   */
  private Subscription waitCountSubscription;
  //高德地图
  private AMap aMap;
  //根据订单状态来区分乘客上车 到 达目的地
  //上车前或去接乘客
  private boolean pickupPhase = true;
  /**
   * Created in initNavi, then reused by showMarkersAndFitBounds and setMyLocationVisible. Those
   * methods therefore need initNavi to have run first.
   */
  MyLocationStyle myLocationStyle;
  /**
   * Origin of the latest route request. planRoute writes it on the main thread and its IO task
   * reads it, so a quick second planRoute can change the origin the first search uses.
   */
  LatLonPoint currentPoint;
  private RouteSearch routeSearch;
  /**
   * Stays null until the first successful route search. Until then checkOffRoute returns
   * immediately.
   */
  DriveRouteOverlay routeOverlay;

  //订单
  private TakeOrderBean orderBean;
  //弹出Dialog订单被取消
  private MessageDialog cancelDialog;
  //导航
  private AMapNavi aMapNavi;
  /**
   * Shared navigation callback. Init failure marks the navigation manager as not initialised and
   * offers a retry that calls initNavi again. Location changes feed the distance records during
   * the trip.
   */
  private AbstractNaviListener naviListener = new AbstractNaviListener() {
    @Override
    public void onStartNavi(int i) {
      super.onStartNavi(i);
    }

    @Override
    public void onInitNaviFailure() {
      CallerLog.i();
      AMapNaviManager.setInitSucceed(false);
      showRetrySnackbar(1, "初始化路径导航失败");
    }

    @Override
    public void onInitNaviSuccess() {
      CallerLog.i();
      AMapNaviManager.setInitSucceed(true);
    }

    @Override
    public void onNaviInfoUpdate(NaviInfo naviInfo) {
      super.onNaviInfoUpdate(naviInfo);
    }

    @Override
    public void updateAimlessModeStatistics(AimLessModeStat aimLessModeStat) {
      super.updateAimlessModeStatistics(aimLessModeStat);
    }

    // Throttled by locationIntervalMillis (2000 ms). With the last fix at t=1000, a fix at t=2500
    // is skipped because 1500 is not above 2000; a fix at t=3100 is handled. The timestamp
    // advances even when the status is not 3, so checkNaviLocationFresh and checkStall see
    // navigation fixes in every phase.
    @Override
    public void onLocationChange(AMapNaviLocation aMapNaviLocation) {
      super.onLocationChange(aMapNaviLocation);
      long now = System.currentTimeMillis();
      if (now - lastNaviLocationMillis > locationIntervalMillis) {
        lastNaviLocationMillis = now;
        //订单不存在或不在行程中时不记录
        if (orderBean == null || orderBean.getStatus() != 3) {
          return;
        }
        // Raises the application flag that asks the distance service to calculate.
        // checkNaviLocationFresh later sets it true or false depending on how recent the
        // navigation fixes are.
        DrApp.setNeedCalDistanceInService(true); // 重设计算接送过程距离标示
        CallerLog.i("onLocationChange:");
        //保存经纬度信息
        saveDistanceRecord(aMapNaviLocation.getCoord().getLatitude(),
                aMapNaviLocation.getCoord().getLongitude(),
                aMapNaviLocation.getTime());
      }
    }

    @Override
    public void onCalculateRouteFailure(AMapCalcRouteResult aMapCalcRouteResult) {

    }

    @Override
    public void onCalculateRouteSuccess(AMapCalcRouteResult aMapCalcRouteResult) {

    }
  };
  /**
   * Listener for locate type 0, the relocate icon. It only recenters the camera on the fix at zoom
   * 17 and records nothing.
   */
  private AMapLocationListener cameraLocationListener = new AMapLocationListener() {
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
      LatLng latLng = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());
      AMapUtils2.animateCamera(aMap, latLng, 17, 50);
    }
  };
  /**
   * Listener for locate type 1, used when the trip starts. A fix under 100 m accuracy becomes the
   * shared location; one under 200 m is recorded as the starting distance point.
   */
  private AMapLocationListener startLocationListener = new AMapLocationListener() {
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
      if (amapLocation != null) {
        CallerLog.i("REQUEST_LOCATION_ORDER_START:" + amapLocation.getAccuracy() + amapLocation.toString());
      }
      if (amapLocation != null && amapLocation.getErrorCode() == 0) {
        if (amapLocation.getAccuracy() < 100) {
          LocationManager2.getmIntance().setmLocation(amapLocation);
        }
        if (amapLocation.getAccuracy() < 200) {
          coarseRetryCount = 0;
          lastNaviLocationMillis = amapLocation.getTime();
          saveDistanceRecord(amapLocation.getLatitude(), amapLocation.getLongitude(), amapLocation.getTime());
        } else {
          // Coarse-fix retry: with the count at 0 and then 1 the test passes, so the location is
          // requested again through permission code 1126. On the third coarse fix the count is 2,
          // the test fails, the count resets, and that fix is recorded anyway.
          if (coarseRetryCount++ < 2) {
            requestPermissionFor(1);
          } else {
            coarseRetryCount = 0;
            lastNaviLocationMillis = amapLocation.getTime();
            saveDistanceRecord(amapLocation.getLatitude(), amapLocation.getLongitude(), amapLocation.getTime());
          }
        }

      } else {
        // An error code other than 0 records nothing and does not retry. The driver only sees a
        // toast.
        getmView().showToast("未获取到位置信息");
      }
    }
  };
  /**
   * Listener for locate type 2, used for arrival. A fix whose type LocationManager2 accepts goes
   * straight to handleLocationResult.
   */
  private AMapLocationListener endLocationListener = new AMapLocationListener() {
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
      if (amapLocation != null && amapLocation.getErrorCode() == 0) {
        if (amapLocation.getAccuracy() < 100) {
          LocationManager2.getmIntance().setmLocation(amapLocation);
        }
        CallerLog.i("REQUEST_LOCATION_ORDER_END:" + amapLocation.getAccuracy() + amapLocation.toString());
        if (LocationManager2.getmIntance().isAppropriateLocationType(amapLocation)) {
          accuracyRetryCount = 0;
          LocationManager2.getmIntance().setmLocation(amapLocation);
          lastLocation = amapLocation;
          handleLocationResult(lastLocation);
        } else {
          // The first rejected fix resets the count check to 1, hides the progress and asks the
          // driver to try again. The driver slides again, so a second rejected fix (1 < 1 fails)
          // is used as the arrival location anyway.
          if (accuracyRetryCount++ < 1) {
            getmView().showToast("未获取到精确定位，请重试");
            getmView().showProgress(false, 0);
          } else {
            accuracyRetryCount = 0;
            lastLocation = amapLocation;
            handleLocationResult(lastLocation);
          }
        }
      } else {
        // A failed fix resets neither retry counter. It only hides the progress and shows a toast.
        getmView().showProgress(false, 0);
        getmView().showToast("未获取到定位，请重试！");
      }
    }
  };
  /**
   * Built once by startLocating as a one-shot client and reused for every later request. unBind
   * destroys it.
   */
  private LocationHelper locationClient;
  private LocationHelper.Builder locationClientBuilder;
  private int coarseRetryCount;
  private int accuracyRetryCount;
  /**
   * Becomes true after the trace upload succeeds. A later arrival attempt after a failed status-4
   * call then skips the trace rebuild and goes straight to resolving the address.
   */
  private boolean traceUploaded;
  /**
   * Both outcomes continue to saveTraceAndUpload. A failure sets traceDistance to 0, which keeps
   * the local distance because the override needs a corrected distance above 1000.
   */
  private TraceListener traceListener = new TraceListener() {
    @Override
    public void onRequestFailed(int i, String s) {
      CallerLog.e("轨迹纠偏失败" + s);
      traceDistance = 0;
      saveTraceAndUpload();
    }

    @Override
    public void onTraceProcessing(int i, int i1, List<LatLng> list) {
    }

    @Override
    public void onFinished(int i, List<LatLng> list, int distance, int i2) {
      traceDistance = distance;
      saveTraceAndUpload();
    }
  };
  /**
   * JSON of the raw stored points, built before the correction request. This uncorrected list is
   * what gets saved and uploaded.
   */
  private String traceJson;
  private double traceDistance;
  private ArrayList<OrderTraceBean> traceList;
  /**
   * Arrival fix set by endLocationListener. resolveArrivalAddress may replace its name, address
   * and coordinates with those of a reverse-geocoded POI.
   */
  private AMapLocation lastLocation;
  //了解服务类型
  private int serviceType = -1;
  //订单大类型
  private int bigType = -1;

  /**
   * Registration here pairs with unregister in unBind. Any sticky SwitchOrderStatusEvent still
   * posted is delivered as soon as registration happens.
   */
  public OrderJourneyPresenter(OrderJourneyBinding binding, OrderJourneyActivityView view) {
    super(binding, view);
    EventBus.getDefault().register(this);
  }

  /**
   * Order matters: initMap creates aMap, and initNavi creates myLocationStyle and routeSearch.
   * planRoute and showMarkersAndFitBounds need all three. The view is handed the current status
   * only after that, with false marking it as a restore rather than a live change.
   */
  protected void initOrderJourney(Bundle savedInstanceState) {
    orderBean = getmView().getOrderBean();

    // Without an order, isOrderMissing shows a toast and none of the map, navigation, listeners or
    // wake lock is set up.
    if (isOrderMissing())
      return;

    setWakeLock(true, getmView().getmActivity());

    initMap(savedInstanceState);

    initNavi();

    initViewAnimation();

    setupClickListeners();

    getmView().setUpOrderStatus(orderBean.getStatus(), false);
  }


  @Override
  protected void init() {

  }

  @Override
  public void onPause() {
    super.onPause();
  }

  @Override
  public void onResume() {
    super.onResume();

    // GPS is rechecked on every resume. Coming back from the location settings page therefore
    // closes the GPS dialog once GPS is on.
    checkGpsEnabled();
    //在activity执行onResume时执行mMapView.onResume ()，实现地图生命周期管理
    getmBinding().mapView.onResume();
  }

  @Override
  public void onRestart() {
    super.onRestart();
    // 重新开启费用刷新计时器
    startAmountTimer();
  }


  @Override
  public void onBackPressed() {
    // Back is fully intercepted and super is never called. The confirm dialog is built once,
    // cannot be dismissed by touch or back, and is reused on later presses.
    if (exitDialog == null) {
      exitDialog = new MaterialDialog(getmView().getmActivity());
      exitDialog.btnNum(2)
          .btnText("取消", "确定")
          .setOnBtnClickL(this::onExitCancelClicked, this::onExitConfirmed);
      exitDialog.setCanceledOnTouchOutside(false);
      exitDialog.setCancelable(false);
      exitDialog.isTitleShow(false).content("退出行程界面将会导致里程不准，确定退出？").contentGravity(Gravity.CENTER);
    }

    if (exitDialog != null && !exitDialog.isShowing()) {
      exitDialog.show();
    }
  }

  private MaterialDialog exitDialog;

  private void onExitCancelClicked() {
    dismissExitDialog();
  }

  /**
   * Stops navigation, TTS and, in status 3, the navigation freshness check before finishing. The
   * remaining timers and the map are released later by unBind.
   */
  private void onExitConfirmed() {
    dismissExitDialog();
    //释放资源 避免内存泄漏
    clearNavigation();
    if (ObjectUtils.isNotEmpty(aMapNavi) && ObjectUtils.isNotEmpty(naviListener)) {
      aMapNavi.removeAMapNaviListener(naviListener);
    }
    TtsController.getInstance().stopSpeaking();
    // 如果订单处于行程中，关闭导航定位检测计时器
    if (orderBean != null && orderBean.getStatus() == 3) {
      unsubscribeSubscription(naviCheckSubscription);
    }
    getmView().getmActivity().finish();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (resultCode == Activity.RESULT_OK) {
      // 1134 is the request code that the destination field passes to PickAddressActivity. The
      // returned POI becomes the new destination and is sent to the server.
      if (requestCode == 1134) {
        PoiItem poiItem = data.getParcelableExtra(PoiItem.class.getName());
        updateDestination(poiItem);
        getmBinding().tvEndAddress.setText(poiItem.getTitle());
      }
    }
  }

  /**
   * 释放资源
   */
  @Override
  public void unBind() {
    // The wake lock is released first. Then every timer subscription, navigation, the location
    // client and the map view are torn down, with mapView.onDestroy last so the map stays valid
    // while the earlier steps touch it.
    setWakeLock(false, getmView().getmActivity());
    super.unBind();
    dismissCancelDialog();
    setMyLocationVisible(false);
    EventBus.getDefault().unregister(this);
    stopPreWaitTimer();
    stopWaitCounter();
    unsubscribeSubscription(naviCheckSubscription);
    unsubscribeSubscription(amountSubscription);
    unsubscribeSubscription(stallCheckSubscription);
    unsubscribeSubscription(lateFeeSubscription);
    clearNavigation();
    if (ObjectUtils.isNotEmpty(aMapNavi) && ObjectUtils.isNotEmpty(naviListener)) {
      aMapNavi.removeAMapNaviListener(naviListener);
    }
    if (locationClient != null) {
      locationClient.destory();
    }
    //在activity销毁时执行mMapView.onDestroy ()，实现地图生命周期管理
    getmBinding().mapView.onDestroy();
  }

  /**
   * 初始化地图
   */
  private void initMap(Bundle savedInstanceState) {
    //在activity执行onCreate时执行mMapView.onCreate(savedInstanceState)，实现地图生命周期管理
    if (getmBinding().mapView != null) {
      // The map view's lifecycle starts here, and the AMap instance is taken from it for all later
      // drawing.
      getmBinding().mapView.onCreate(savedInstanceState);
      aMap = getmBinding().mapView.getMap();
    }
    aMap.getUiSettings().setZoomControlsEnabled(false);
    // The traffic layer follows the NAVI_TRAFFIC preference, default on. The traffic icon toggles
    // the same key.
    aMap.setTrafficEnabled(SpUtils.getInstance().getBoolean("NAVI_TRAFFIC", true));
  }

  /**
   * 初始化导航
   */
  private void initNavi() {
    // The navigation singleton is created from the application context, so it outlives this
    // screen. GPS is started and the listener attached for location callbacks; the retry snackbar
    // calls this method again.
    aMapNavi = AMapNavi.getInstance(DrApp.getInstance());
    aMapNavi.startGPS();
    aMapNavi.startAimlessMode(3);
    if (naviListener != null) {
      naviListener.setVoiceEnable(false);
    }
    aMapNavi.addAMapNaviListener(naviListener);
    myLocationStyle = new MyLocationStyle();
    // The on-map location marker refreshes every 1000 ms, with an invisible accuracy circle
    // (transparent stroke and fill, zero width).
    myLocationStyle.interval(1000L);
    //设置圆形的边框颜色
    myLocationStyle.strokeColor(ResourceUtils.getColor(R.color.color_transparent));
    //圆形的边框粗细
    myLocationStyle.strokeWidth(0f);
    //设置圆形的填充颜色
    myLocationStyle.radiusFillColor(ResourceUtils.getColor(R.color.color_transparent));
    aMapNavi.addAMapNaviListener(naviListener);
    // Used only by planRoute. Its synchronous search runs on an IO thread there.
    routeSearch = new RouteSearch(getmView().getmActivity());
    // Warns once when navigation starts if the music stream is muted or low, because status
    // changes are announced by speech.
    checkVolume();
  }

  private void initViewAnimation() {
    getmBinding().viewFlipper.setInAnimation(getmView().getmActivity(), R.anim.anim_come_in);
    getmBinding().viewFlipper.setOutAnimation(getmView().getmActivity(), R.anim.anim_get_out);
  }

  /**
   * Wires every control on the screen. The overscroll bounce on the bottom scroll view is the
   * gesture that advances the order status.
   */
  private void setupClickListeners() {

    // 导航图标点击事件
    getmBinding().ivNavi.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Once the passenger is aboard, navigation needs a destination. In the pickup phase the
        // route ends at the pickup point, so no destination is needed.
        if (!pickupPhase && TextUtils.isEmpty(getmBinding().tvEndAddress.getText().toString())) {
          showToast("请输入目的地");
          return;
        }
        JourneyNaviActivity.start(getmView().getmActivity(), orderBean);
      }
    });
    // 重新定位图标点击事件
    getmBinding().ivLocation.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Locate type 0 only recenters the camera; see cameraLocationListener.
        startLocating(0);
      }
    });
    getmBinding().ivTraffic.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Reads the stored flag, flips it, saves it and applies it. The setting therefore persists
        // across screens and restarts.
        boolean traffic = SpUtils.getInstance().getBoolean("NAVI_TRAFFIC", true);
        SpUtils.getInstance().put("NAVI_TRAFFIC", !traffic);
        if (aMap != null) {
          aMap.setTrafficEnabled(!traffic);
        }
      }
    });
    // 查看周边车辆点击事件
    getmBinding().ivNearbyDriver.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        NearByDriverActivity.start(getmView().getmActivity());
      }
    });

    // 一键拨打电话点击事件
    getmBinding().ivCall.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // An empty phone number stops here with a toast, before the call dialog.
        if (ObjectUtils.isEmpty(orderBean.getPhone())) {
          showToast("乘客手机号为空！");
          return;
        }
        showCallDialog(orderBean.getPhone());
      }
    });

    // 滑动到底切换到下一个订单状态
    me.everything.android.ui.overscroll.HorizontalOverScrollBounceEffectDecorator overScrollDecor = new me.everything.android.ui.overscroll.HorizontalOverScrollBounceEffectDecorator(
            new me.everything.android.ui.overscroll.adapters.HorizontalScrollViewOverScrollDecorAdapter(getmBinding().horizontalScrollView),
            0.8f, 1f,
            -2f);
    // Acts only when the incoming state is 3 and the stored state is not yet 3. It then stores 3,
    // so the rest of that same overscroll is ignored until the state listener overwrites the
    // stored value.
    overScrollDecor.setOverScrollUpdateListener(new IOverScrollUpdateListener() {
      @Override
      public void onOverScrollUpdate(IOverScrollDecor decor, int state, float offset) {
        if (overScrollState == 3 || state != 3)
          return;

        overScrollState = state;

        // The distance is checked once per overscroll. An overscroll first seen at offset 300
        // advances the status; one first seen at 200 does nothing, even if the finger keeps
        // pulling, because the stored state is already 3.
        if (offset >= 260) {
          advanceOrderStatus();
        }
      }
    });

    //监听是否手指脱离屏幕
    overScrollDecor.setOverScrollStateListener(new IOverScrollStateListener() {
      @Override
      public void onOverScrollStateChange(IOverScrollDecor decor, int oldState, int newState) {
        // Storing the old state on each change is what re-arms the update handler for the next
        // overscroll.
        overScrollState = oldState;
      }
    });

    //点击输入目的地
    getmBinding().tvEndAddress.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        PickAddressActivity.startForResult(getmView().getmActivity(), 1134);
      }
    });

    getmBinding().ctvWaitTime.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checking the box takes the shared cached location as the wait start point and starts the
        // per-second counter. When checkWaitDistance unchecks the box after 50 m, this branch
        // stops the counter.
        if (isChecked) {
          TtsController.getInstance().startGeneralSpeaking("开始等待计时");
          getmBinding().ctvWaitTime.setText("停止等待计时");
          AMapLocation mLocation = LocationManager2.getmIntance().getmLocation();
          waitStartPoint = new LatLng(mLocation.getLatitude(), mLocation.getLongitude());
          startWaitCounter();
        } else {
          TtsController.getInstance().startGeneralSpeaking("停止等待计时");
          getmBinding().ctvWaitTime.setText("开始等待计时");
          stopWaitCounter();
        }
      }
    });
  }

  /**
   * Last overscroll state seen. It starts at 0, so the first overscroll to reach state 3 is
   * handled.
   */
  private int overScrollState = 0;

  /**
   * Server-driven transitions: 1/2 → 10 → 9 → 3 through updateOrderStatus or
   * updateOrderStatus_orderStart. Status 3 starts the arrival chain by requesting location
   * permission (1124). Local status and UI change only in onSuccess; every outcome is posted as a
   * SwitchResult.
   */
  private void advanceOrderStatus() {
    int orderId = orderBean.getId();
    // The stored service type is used by the 1/2 and 10 requests. The 9 request uses the order's
    // own service type and number.
    loadServiceType();
    switch (orderBean.getStatus()) {
      case 2:
      case 1:
        add(DriverApiFactory.getInstance().updateOrderStatus(
                orderId, serviceType, 10), new HttpSubscriber<Result, BaseView>(getmView()) {
          @Override
          protected void onSuccess(Result result) {
            TtsController.getInstance().startGeneralSpeaking("开始前往" + orderBean.getReservationAddress() + "去接乘客");
            // 出发前往乘客上车地点
            setOrderStatus(10);
            getmView().setUpOrderStatus(orderBean.getStatus(), true);
            EventBus.getDefault().post(new SwitchResult(true, orderBean.getStatus()));

          }

          @Override
          protected void showError(int errorCode, String errorTitle, String errorMessage) {
            super.showError(errorCode, errorTitle, errorMessage);
            EventBus.getDefault().post(new SwitchResult(false, errorCode, errorMessage));
            // For 7003 the cancel dialog is shown and the status is left unchanged. The same
            // handling recurs in the other requests.
            if (errorCode == 7003) {
              handleOrderCanceled();
            }
          }
        }, true);
        break;

      case 10:
        add(DriverApiFactory.getInstance().updateOrderStatus(
                orderId, serviceType, 9), new HttpSubscriber<Result, BaseView>(getmView()) {
          @Override
          protected void onSuccess(Result result) {
            TtsController.getInstance().startGeneralSpeaking("已到达乘客上车地点");
            // 已到点乘客上车地点
            setOrderStatus(9);
            getmView().setUpOrderStatus(orderBean.getStatus(), true);
            EventBus.getDefault().post(new SwitchResult(true, orderBean.getStatus()));
          }

          @Override
          protected void showError(int errorCode, String errorTitle, String errorMessage) {
            super.showError(errorCode, errorTitle, errorMessage);
            EventBus.getDefault().post(new SwitchResult(false, errorCode, errorMessage));
            if (errorCode == 7003) {
              handleOrderCanceled();
            }
          }
        }, true);
        break;

      case 9:
        add(DriverApiFactory.getInstance().updateOrderStatus_orderStart(
                orderBean.getId(), orderBean.getServiceType(), orderBean.getNo()), new HttpSubscriber<Result, BaseView>(getmView()) {
          @Override
          protected void onSuccess(Result result) {
            TtsController.getInstance().startGeneralSpeaking("乘客已上车，请安全驾驶");
            // 乘客已上车，清空司机端轨迹
            DistanceTimeEntity.deleteAll();
            orderBean.insertOrReplace();
            setOrderStatus(3);
            getmView().setUpOrderStatus(orderBean.getStatus(), true);
            EventBus.getDefault().post(new SwitchResult(true, orderBean.getStatus()));
          }

          @Override
          protected void showError(int errorCode, String errorTitle, String errorMessage) {
            super.showError(errorCode, errorTitle, errorMessage);
            EventBus.getDefault().post(new SwitchResult(false, errorCode, errorMessage));
            // For 6999 the order still moves locally to 3 and the trip UI is shown, even though a
            // failed SwitchResult was posted just before.
            if (errorCode == 6999) {
              setOrderStatus(3);
              getmView().setUpOrderStatus(orderBean.getStatus(), true);
            } else if (errorCode == 7003) {
              handleOrderCanceled();
            }
          }
        }, true);
        break;

      case 3:
        requestPermissionFor(2);
        break;
    }
  }

  /**
   * Fills the passenger card. A phone number is shortened only when it has exactly 11 characters,
   * so one ending in 5678 shows as 乘客5678; any other length leaves the name view untouched.
   */
  private void refreshOrderInfo() {
    // 设置用户起始点信息
    getmBinding().tvStartAddress.setText(orderBean.getReservationAddress());
    ImageLoader.showImageViewToCircle(getmView().getmActivity(), orderBean.getHeadPic(), R.drawable.ck, getmBinding().ivPortrait);
    // 设置电话信息
    String phone = orderBean.getPhone();
    if (!TextUtils.isEmpty(phone) && phone.length() == 11) {
      getmBinding().tvUsername.setText(String.format("乘客%s", phone.substring(phone.length() - 4, phone.length())));
    }

    // 上车后刷新用户目的地信息
    if (!pickupPhase) {
      if (ObjectUtils.isNotEmpty(orderBean.getDestination())) {
        getmBinding().tvEndAddress.setText(orderBean.getDestination());
      }
      getmBinding().clEndAddress.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Applies a status locally. now=true means a live transition that animates to the next flipper
   * page. now=false means restoring an order already in that status: the page is set directly, the
   * card is refreshed and the route planned, and saved counters are reloaded.
   */
  public void updateUIAndTriggerEventByOrderStatus(int orderStatus, boolean now) {
    switch (orderStatus) {
      case 2:
      case 1:
        // 重置等待计时
        OrderRecordCache.deleteAll();
        SpUtils.getInstance().put("DRIVING_PRE_WAITTIME_UPDATE_TIMESTAMP", -1L);
        SpUtils.getInstance().put("DRIVING_PRE_WAITTIME", 0L);
        SpUtils.getInstance().put("DRIVING_WAITTIME", 0L);

        pickupPhase = true;
        refreshOrderInfo();
        setStatusText("出发去接乘客");
        planRoute();
        break;

      case 3:
        // Entering the trip stops the pre-wait timer and shows destination, fare and saved wait
        // totals. It restarts location recording, the freshness check, the fare refresh and the
        // stall check, and stops the late-fee check.
        pickupPhase = false;
        stopPreWaitTimer();
        // 显示导航
        getmBinding().ivNavi.setVisibility(View.VISIBLE);
        // 显示目的地
        if (ObjectUtils.isNotEmpty(orderBean.getDestination())) {
          getmBinding().tvEndAddress.setText(orderBean.getDestination());
        }
        getmBinding().clEndAddress.setVisibility(View.VISIBLE);
        setStatusText("到达目的地");
        // 显示费用信息
        getmBinding().tvAmount.setVisibility(View.VISIBLE);
        // Shown as a placeholder until the fare request returns a total.
        getmBinding().tvAmount.setText("\u00a50.0");
        // 读取已保存的等待计时
        waitTime = SpUtils.getInstance().getLong("DRIVING_WAITTIME", 0);
        refreshOrderAmount();
        preWaitTime = SpUtils.getInstance().getLong("DRIVING_PRE_WAITTIME", 0);
        showWaitDuration(true);

        if (now) {
          getmBinding().viewFlipper.showNext();
        } else {
          refreshOrderInfo();
          getmBinding().viewFlipper.setVisibility(View.VISIBLE);
          getmBinding().viewFlipper.setDisplayedChild(2);
        }
        planRoute();
        // Starting from now gives the first freshness and stall checks a recent baseline, so they
        // do not flag a stale gap at once.
        lastNaviLocationMillis = System.currentTimeMillis();
        // Goes through permission code 1126. Once granted, startLocating(1) records the trip's
        // starting point.
        requestPermissionFor(1);
        // 启动导航定位检测及费用刷新
        startNaviCheckTimer();
        startAmountTimer();
        // 停止迟到计费计时
        unsubscribeSubscription(lateFeeSubscription);
        startStallCheckTimer();
        break;

      case 4:
        // Arrival stops navigation and all four trip timers before opening settlement. It posts
        // OrderFinishedEvent and closes this screen.
        clearNavigation();
        //停止防截单检测计时器
        unsubscribeSubscription(amountSubscription);
        unsubscribeSubscription(stallCheckSubscription);
        unsubscribeSubscription(lateFeeSubscription);
        unsubscribeSubscription(naviCheckSubscription);

        OrderSettlementActivity.start(getmView().getmActivity(), orderBean);
        //去支付时订单完成
        EventBus.getDefault().post(new OrderFinishedEvent());
        getmView().getmActivity().finish();
        break;

      case 9:
        pickupPhase = true;
        getmBinding().ivNavi.setVisibility(View.VISIBLE);
        setStatusText("乘客已上车");
        if (now) {
          getmBinding().viewFlipper.showNext();
        } else {
          refreshOrderInfo();
          // Adds the time that passed while no timer ran. With 120 s stored and the last tick
          // written 30,000 ms ago, preWaitTime becomes 120 + 30 = 150; with the timestamp at -1
          // nothing is added.
          long lastWaitCountTimestamp = SpUtils.getInstance().getLong("DRIVING_PRE_WAITTIME_UPDATE_TIMESTAMP", -1);
          long timeSpan = 0;
          if (lastWaitCountTimestamp != -1) {
            timeSpan = System.currentTimeMillis() - lastWaitCountTimestamp;
          }
          // 设置显示等待计时
          preWaitTime = SpUtils.getInstance().getLong("DRIVING_PRE_WAITTIME", 0) + timeSpan / 1000;
          getmBinding().viewFlipper.setVisibility(View.VISIBLE);
          getmBinding().viewFlipper.setDisplayedChild(1);
          planRoute();
        }

        startPreWaitTimer();
        startLateFeeTimer();
        // 开始费用刷新
        startAmountTimer();
        break;

      // Heading to pickup runs no timers. A restore refreshes the card and plans the route; a live
      // change only switches the page.
      case 10:
        pickupPhase = true;
        getmBinding().ivNavi.setVisibility(View.VISIBLE);
        setStatusText("到达上车地点");
        getmBinding().viewFlipper.setVisibility(View.VISIBLE);
        getmBinding().viewFlipper.setDisplayedChild(0);
        if (!now) {
          refreshOrderInfo();
          planRoute();
        }
        break;
    }
  }

  /**
   * The order bean is updated locally before the server call, so the new destination stays even if
   * the call fails. Only a successful call re-plans the route.
   */
  void updateDestination(PoiItem poiItem) {
    if (poiItem == null) {
      return;
    }
    loadBigType();
    orderBean.setDestination(poiItem.getTitle());
    orderBean.setEndAddressDetail(poiItem.getSnippet());
    orderBean.setEndLatitude(poiItem.getLatLonPoint().getLatitude());
    orderBean.setEndLongitude(poiItem.getLatLonPoint().getLongitude());
    add(DriverApiFactory.getInstance().updateEndPoint(orderBean.getId(), bigType, orderBean.getDestination(), orderBean.getEndAddressDetail(), orderBean.getEndLatitude(),
            orderBean.getEndLongitude(), 0.0), new HttpSubscriber<Result, BaseView>(getmView()) {
      @Override
      protected void onSuccess(Result result) {
        planRoute();
      }

      @Override
      protected void showError(int errorCode, String errorTitle, String errorMessage) {
        super.showError(errorCode, errorTitle, errorMessage);
        if (errorCode == 7003) {
          handleOrderCanceled();
        }
      }
    }, true);
  }

  /**
   * Takes the origin from the shared cached location. The end point is the pickup point before
   * boarding and the destination after. A latitude or longitude of 0 or below counts as missing,
   * so only the markers are drawn and no route is searched.
   */
  private void planRoute() {
    AMapLocation mLocation = LocationManager2.getmIntance().getmLocation();
    double lat = mLocation.getLatitude();
    double lng = mLocation.getLongitude();
    currentPoint = new LatLonPoint(lat, lng);
    //如果未上车前，终点是客户的起点
    LatLonPoint endPoint = null;
    if (pickupPhase) {
      if (orderBean.getStartLatitude() > 0 && orderBean.getStartLongitude() > 0) {
        endPoint = new LatLonPoint(orderBean.getStartLatitude(), orderBean.getStartLongitude());
      }
    } else {
      if (orderBean.getEndLatitude() > 0 && orderBean.getEndLongitude() > 0) {
        endPoint = new LatLonPoint(orderBean.getEndLatitude(), orderBean.getEndLongitude());
      }
    }
    //用于显示起点 和终点的图标
    showMarkersAndFitBounds(currentPoint, endPoint);
    if (ObjectUtils.isEmpty(endPoint))
      return;

    final LatLonPoint destination = endPoint;
    // calculateDriveRoute blocks, so it runs on an IO thread. onSuccess then draws on the main
    // thread.
    ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<DriveRouteResult>() {
      @Nullable
      @Override
      public DriveRouteResult doInBackground() throws Throwable {
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(currentPoint, destination);
        //距离最短策略
        RouteSearch.DriveRouteQuery driveRouteQuery = new RouteSearch.DriveRouteQuery(fromAndTo, 2, null,
                null, "");
        return routeSearch.calculateDriveRoute(driveRouteQuery);
      }

      @Override
      public void onSuccess(@Nullable DriveRouteResult result) {
        // A null or empty result leaves the markers from showMarkersAndFitBounds on the map
        // without a route line.
        if (result == null || result.getPaths() == null || result.getPaths().isEmpty()) {
          return;
        }
        DrivePath drivePath = result.getPaths().get(0);
        if (drivePath != null) {
          // Clearing removes the earlier markers. The overlay then draws only the first path with
          // a phase-specific end icon and sets the distance and time labels, e.g. 12,500 m and
          // 1,800 s formatted by AMapUtils2.
          aMap.clear();
          routeOverlay = new DriveRouteOverlay(getmView().getmActivity(),
                  aMap,
                  drivePath,
                  result.getStartPos(),
                  result.getTargetPos(),
                  null);
          if (pickupPhase) {
            routeOverlay.setStartBitmap(R.drawable.transparent_bg);
            routeOverlay.setEndBitmap(R.drawable.starting_point);
          } else {
            routeOverlay.setStartBitmap(R.drawable.transparent_bg);
            routeOverlay.setEndBitmap(R.drawable.end_point);
          }
          routeOverlay.setRouteWidth(35f);//设置路线宽度
          routeOverlay.setNodeIconVisibility(false);//设置节点marker是否显示
          routeOverlay.setIsColorfulline(false);//是否用颜色展示交通拥堵情况
          routeOverlay.removeFromMap();  //去掉DriveLineOverlay上的线段和标记
          routeOverlay.addToMap();
          routeOverlay.zoomToSpan(150);
          int distance = (int) drivePath.getDistance();//行程距离
          int duration = (int) drivePath.getDuration();//行程预计到达时间
          getmBinding().tvDistance.setText(AMapUtils2.getFriendlyLength(distance));
          getmBinding().tvTime.setText(AMapUtils2.getFriendlyTime(duration));
        }
      }
    });
  }

  /**
   * Clears the map, switches the location marker to the blue dot in the pickup phase or the car
   * icon after boarding, then adds a transparent start marker and an icon at the end point when
   * present. The camera fits both points with 150 px padding, or only the start when there is no
   * end point.
   */
  private void showMarkersAndFitBounds(LatLonPoint startPoint, LatLonPoint endPoint) {
    aMap.clear();

    // 去接乘客时使用自定义的定位图标
    if (pickupPhase) {
      myLocationStyle.myLocationType(6);//设置定位蓝点的Style
      myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.my_location_blue));
      getmBinding().mapView.getMap().setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style & 将自定义的 myLocationStyle 对象添加到地图上
      getmBinding().mapView.getMap().getUiSettings().setMyLocationButtonEnabled(false);// 设置默认定位按钮是否显示,
      getmBinding().mapView.getMap().setMyLocationEnabled(true);// 设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false。
      // 起点图标
      aMap.addMarker(new MarkerOptions()
              .position(AMapUtils2.convertToLatLng(startPoint))
              .icon(BitmapDescriptorFactory.fromResource(R.drawable.transparent_bg)));
      if (ObjectUtils.isNotEmpty(endPoint)) {
        // 终点图标
        aMap.addMarker(new MarkerOptions()
                .position(AMapUtils2.convertToLatLng(endPoint))
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.starting_point)));
      }
    } else {
      // 乘客上车后使用车辆定位图标
      myLocationStyle.myLocationType(5);//设置定位蓝点的Style
      myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_car_nav));
      getmBinding().mapView.getMap().setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style & 将自定义的 myLocationStyle 对象添加到地图上
      getmBinding().mapView.getMap().getUiSettings().setMyLocationButtonEnabled(false);// 设置默认定位按钮是否显示
      getmBinding().mapView.getMap().setMyLocationEnabled(true);// 设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false。
      aMap.addMarker(new MarkerOptions()
              .position(AMapUtils2.convertToLatLng(startPoint))
              .icon(BitmapDescriptorFactory.fromResource(R.drawable.transparent_bg)));
      if (ObjectUtils.isNotEmpty(endPoint)) {
        aMap.addMarker(new MarkerOptions()
                .position(AMapUtils2.convertToLatLng(endPoint))
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.end_point)));
      }
    }
    LatLngBounds.Builder latlngBounds = new LatLngBounds.Builder();
    latlngBounds.include(new LatLng(startPoint.getLatitude(), startPoint.getLongitude()));
    if (ObjectUtils.isNotEmpty(endPoint)) {
      latlngBounds.include(new LatLng(endPoint.getLatitude(), endPoint.getLongitude()));
    }
    aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(latlngBounds.build(), 150));
  }

  private Subscription stallCheckSubscription;

  /**
   * Safe to call before initialisation: the map and navigation are checked for null. The location
   * marker is always turned off here.
   */
  private void clearNavigation() {
    if (aMap != null) {
      aMap.clear();
    }
    setMyLocationVisible(false);
    if (aMapNavi != null) {
      aMapNavi.stopNavi();
    }
  }

  /**
   * 启动 等待乘客上车 计时
   */
  private void startPreWaitTimer() {
    // Cancels any earlier run so that restoring status 9 twice never double-counts.
    unsubscribeSubscription(preWaitSubscription);
    preWaitSubscription = Observable.interval(1, TimeUnit.SECONDS)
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
                // Each tick persists both the count and the tick time. The time lets a later
                // restore in case 9 add the seconds that passed while this screen was gone.
                preWaitTime++;
                CallerLog.e("等待乘客上车计时：" + preWaitTime);
                SpUtils.getInstance().put("DRIVING_PRE_WAITTIME", preWaitTime);
                // 保存时间戳
                SpUtils.getInstance().put("DRIVING_PRE_WAITTIME_UPDATE_TIMESTAMP", System.currentTimeMillis());
                getmBinding().tvWaitTime.setText(Spans.builder()
                        .text("已等待").size(17)
                        .color(ResourceUtils.getColor(R.color.color_app_text_color_black_gray))
                        .text(AMapUtils2.getFriendlyTime2(preWaitTime)).size(17)
                        .color(ResourceUtils.getColor(R.color.color_app_text_color_orange))
                        .text(",累计超过10分钟将收取等待费").size(17)
                        .color(ResourceUtils.getColor(R.color.color_app_text_color_black_gray))
                        .build());
              }
            });
    addSubscription(preWaitSubscription);
  }

  /**
   * 停止 等待乘客上车 计时
   */
  private void stopPreWaitTimer() {
    unsubscribeSubscription(preWaitSubscription);
  }


  /**
   * 停止到达上车点等待计时
   */
  private void stopWaitCounter() {
    // After stopping, the label switches back to the 本次 wording but still shows pre-wait plus
    // wait.
    unsubscribeSubscription(waitCountSubscription);
    showWaitDuration(true);
  }

  /**
   * 启动到达上车点等待计时
   */
  private void startWaitCounter() {
    if (waitCountSubscription != null && !waitCountSubscription.isUnsubscribed()) {
      unsubscribeSubscription(waitCountSubscription);
    }
    // The label switches to the cumulative wording at once, before the first tick arrives one
    // second later.
    showWaitDuration(false);

    waitCountSubscription = Observable.interval(1, TimeUnit.SECONDS)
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
                // Only waitTime is incremented and persisted. The label shows the pre-wait seconds
                // plus these, e.g. 600 + 45 = 645 s.
                waitTime++;
                CallerLog.e("等待乘客准备计时：" + (preWaitTime + waitTime));
                SpUtils.getInstance().put("DRIVING_WAITTIME", waitTime);
                showWaitDuration(false);
              }
            });
    addSubscription(waitCountSubscription);
  }

  /**
   * 显示 本次等待时长 还是 累计等待时长
   *
   * @param preWaitType
   */
  private void showWaitDuration(boolean preWaitType) {
    // true selects the 本次 wording and false the 累计 wording. The time shown is always preWaitTime +
    // waitTime, formatted by AMapUtils2.getFriendlyTime2.
    String text = preWaitType ? "本次等待时长为" : "累计等待时长为";
    getmBinding().tvCumulativeWaitTime.setText(Spans.builder()
            .text(text).size(17)
            .color(ResourceUtils.getColor(R.color.color_app_text_color_black_gray))
            .text(AMapUtils2.getFriendlyTime2(preWaitTime + waitTime)).size(17)
            .color(ResourceUtils.getColor(R.color.color_app_text_color_orange))
            .build());
  }

  private Subscription lateFeeSubscription;

  /**
   * 开启乘客上车点等待是否超时的检查
   */
  private void startLateFeeTimer() {
    if (isOrderMissing())
      return;
    unsubscribeSubscription(lateFeeSubscription);
    // The first check runs immediately, then once per minute, on the main thread.
    lateFeeSubscription = Observable.interval(0, 1, TimeUnit.MINUTES)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::checkLateFee);
    addSubscription(lateFeeSubscription);
  }


  /**
   * Only logs lateness in status 9. The difference is computed before the minute is added:
   * waitTimeBefore 240,000 ms with a 5-minute limit gives -60,000, logged as one minute left; the
   * next tick gives 0, logged as 0 minutes late.
   */
  private void checkLateFee(Long aLong) {
    if (orderBean == null || orderBean.getStatus() != 9)
      return;

    double time = orderBean.getWaitTimeBefore() - orderBean.getMaxWaitTime() * 60.0 * 1000.0;
    CallerLog.i("mOrderBean.getWaitTimeBefore():" + orderBean.getWaitTimeBefore());
    CallerLog.i("mOrderBean.getMaxWaitTime() * 60 * 1000:" + orderBean.getMaxWaitTime() * 60.0 * 1000.0);
    orderBean.setWaitTimeBefore(orderBean.getWaitTimeBefore() + 60 * 1000);
    CallerLog.i("time:" + time);
    if (time >= 0) {
      CallerLog.e("已迟到" + (int) (time / 1000 / 60) + "分钟");
    } else {
      CallerLog.e("等待中，" + Math.abs((int) (time / 1000 / 60)) + "分钟后开始迟到计费");
    }
  }


  /****************************************
   * 防截单 及 费用计算
   ***************************************/
  private double realDistance;
  private Subscription amountSubscription;
  private int stallCount;
  private long lastNaviLocationMillis;
  /**
   * Public and static. It is the throttle for navigation fixes in onLocationChange, and ×1.5 (3000
   * ms) it is the stall gap in checkStall.
   */
  public static long locationIntervalMillis = 2000L;
  private Subscription naviCheckSubscription;

  /**
   * The fare is polled only in statuses 3 and 9: immediately, then every 10 s. Any other status
   * just cancels the earlier poll.
   */
  private void startAmountTimer() {
    if (isOrderMissing())
      return;
    unsubscribeSubscription(amountSubscription);
    if (orderBean.getStatus() == 3||orderBean.getStatus()==9) {
      amountSubscription = Observable.interval(0, 10, TimeUnit.SECONDS)
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(this::onAmountTick);
      addSubscription(amountSubscription);
    }
  }

  private void onAmountTick(Long aLong) {
    refreshOrderAmount();
  }

  /**
   * Uses the first stored distance record for the order and type; its distance ÷1000 (e.g. 2500 →
   * 2.5) replaces the order's realDistance. Sends waitTime, not preWaitTime. The label is updated
   * only when a total comes back.
   */
  private void refreshOrderAmount() {
    if (isOrderMissing())
      return;

    //返回第一个顺序符合查询条件的数据。
    DistanceTimeEntity entity = DistanceTimeEntity.getByOrderIdAndType(orderBean.getId(), orderBean.getServiceType());
    realDistance = orderBean.getRealDistance();
    if (entity != null) {
      realDistance = entity.getDistance() / 1000.0;
    }

    add(DriverApiFactory.getInstance().getOrderTotalAmount(orderBean.getId(), orderBean.getServiceType(),
            waitTime, realDistance), new HttpSubscriber<Result<OrderAmountBean>, BaseView>() {
      @Override
      protected void onSuccess(Result<OrderAmountBean> result) {
        OrderAmountBean data = result.getData();
        if (ObjectUtils.isNotEmpty(data)) {
          if (ObjectUtils.isNotEmpty(data.getTotalAmount())) {
            getmBinding().tvAmount.setText(String.format("\u00a5%s", data.getTotalAmount()));
            if (getmBinding().tvAmount.getVisibility() != View.VISIBLE)
              getmBinding().tvAmount.setVisibility(View.VISIBLE);
          }
        }
      }

      @Override
      protected void showError(int errorCode, String errorTitle, String errorMessage) {
        super.showError(errorCode, errorTitle, errorMessage);
        if (errorCode == 7003) {
          handleOrderCanceled();
        }
      }
    });
  }

  private void startNaviCheckTimer() {
    unsubscribeSubscription(naviCheckSubscription);
    // This starts the navigation-freshness check kept in naviCheckSubscription: first run after 15
    // s, then every 60 s. The fare refresh is started by startAmountTimer instead.
    naviCheckSubscription = Observable.interval(15, 60, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::checkNaviLocationFresh);
    addSubscription(naviCheckSubscription);
  }

  /**
   * Decides who computes the distance. If the last navigation fix was 12,000 ms ago (over 10,000),
   * the flag is set so the service takes over; at 8,000 ms it is cleared.
   */
  private void checkNaviLocationFresh(Long aLong) {
    CallerLog.i("checkNaviSuccess():" + aLong);
    //订单不存在或不在行程中时不检查
    if (orderBean == null || orderBean.getStatus() != 3) return;
    // 如果超过10s没有获取到导航返回的经纬度，由服务计算距离
    long naviLocationIntervalMillis = System.currentTimeMillis() - lastNaviLocationMillis;
    CallerLog.i("naviLocationIntervalMillis:" + naviLocationIntervalMillis + " mLastNaviLocationMillis:" + lastNaviLocationMillis);
    if (naviLocationIntervalMillis > 10 * 1000) {
      DrApp.setNeedCalDistanceInService(true);
    } else {
      DrApp.setNeedCalDistanceInService(false);
    }
  }


  private void startStallCheckTimer() {
    unsubscribeSubscription(stallCheckSubscription);
    // First check after 5 s, then every 15 s.
    stallCheckSubscription = Observable.interval(5, 15, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::checkStall);
    addSubscription(stallCheckSubscription);
  }

  /**
   * A stall means no navigation fix for over 3000 ms. The first two stalled ticks only count; the
   * third resets the count and stores a record with zero coordinates and the current time. A 0
   * timestamp or any status other than 3 skips the check.
   */
  private void checkStall(Long aLong) {
    CallerLog.i("calWaitTime():" + aLong);
    //订单不存在或不在行程中时不检查
    if (0 == lastNaviLocationMillis || orderBean == null || orderBean.getStatus() != 3) {
      return;
    }

    long now = System.currentTimeMillis();
    if (now - lastNaviLocationMillis > (locationIntervalMillis * 1.5d)) {
      if (stallCount++ < 2) {
        return;
      }
      stallCount = 0;
      saveDistanceRecord(0, 0, now);
    }
  }

  /**
   * 按类型发起一次定位
   *
   * @param type
   */
  private void startLocating(int type) {
    if (locationClientBuilder == null) {
      locationClientBuilder = new LocationHelper.Builder(DrApp.getInstance())
              .setLocationCacheEnable(false)
              .setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
              .setNeedAddress(false);
    }
    if (type == 0) {
      locationClientBuilder.setLocationListener(cameraLocationListener);
    } else if (type == 1) {
      locationClientBuilder.setLocationListener(startLocationListener);
    } else if (type == 2) {
      locationClientBuilder.setLocationListener(endLocationListener);
    }
    if (locationClient == null) {
      locationClientBuilder.setOnceLocation(true);
      locationClient = locationClientBuilder.build(locationClient);
    }
    locationClient.startLoc();
  }

  /**
   * Stores the arrival fix as a record when its latitude is not 0. Before the upload has
   * succeeded, it turns every stored record for the order into a trace, serialises it to traceJson
   * and requests correction. Otherwise it goes straight to the address.
   */
  private void handleLocationResult(AMapLocation aMapLocation) {
    if (isOrderMissing()) {
      return;
    }
    //保存经纬度信息
    if (lastLocation != null && 0 != lastLocation.getLatitude()) {
      saveDistanceRecord(lastLocation.getLatitude(), lastLocation.getLongitude(), lastLocation.getTime());
    }
    if (traceUploaded) {
      if (lastLocation == null || 0 == lastLocation.getLatitude()) {
        getmView().showToast("未获取到位置信息");
        return;
      }
      resolveArrivalAddress();
    } else {
      List<DistanceTimeEntity> entityList = DistanceTimeEntity.getAllByOrderIdAndType(orderBean.getId(), orderBean.getServiceType());
      if (ObjectUtils.isEmpty(entityList)) {
        entityList = new ArrayList<>();
      }
      traceList = new ArrayList<>();
      for (int i = 0; i < entityList.size(); i++) {
        traceList.add(new OrderTraceBean(entityList.get(i).getLat(), entityList.get(i).getLng(),
                entityList.get(i).getLastLocationTime()));
      }
      traceJson = HttpManager.getInstance().getGson().toJson(traceList);
      requestProcessedTrace(traceList);
    }
  }

  /**
   * Sends the raw points to the trace-correction client. The result comes back through
   * traceListener, which always continues to saveTraceAndUpload.
   */
  private void requestProcessedTrace(ArrayList<OrderTraceBean> traceBeans) {
    LBSTraceClient.getInstance(DrApp.getInstance())
            .queryProcessedTrace(1, AMapUtils2.convertTraceLocationListByTraceBean(traceBeans), 1, traceListener);
  }

  /**
   * Chooses the final distance, saves the trace locally, uploads traceJson, and on success
   * continues to the arrival address.
   */
  private void saveTraceAndUpload() {

    DistanceTimeEntity entity = DistanceTimeEntity.getByOrderIdAndType(orderBean.getId(), orderBean.getServiceType());
    realDistance = orderBean.getRealDistance();

    if (entity != null) {
      realDistance = entity.getDistance() / 1000.0;
    }

    // 如果轨迹纠偏得到的距离与本地计算的距离差距太大，以纠偏距离为准保存
    if (traceDistance > 1000 && entity != null) {
      double distance = entity.getDistance();
      CallerLog.i("entityDistance:" + distance + " distance:" + traceDistance);
      if (distance < traceDistance * 0.9 || distance > traceDistance * 1.1) {
        entity.setDistanceAnyway(traceDistance);
        DistanceTimeEntity.insertOrReplace(entity);
      }
    }

    OrderTrace.insert(orderBean.getId(), orderBean.getServiceType(), traceJson, entity);

    add(DriverApiFactory.getInstance().saveOrderLocation(orderBean.getId(), orderBean.getServiceType(), traceJson), new HttpSubscriber<Result, BaseView>(getmView()) {
      @Override
      protected void onSuccess(Result result) {
        // Set before the location check, so a later retry never uploads the trace twice even if
        // this attempt stops on a missing location.
        traceUploaded = true;
        if (lastLocation == null || 0 == lastLocation.getLatitude()) {
          getmView().showToast("未获取到位置信息");
          return;
        }
        resolveArrivalAddress();
      }

      @Override
      protected void showError(int errorCode, String errorTitle, String errorMessage) {
        super.showError(errorCode, errorTitle, errorMessage);
        if (errorCode == 7003) {
          handleOrderCanceled();
        }
      }
    }, true);
  }

  /**
   * An empty POI name or the generic "当前位置" label triggers a reverse geocode. A found POI
   * overwrites name, address and coordinates before reporting; no POI hides the progress and
   * stops.
   */
  private void resolveArrivalAddress() {
    if (lastLocation == null || 0 == lastLocation.getLatitude()) {
      getmView().showToast("未获取到位置信息");
      return;
    }
    // 如果高德地图没有返回具体地址，则自行调用下地址解析服务
    if (TextUtils.isEmpty(lastLocation.getPoiName()) || "当前位置".equals(lastLocation.getPoiName())) {
      AmapSearchHelper.doGeoSearch(getmView().getmActivity(),
              lastLocation.getLatitude(),
              lastLocation.getLongitude(),
              0L,
              new AmapSearchHelper.PoiCallback() {
                @Override
                public void onPoiItemSearched(RegeocodeResult regeocodeResult, PoiItem poiItem,
                                              int rCode, long userData) {
                  if (poiItem != null) {
                    lastLocation.setPoiName(poiItem.getTitle());
                    lastLocation.setAddress(poiItem.getSnippet());
                    lastLocation.setLatitude(poiItem.getLatLonPoint().getLatitude());
                    lastLocation.setLongitude(poiItem.getLatLonPoint().getLongitude());
                    reportArrival();
                  } else {
                    getmView().showProgress(false, 0);
                    getmView().showToast("未获取到位置信息");
                  }
                }

                @Override
                public void onPoiSearched(PoiResult poiResult, int rCode, long userData) {
                }
              });
    } else {
      reportArrival();
    }
  }

  /**
   * Sends status 4 with the arrival name, address and coordinates, using the order's type. Only
   * success moves the order locally to 4, which in turn runs the settlement branch of
   * updateUIAndTriggerEventByOrderStatus.
   */
  private void reportArrival() {
    if (lastLocation == null || 0 == lastLocation.getLatitude()) {
      getmView().showToast("未获取到位置信息");
      return;
    }
    add(DriverApiFactory.getInstance().updateOrderStatus(orderBean.getId(), orderBean.getType(), 4,
            lastLocation.getPoiName(),
            lastLocation.getAddress(),
            lastLocation.getLatitude(),
            lastLocation.getLongitude()),
            new HttpSubscriber<Result, BaseView>(getmView()) {
              @Override
              protected void onSuccess(Result result) {
                TtsController.getInstance().startGeneralSpeaking("到达目的地，请确认行程费用后，向乘客发起收款");
                setOrderStatus(4);
                getmView().setUpOrderStatus(orderBean.getStatus(), true);
                EventBus.getDefault().post(new SwitchResult(true, orderBean.getStatus()));
              }

              @Override
              protected void showError(int errorCode, String errorTitle, String errorMessage) {
                super.showError(errorCode, errorTitle, errorMessage);
                EventBus.getDefault().post(new SwitchResult(false, errorCode, errorMessage));
                if (errorCode == 7003) {
                  handleOrderCanceled();
                }
              }
            }, true);
  }

  /**
   * 权限
   *
   * @param requestCode
   */
  private void requestPermissionFor(int requestCode) {
    switch (requestCode) {
      case 0:
        PermissionUtils.requestPermissions(getmView().getmActivity(),
                StringUtils.getString(R.string.permission_request_location),
                android.R.string.ok,
                R.string.cancel,
                1112,
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION});
        break;
      case 1:
        PermissionUtils.requestPermissions(getmView().getmActivity(),
                StringUtils.getString(R.string.permission_request_location),
                android.R.string.ok,
                R.string.cancel,
                1126,
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION});
        break;
      case 2:
        PermissionUtils.requestPermissions(getmView().getmActivity(),
                StringUtils.getString(R.string.permission_request_location),
                android.R.string.ok,
                R.string.cancel,
                1124,
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION});
        break;
      case 3:
        PermissionUtils.requestPermissions(getmView().getmActivity(),
                StringUtils.getString(R.string.permission_request_call_phone),
                android.R.string.ok,
                R.string.cancel,
                1118,
                new String[]{Manifest.permission.CALL_PHONE});
        break;
      default:
        break;
    }
  }

  private static void onPermissionDenyIgnored(DialogInterface dialog, int which) {

  }

  private void onLocationDenyExit(DialogInterface dialog, int which) {
    getmView().getmActivity().finish();
  }

  /**
   * A denied location request for the trip start or arrival offers settings, and its cancel button
   * closes the screen. A denied call permission offers settings and ignores cancel. 1112 has no
   * branch here.
   */
  @Override
  public void onPermissionsDenied(final int requestCode, List<String> perms) {
    if (requestCode == 1126 || requestCode == 1124) {
      PermissionUtils.checkDeniedPermissionsNeverAskAgain(getmView().getmActivity(),
              StringUtils.getString(R.string.permission_request_location),
              R.string.setting,
              android.R.string.cancel,
              this::onLocationDenyExit,
              perms);
    } else if (requestCode == 1118) {
      PermissionUtils.checkDeniedPermissionsNeverAskAgain(getmView().getmActivity(),
              StringUtils.getString(R.string.permission_request_call_phone),
              R.string.setting,
              android.R.string.cancel,
              OrderJourneyPresenter::onPermissionDenyIgnored,
              perms);
    }
  }

  /**
   * 1118 has no branch, so granting call permission does not place the call; the driver must tap
   * confirm again.
   */
  @Override
  public void onPermissionsGranted(int requestCode, List<String> perms) {
    if (requestCode == 1112) {
      startLocating(0);
    } else if (requestCode == 1126) {
      startLocating(1);
    } else if (requestCode == 1124) {
      startLocating(2);
    }
  }

  /**
   * 收到订单取消事件时关闭界面
   *
   * @param event
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void orderCancelNoOrder(OrderCancelEvent event) {
    // Any cancel event closes the screen immediately, without the cancel dialog.
    getmView().getmActivity().finish();
  }

  /**
   * 切换到下一个订单状态
   */
  @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
  public void handleSwitchToNextOrderStatusEvent(SwitchOrderStatusEvent event) {
    // Removing the sticky event first keeps it from being delivered again on a later registration.
    // The cancel warning is dismissed before advancing.
    EventBus.getDefault().removeStickyEvent(event);
    // 关闭订单被取消警告框
    dismissCancelDialog();
    // 开始下一阶段
    advanceOrderStatus();
  }


  @Subscribe(threadMode = ThreadMode.MAIN)
  public void detectingOffsetRouteEvent(DetectOffsetRouteEvent event) {
    double lat;
    double lng;

    AMapLocation mLocation = LocationManager2.getmIntance().getmLocation();
    lat = mLocation.getLatitude();
    lng = mLocation.getLongitude();
    if (lat == 0 || lng == 0)
      return;

    LatLng myLatLng = new LatLng(lat, lng);

    checkOffRoute(myLatLng);

    // 判断是否该显示当前位置
    if (aMap != null &&
            orderBean != null &&
            orderBean.getStatus() == 3) {
      // 实时更新当前位置
      checkWaitDistance(myLatLng);
      AMapUtils2.animateCamera(aMap, myLatLng, 17, 50);
    }
  }

  /**
   * Set when the wait toggle is checked. checkWaitDistance measures from here.
   */
  LatLng waitStartPoint;

  /**
   * 检查当前位置与开始等待计时位置的距离，50米外就停止计时
   *
   * @param myLatLng
   */
  private void checkWaitDistance(LatLng myLatLng) {
    if (waitCountSubscription != null && !waitCountSubscription.isUnsubscribed()) {
      if (ObjectUtils.isNotEmpty(waitStartPoint)) {
        float distance = AMapUtils.calculateLineDistance(waitStartPoint, myLatLng);
        CallerLog.e("距离开始开始等待位置：" + distance + "米");
        if (distance >= 50) {
          getmBinding().ctvWaitTime.setChecked(false);
        }
      }
    }
  }

  /**
   * 测偏移航线
   */
  private int offRouteCount;

  /**
   * Needs a drawn route. Each point inside the route resets the miss count; the 11th consecutive
   * miss (count above 10) resets it and plans a new route from the current location.
   */
  private void checkOffRoute(LatLng myLatLng) {
    if (ObjectUtils.isEmpty(routeOverlay))
      return;
    if (routeOverlay.isContainsPoint(aMap, myLatLng)) {
      offRouteCount = 0;
      CallerLog.e("偏离航线：no");
    } else {
      CallerLog.e("偏离航线: yes");
      offRouteCount++;
      if (offRouteCount > 10) {
        offRouteCount = 0;
        // 重新规划路径
        planRoute();
      }
    }
  }

  private AudioManager audioManager;

  /**
   * Measures the music stream. With a maximum of 15 the low threshold is 15 / 3 = 5 in integer
   * division: volume 0 shows the mute warning, 4 shows the low warning, 5 or more shows nothing.
   */
  private void checkVolume() {
    if (audioManager == null) {
      audioManager = (AudioManager) getmView().getmActivity().getSystemService(Context.AUDIO_SERVICE);
    }

    if (audioManager != null) {
      int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
      int curVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
      if (curVolume == 0) {
        getmView().showToast("当前手机为静音状态，请提高手机音量");
      } else if (curVolume < maxVolume / 3) {
        getmView().showToast("当前手机音量较小，请提高手机音量");
      }
    }
  }

  /**
   * Every distance point passes through here and is keyed by the current order.
   */
  private void saveDistanceRecord(double lat, double lng, long time) {
    DistanceTimeEntity.insert(orderBean, lat, lng, time);
  }

  // The retry bar on show, dismissed when its action is clicked.
  private Snackbar retrySnackbar;

  /**
   * The bar stays until its action is tapped. The 'from' value picks what the retry does, and only
   * 1 (navigation init) has an action.
   */
  private void showRetrySnackbar(int from, String message) {
    retrySnackbar = SnackbarUtils2.LongSnackbar(getmBinding().clTopBar, message)
            .setDuration(Snackbar.LENGTH_INDEFINITE)
            .setAction("重试", v -> onRetryClick(from, v))
            .setActionTextColor(ResourceUtils.getColor(getmView().getmActivity(), R.color.colorAccent));
    ((TextView) retrySnackbar.getView().findViewById(android.support.design.R.id.snackbar_text)).setTextColor(Color.WHITE);
    retrySnackbar.show();
  }

  private void onRetryClick(int from, View view) {
    // Dismisses first, so a failing initNavi can show a fresh bar without leaving the old one on
    // screen.
    if (retrySnackbar != null) retrySnackbar.dismiss();

    switch (from) {
      case 1:
        initNavi();
        break;
      default:
        break;
    }
  }

  private void dismissGpsDialog() {
    if (gpsDialog != null && gpsDialog.isShowing()) {
      gpsDialog.dismiss();
    }
  }

  private void dismissExitDialog() {
    if (exitDialog != null && exitDialog.isShowing()) {
      exitDialog.dismiss();
    }
  }

  /**
   * true shows the car-style marker; false turns the location layer off.
   */
  private void setMyLocationVisible(boolean visible) {
    if (visible) {
      myLocationStyle.myLocationType(5);//设置定位蓝点的Style
      myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_car_nav));
      getmBinding().mapView.getMap().setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style & 将自定义的 myLocationStyle 对象添加到地图上
      getmBinding().mapView.getMap().getUiSettings().setMyLocationButtonEnabled(false);// 设置默认定位按钮是否显示
      getmBinding().mapView.getMap().setMyLocationEnabled(true);// 设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false。
    } else {
      getmBinding().mapView.getMap().setMyLocationEnabled(false);
    }
  }

  private void dismissCancelDialog() {
    if (cancelDialog != null && cancelDialog.isShowing()) {
      cancelDialog.dismiss();
    }
    // Nulling forces showCancelDialog to build a new dialog the next time an order is cancelled.
    cancelDialog = null;
  }

  /**
   * The permission is checked only when confirm is tapped. Without it, permission code 1118 is
   * requested and the call is not placed.
   */
  private void showCallDialog(String phone) {
    MessageDialog messageDialog = new MessageDialog(getmView().getmActivity(), new MessageDialog.ButtonListener() {
      @Override
      public void onCancle(MessageDialog dialog) {
        dialog.dismiss();
      }

      @Override
      public void onConfirm(MessageDialog dialog) {
        dialog.dismiss();
        if (ActivityCompat.checkSelfPermission(getmView().getmActivity(),
                Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {
          requestPermissionFor(3);
        } else {
          CallPhoneHelper.toCallPhoneActivity(getmView().getmActivity(), phone);
        }
      }
    });
    messageDialog.setCanceledOnTouchOutside(false);
    messageDialog.setContentText(phone);
    messageDialog.setConfirmText("呼叫");
    messageDialog.show();
  }

  private MaterialDialog gpsDialog;

  /**
   * The dialog is built once, cannot be cancelled and has only the button that opens settings.
   * Whenever GPS is found on, it is closed.
   */
  private void checkGpsEnabled() {
    boolean isGpsEnable = AMapUtils2.isGPSOpen(getmView().getmActivity());
    CallerLog.i("isGpsEnable:" + isGpsEnable);
    if (!isGpsEnable) {
      if (gpsDialog == null) {
        gpsDialog = new MaterialDialog(getmView().getmActivity());
        gpsDialog.btnNum(1)
                .btnText("去打开")
                .setOnBtnClickL(this::openLocationSettings);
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
    Intent callGPSSettingIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
    // Request code 1110 has no branch in onActivityResult. The GPS state is picked up again by
    // onResume.
    getmView().getmActivity().startActivityForResult(callGPSSettingIntent, 1110);
    dismissGpsDialog();
  }

  /**
   * Used for every 7003 server error: shows the blocking cancel dialog and announces the
   * cancellation by speech.
   */
  private void handleOrderCanceled() {
    showCancelDialog();
    TtsController.getInstance().startGeneralSpeaking("订单已被取消");
  }

  /**
   * The dialog is built once per cancellation and cannot be dismissed by back or touch. Its only
   * action closes the screen, and calling this again while it is showing just calls show on the
   * same dialog.
   */
  private void showCancelDialog() {
    if (cancelDialog == null) {
      cancelDialog = new MessageDialog(getmView().getmActivity(), 3, new MessageDialog.ButtonListener() {
        @Override
        public void onCancle(MessageDialog dialog) {

        }

        @Override
        public void onConfirm(MessageDialog dialog) {
          dialog.dismiss();
          getmView().getmActivity().finish();
        }
      });
      cancelDialog.setCancelable(false);
      cancelDialog.setCanceledOnTouchOutside(false);
      cancelDialog.setContentText("您的订单已被取消！");
      cancelDialog.setConfirmText("返回首页");
    }
    cancelDialog.show();
  }

  /**
   * -1 marks not-yet-loaded. The stored value is read on first use and then kept for this
   * presenter.
   */
  private void loadServiceType() {
    if (serviceType == -1) {
      serviceType = SpUtils.getInstance().getInt("KEY_SERVICE_TYPE");
    }
  }

  private void loadBigType() {
    if (bigType == -1) {
      bigType = SpUtils.getInstance().getInt("KEY_BIG_TYPE");
    }
  }

  /**
   * Besides the check, a toast is shown each time the order is missing, so callers need not show
   * their own.
   */
  private boolean isOrderMissing() {
    if (ObjectUtils.isEmpty(orderBean)) {
      getmView().showToast("未获取到订单信息");
      return true;
    }
    return false;
  }

  private void setStatusText(CharSequence text) {
    getmBinding().tvSlideText.setText(text);
  }

  /**
   * Changes only the in-memory bean, and only when the status actually differs. Nothing is
   * persisted here.
   */
  private void setOrderStatus(int orderStatus) {
    if (orderBean != null && orderBean.getStatus() != orderStatus) {
      orderBean.setStatus(orderStatus);
    }
  }

  private PowerManager.WakeLock mWakeLock;

  /**
   * 申请或释放屏幕唤醒锁
   *
   * @param acquire
   * @param context
   */
  @SuppressLint("InvalidWakeLockTag")
  private void setWakeLock(boolean acquire, Context context) {

    try {
      PowerManager pm = (PowerManager) context.getApplicationContext().getSystemService(Context.POWER_SERVICE);

      if (pm == null) {
        return;
      }

      if (mWakeLock == null) {
        mWakeLock = pm.newWakeLock(PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.SCREEN_DIM_WAKE_LOCK, "myLock");
      }

      if (mWakeLock == null) {
        return;
      }

      mWakeLock.setReferenceCounted(false);

      if (acquire) {
        mWakeLock.acquire(1000 * 3600 * 24);
      } else {
        mWakeLock.release();
      }
    } catch (Exception e) {
      CallerLog.i(e.getMessage());
    }
  }

}
