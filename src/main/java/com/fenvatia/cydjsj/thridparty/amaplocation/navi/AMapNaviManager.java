/*
 * Wraps the AMap navigation singleton for drive routing. initNavi must run first: it obtains the
 * engine, turns off its built-in voice and registers the caller's listener, and the engine calls
 * skip silently while the engine is null. Callers fill the start, end and way-point lists, and
 * calculateDriveRoute passes all three to the engine. startNavi begins guidance and then empties
 * the lists, so the next route needs fresh points. destory releases the engine and clears the
 * static init flag, after which initNavi must run again.
 */
package com.fenvatia.cydjsj.thridparty.amaplocation.navi;

import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.model.NaviLatLng;
import com.blankj.utilcode.util.ObjectUtils;
import com.zalnonix.utils.CallerLog;
import com.fenvatia.cydjsj.app.DrApp;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:导航管理类
 * <p>
 */

public class AMapNaviManager {

    private AMapNavi aMapNavi;
    private AMapNaviListener listener;

    /**
     * Route strategy handed to calculateDriveRoute; it stays 0, or keeps its last converted value,
     * if conversion throws.
     */
    private int strategy = 0;

    /**
     * The start and end lists each hold at most one point, because their add methods clear the
     * list before adding.
     */
    private List<NaviLatLng> startList = new ArrayList<NaviLatLng>();
    private List<NaviLatLng> wayPointList = new ArrayList<>();
    private List<NaviLatLng> endList = new ArrayList<NaviLatLng>();

    /**
     * 获取AmapNavi
     */
    public AMapNavi getAMapNavi() {
        return aMapNavi;
    }

    /**
     * Static, so one flag is shared by every manager instance; it is set only from outside through
     * setInitSucceed and reset to false by destory.
     */
    private static boolean initSucceed = false;

    public static boolean isInitSucceed() {
        return initSucceed;
    }

    public static void setInitSucceed(boolean initSucceed) {
        AMapNaviManager.initSucceed = initSucceed;
    }

    /**
     * 初始化导航类
     */
    public void initNavi(AMapNaviListener listener) {
        this.listener = listener;
        aMapNavi = AMapNavi.getInstance(DrApp.getInstance());

        //不使用内置语音播报
        aMapNavi.setUseInnerVoice(false);
        // Without this registration, route and guidance callbacks such as onGetNavigationText
        // never reach the listener.
        aMapNavi.addAMapNaviListener(this.listener);
    }

    /**
     * 开始导航
     *
     * @param mode 导航模式
     */
    public void startNavi(int mode) {
        if (aMapNavi != null) {
            aMapNavi.startNavi(mode);
        }
        // Points are cleared even when the engine is null, so a later calculateDriveRoute with no
        // new adds would send empty lists.
        clearStartList();
        clearEndList();
        clearWayPointList();
    }

    /**
     * 停止导航
     */
    public void stopNavi() {
        if (aMapNavi != null) {
            aMapNavi.stopNavi();
        }
        CallerLog.info("");
    }

    /**
     * 取消导航回调
     */
    public void removeAMapNaviListener(AMapNaviListener listener) {
        if (aMapNavi == null) return;
        if (listener != null) {
            aMapNavi.removeAMapNaviListener(listener);
        }
        CallerLog.info("");
    }

    /**
     * 开始算路
     */
    public void calculateDriveRoute() {

        CallerLog.info();

        try {
            if (aMapNavi != null) {
                // If the engine throws here, the catch only logs it, and the route is still
                // calculated with the previous strategy value.
                strategy = aMapNavi.strategyConvert(false, false, false, false, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
            CallerLog.info(e.getMessage());
        }
        CallerLog.info("null != mAMapNavi" + (null != aMapNavi));
        if (aMapNavi != null) {
            aMapNavi.calculateDriveRoute(startList, endList, wayPointList, strategy);
        }
    }

    /**
     * 添加一个起点
     */
    public void addStartLatLng(NaviLatLng latLng) {
        // Replaces rather than appends: the list is emptied first, so passing null leaves no start
        // point at all.
        if (startList == null) {
            startList = new ArrayList<>();
        } else {
            startList.clear();
        }
        if (ObjectUtils.isNotEmpty(latLng)) {
            startList.add(latLng);
        }
    }

    /**
     * 清空起点
     */
    public void clearStartList() {
        if (startList != null) {
            startList.clear();
        }
    }

    /**
     * 添加一个终点
     */
    public void addEndLatLng(NaviLatLng latLng) {
        if (endList == null) {
            endList = new ArrayList<>();
        } else {
            endList.clear();
        }
        if (ObjectUtils.isNotEmpty(latLng)) {
            endList.add(latLng);
        }
    }

    /**
     * 清空终点
     */
    public void clearEndList() {
        if (endList != null) {
            endList.clear();
        }
    }

    public List<NaviLatLng> getEndList() {
        // Returns the live list, so changes the caller makes alter what the next
        // calculateDriveRoute sends.
        return endList;
    }

    public List<NaviLatLng> getWayPointList() {
        return wayPointList;
    }

    /**
     * 添加一个途径点
     */
    public void addWayPointLatLng(NaviLatLng latLng) {
        if (wayPointList == null) {
            wayPointList = new ArrayList<>();
        }
        // Appends to the existing way points, unlike addWayPoints, which replaces them; the
        // argument is added exactly as given.
        wayPointList.add(latLng);
    }

    /**
     * 添加途径点
     */
    public void addWayPoints(List<NaviLatLng> latLngList) {
        if (wayPointList == null) {
            wayPointList = new ArrayList<>();
        } else {
            wayPointList.clear();
        }
        if (ObjectUtils.isNotEmpty(latLngList)) {
            wayPointList.addAll(latLngList);
        }
    }

    /**
     * 清除途径点
     */
    public void clearWayPointList() {
        if (wayPointList != null) {
            wayPointList.clear();
        }
    }

    /**
     * 销毁导航
     */
    public void destory() {
        if (aMapNavi != null) {
            aMapNavi.destroy();
            // The field is nulled after destroy, so every later engine call on this manager is
            // skipped until initNavi runs again.
            aMapNavi = null;
        }
        CallerLog.info("");
        setInitSucceed(false);
    }
}
