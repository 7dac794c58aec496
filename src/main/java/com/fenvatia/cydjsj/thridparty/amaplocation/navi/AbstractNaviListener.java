/*
 * Gives every AMap navigation callback a default body, so subclasses override only the events they
 * need. Most defaults do nothing or only log. onGetNavigationText(String) forwards the guidance
 * text to the shared TTS controller when voiceEnable is set. onCalculateRouteFailure shows the
 * engine's error code in a long toast. Being abstract, the class is used through a subclass, such
 * as one passed to AMapNaviManager.initNavi.
 */
package com.fenvatia.cydjsj.thridparty.amaplocation.navi;

import com.amap.api.navi.AMapNaviListener;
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
import com.autonavi.tbt.TrafficFacilityInfo;
import com.blankj.utilcode.util.ToastUtils;
import com.zalnonix.utils.CallerLog;
import com.fenvatia.cydjsj.thridparty.tts.TtsController;

/**
 * Description:AbstractNaviListener
 *
 */

 abstract public class AbstractNaviListener implements AMapNaviListener {

    /**
     * Defaults to false, so guidance is not spoken until setVoiceEnable(true) is called; it is
     * read on every text callback, so a toggle takes effect from the next prompt.
     */
    protected boolean voiceEnable;

    public boolean isVoiceEnable() {
        return voiceEnable;
    }

    public void setVoiceEnable(boolean voiceEnable) {
        this.voiceEnable = voiceEnable;
    }

    @Override
    public void onGpsOpenStatus(boolean enabled) {
        // Logged at error level, unlike the other callbacks here, which log at info.
        CallerLog.error("onGpsOpenStatus:" + enabled);
    }

    @Override
    public void onNaviInfoUpdated(AMapNaviInfo naviInfo) {
    }

    @Override
    public void updateCameraInfo(AMapNaviCameraInfo[] aMapNaviCameraInfos) {
    }

    @Override
    public void updateIntervalCameraInfo(AMapNaviCameraInfo aMapNaviCameraInfo, AMapNaviCameraInfo aMapNaviCameraInfo1, int i) {

    }

    @Override
    public void onServiceAreaUpdate(AMapServiceAreaInfo[] amapServiceAreaInfos) {
        CallerLog.info("onServiceAreaUpdate");
    }

    @Override
    public void showCross(AMapNaviCross aMapNaviCross) {
        // Reads the bitmap from the argument, so the engine must pass a non-null cross object.
        CallerLog.info("showCross" + aMapNaviCross.getBitmap());
    }

    @Override
    public void hideCross() {
        CallerLog.info("hideCross");
    }

    @Override
    public void showLaneInfo(AMapLaneInfo[] aMapLaneInfos, byte[] bytes, byte[] bytes1) {

    }

    @Override
    public void showLaneInfo(AMapLaneInfo aMapLaneInfo) {

    }

    @Override
    public void hideLaneInfo() {
        CallerLog.info("hideLaneInfo");
    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] aMapNaviTrafficFacilityInfos) {
        // Logs only the first entry, so the array must hold at least one element.
        CallerLog.info("OnUpdateTrafficFacility" + aMapNaviTrafficFacilityInfos[0]);
    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo aMapNaviTrafficFacilityInfo) {

    }

    @Override
    public void OnUpdateTrafficFacility(TrafficFacilityInfo trafficFacilityInfo) {

    }

    @Override
    public void updateAimlessModeStatistics(AimLessModeStat aimLessModeStat) {

    }

    @Override
    public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo aimLessModeCongestionInfo) {

    }

    @Override
    public void onPlayRing(int i) {
    }

    @Override
    public void onTrafficStatusUpdate() {
    }

    /**
     * 到达目的地回调。
     */
    @Override
    public void onArriveDestination() {
        CallerLog.info();
    }

    /**
     * 结束模拟导航
     */
    @Override
    public void onEndEmulatorNavi() {
        CallerLog.info();
    }

    @Override
    public void notifyParallelRoad(int i) {

    }

    @Override
    public void onNaviRouteNotify(AMapNaviRouteNotifyData aMapNaviRouteNotifyData) {

    }

    /**
     * 开始导航的时候调用。
     */
    @Override
    public void onStartNavi(int i) {
        CallerLog.info();
    }

    /**
     * 有新的位置的时候回调。
     */
    @Override
    public void onLocationChange(AMapNaviLocation location) {
    }

    /**
     * 导航过程中的信息更新，请看NaviInfo的具体说明
     */
    @Override
    public void onNaviInfoUpdate(NaviInfo naviinfo) {
    }

    /**
     * 导航过程中播报消息回调。
     */
    @Override
    public void onGetNavigationText(int i, String s) {
    }

    /**
     * 导航引导播报信息回调。
     */
    @Override
    public void onGetNavigationText(String text) {
        CallerLog.info("onGetNavigationText：" + text);
        // Only this single-argument variant speaks; the two-argument variant above is empty, so
        // text arriving there is neither logged nor spoken.
        if (voiceEnable) {
            TtsController.getInstance().startNaviSpeaking(text);
        }
    }

    /**
     * 路径计算失败通知。
     */
    @Override
    public void onCalculateRouteFailure(int errorCode) {
        // The raw numeric code is shown to the user with no mapping to a message; subclasses
        // override this to handle failure differently.
        ToastUtils.showLong(

                "errorCode：" + errorCode);
    }

    /**
     * 到达某个途经点回调，途经点的概念见路径规划
     *
     * @param index 到达了第几个途径点
     */
    @Override
    public void onArrivedWayPoint(int index) {
        // Only logs; subclasses that track progress through way points must override this.
        CallerLog.info("onArrivedWayPoint" + index);
    }

    /**
     * 偏航后重新计算路线回调。
     */
    @Override
    public void onReCalculateRouteForYaw() {
    }

    /**
     * 拥堵后重新计算路线回调。
     */
    @Override
    public void onReCalculateRouteForTrafficJam() {
        // Only the jam-triggered recalculation is logged; the yaw-triggered one above does nothing
        // by default.
        CallerLog.info();
    }

    @Override
    public void showModeCross(AMapModelCross aMapModelCross) {

    }

    @Override
    public void hideModeCross() {

    }

    /**
     * 算路成功回调。
     */
    @Override
    public void onCalculateRouteSuccess(int[] ints) {
        // The int array passed in is ignored here; subclasses that need the calculated routes must
        // override this.
        CallerLog.info();
    }
}
