/*
 * Drives an AMap navigation session over one fixed route. onCreate inflates the layout, forwards
 * the saved state to the AMapNaviView, registers the activity as a listener on the shared AMapNavi
 * instance and puts the fixed start and end points into single-item lists. Once the navigator
 * reports successful initialisation, a driving route between those points is requested; when the
 * int[] overload of onCalculateRouteSuccess fires, emulated navigation starts. onDestroy stops
 * navigation and destroys the navigator. Most other listener callbacks are empty; parallel-road
 * changes and init failure show toasts.
 */
package com.fenvatia.cydjsj.order.journeylist;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Window;
import android.widget.Toast;

import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.enums.NaviType;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.model.AMapModelCross;
import com.amap.api.navi.model.AMapNaviCameraInfo;
import com.amap.api.navi.model.AMapNaviCross;
import com.amap.api.navi.model.AMapNaviInfo;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviRouteNotifyData;
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo;
import com.amap.api.navi.model.AMapServiceAreaInfo;
import com.amap.api.navi.model.AimLessModeCongestionInfo;
import com.amap.api.navi.model.AimLessModeStat;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;
import com.autonavi.tbt.TrafficFacilityInfo;
import com.fenvatia.cydjsj.R;

import java.util.ArrayList;
import java.util.List;

public class TestActivity extends AppCompatActivity implements AMapNaviListener {
    protected AMapNaviView naviView;

    protected AMapNavi naviManager;

    /**
     * Fixed coordinates; onCreate copies them into startPoints and endPoints, the lists handed to
     * calculateDriveRoute.
     */
    protected NaviLatLng endPoint = new NaviLatLng(40.084894, 116.603039);
    protected NaviLatLng startPoint = new NaviLatLng(39.825934, 116.342972);
    protected List<NaviLatLng> wayPoints;

    protected final List<NaviLatLng> startPoints = new ArrayList();
    protected final List<NaviLatLng> endPoints = new ArrayList();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, otherwise Android throws an
        // AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.activity_test);

        naviView = (AMapNaviView) findViewById(R.id.aMapNaviView);
        // AMapNaviView needs the activity lifecycle forwarded to it, starting with onCreate here
        // and continuing in onResume, onPause and onDestroy.
        naviView.onCreate(savedInstanceState);

        naviManager = AMapNavi.getInstance(getApplicationContext());
        // Without this registration none of the callbacks below would reach this activity,
        // including onInitNaviSuccess, which starts route calculation.
        naviManager.addAMapNaviListener(this);
        // Built-in voice is turned off; the speed set next applies to the EMULATOR navigation
        // started once a route is found.
        naviManager.setUseInnerVoice(false);
        naviManager.setEmulatorNaviSpeed(120);

        startPoints.add(startPoint);
        endPoints.add(endPoint);
    }

    @Override
    protected void onResume() {
        super.onResume();
        naviView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        naviView.onPause();
    }

    @Override
    protected void onDestroy() {
        // stopNavi runs before destroy so the running session ends before the shared navigator is
        // released.
        super.onDestroy();
        naviView.onDestroy();
        naviManager.stopNavi();
        naviManager.destroy();
    }

    @Override
    public void notifyParallelRoad(int i) {
        // Only 0, 1 and 2 are handled, each with its own toast and a debug log under the same tag;
        // any other value is ignored.
        if (i == 0) {
            Toast.makeText(this, "当前在主辅路过渡", Toast.LENGTH_SHORT).show();
            Log.d("wlx", "当前在主辅路过渡");
            return;
        }
        if (i == 1) {
            Toast.makeText(this, "当前在主路", Toast.LENGTH_SHORT).show();
            Log.d("wlx", "当前在主路");
            return;
        }
        if (i == 2) {
            Toast.makeText(this, "当前在辅路", Toast.LENGTH_SHORT).show();
            Log.d("wlx", "当前在辅路");
        }
    }

    /**
     * The callbacks from here to onPlayRing exist only to satisfy AMapNaviListener and do nothing.
     */
    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo aMapNaviTrafficFacilityInfo) {

    }

    @Override
    public void OnUpdateTrafficFacility(TrafficFacilityInfo trafficFacilityInfo) {

    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] aMapNaviTrafficFacilityInfos) {

    }

    @Override
    public void showCross(AMapNaviCross aMapNaviCross) {

    }

    @Override
    public void hideCross() {

    }

    @Override
    public void showModeCross(AMapModelCross aMapModelCross) {

    }

    @Override
    public void hideModeCross() {

    }

    @Override
    public void showLaneInfo(AMapLaneInfo[] aMapLaneInfos, byte[] bytes, byte[] bytes1) {

    }

    @Override
    public void showLaneInfo(AMapLaneInfo aMapLaneInfo) {

    }

    @Override
    public void hideLaneInfo() {

    }

    @Override
    public void onCalculateRouteSuccess(AMapCalcRouteResult aMapCalcRouteResult) {

    }

    @Override
    public void onCalculateRouteFailure(AMapCalcRouteResult aMapCalcRouteResult) {

    }

    @Override
    public void onNaviRouteNotify(AMapNaviRouteNotifyData aMapNaviRouteNotifyData) {

    }

    @Override
    public void onGpsOpenStatus(boolean b) {

    }

    @Override
    public void onNaviInfoUpdate(NaviInfo naviInfo) {

    }

    @Override
    public void updateCameraInfo(AMapNaviCameraInfo[] aMapNaviCameraInfos) {

    }

    @Override
    public void onServiceAreaUpdate(AMapServiceAreaInfo[] aMapServiceAreaInfos) {

    }

    @Override
    public void updateIntervalCameraInfo(AMapNaviCameraInfo aMapNaviCameraInfo, AMapNaviCameraInfo aMapNaviCameraInfo1, int i) {

    }

    @Override
    public void onEndEmulatorNavi() {

    }

    @Override
    public void onArriveDestination() {

    }

    @Override
    @Deprecated
    public void onNaviInfoUpdated(AMapNaviInfo aMapNaviInfo) {

    }

    @Override
    public void onLocationChange(AMapNaviLocation aMapNaviLocation) {

    }

    @Override
    public void onArrivedWayPoint(int i) {

    }

    @Override
    public void onGetNavigationText(int i, String s) {

    }

    @Override
    public void onGetNavigationText(String s) {

    }

    @Override
    public void onStartNavi(int i) {

    }

    @Override
    public void onReCalculateRouteForYaw() {

    }

    @Override
    public void onReCalculateRouteForTrafficJam() {

    }

    @Override
    public void onTrafficStatusUpdate() {

    }

    @Override
    public void onPlayRing(int i) {

    }

    @Override
    public void onInitNaviFailure() {
        // Only reports the failure; no route is calculated, so navigation never starts.
        Toast.makeText(this, "init navi Failed", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onInitNaviSuccess() {
        // Starts at 0 so that if strategyConvert throws, the route is still calculated with that
        // value instead of the method aborting.
        int strategy = 0;
        try {

            strategy = naviManager.strategyConvert(true, false, false, false, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        naviManager.calculateDriveRoute(startPoints, endPoints, wayPoints, strategy);
    }

    /**
     * Only this int[] overload starts navigation; the AMapCalcRouteResult overload above is empty.
     */
    @Override
    public void onCalculateRouteSuccess(int[] ints) {
        //计算成功后开始导航
        naviManager.startNavi(NaviType.EMULATOR);
    }

    @Override
    public void onCalculateRouteFailure(int i) {
        // Writes three fixed log lines and does nothing else, so there is no retry and navigation
        // does not start.
        Log.e("dm", "--------------------------------------------");
        Log.i("dm", "错误码详细链接见：http://lbs.amap.com/api/android-navi-sdk/guide/tools/errorcode/");
        Log.e("dm", "--------------------------------------------");
    }

    /**
     * The aimless-mode callbacks are likewise empty.
     */
    @Override
    public void updateAimlessModeStatistics(AimLessModeStat aimLessModeStat) {

    }

    @Override
    public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo aimLessModeCongestionInfo) {

    }
}
