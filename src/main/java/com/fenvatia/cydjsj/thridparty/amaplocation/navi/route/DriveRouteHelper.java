/*
 * Builds driving-route queries for the AMap RouteSearch service from a stored start point, end
 * point and optional waypoint list, and hands results to the listener given to init. init must run
 * before any search, because it creates the RouteSearch object and binds the listener. Each search
 * method stores the points it gets, so a later no-argument search repeats them. The async search
 * reports through the listener later; the sync search calls it on the calling thread.
 */
package com.fenvatia.cydjsj.thridparty.amaplocation.navi.route;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.zalnonix.utils.CallerLog;

import java.util.ArrayList;
import java.util.List;

public class DriveRouteHelper {

    /**
     * May be null; searches pass it as is, and addWayPoint creates a list on first use.
     */
    private List<LatLonPoint> wayPoints;
    private RouteSearch routeSearch;

    private LatLonPoint startPoint;
    private LatLonPoint endPoint;

    private RouteSearch.OnRouteSearchListener routeListener;

    public DriveRouteHelper() {

    }

    /**
     * Must run before any search; calling it again replaces both the RouteSearch and the listener.
     */
    public void init(Context context, RouteSearch.OnRouteSearchListener routeListener) {
        this.routeListener = routeListener;
        routeSearch = new RouteSearch(context);
        routeSearch.setRouteSearchListener(this.routeListener);
    }

    public void setStartPoint(LatLonPoint startPoint) {
        this.startPoint = startPoint;
    }

    public void setEndPoint(LatLonPoint endPoint) {
        this.endPoint = endPoint;
    }

    /**
     * Keeps the caller's own list, so later addWayPoint and clearWayPoints change that list.
     */
    public void setWayPoints(List<LatLonPoint> wayPoints) {
        this.wayPoints = wayPoints;
    }

    public void addWayPoint(LatLonPoint point) {
        if (wayPoints == null) {
            wayPoints = new ArrayList<LatLonPoint>();
        }
        if (point != null) {
            wayPoints.add(point);
        }
    }

    /**
     * Empties the list in place rather than nulling it, so the next search passes an empty list.
     */
    public void clearWayPoints(){
        if(wayPoints != null){
            wayPoints.clear();
        }
    }
    /**
     * 开始搜索路径规划方案
     *
     * @param startPoint 起始点坐标
     * @param endPoint   结束点坐标
     * @param wayPoints  途经点
     */
    public void searchRouteResult(LatLonPoint startPoint, LatLonPoint endPoint, List<LatLonPoint> wayPoints) {
        // A missing start or end returns without a query and without any listener callback.
        if (startPoint == null || endPoint == null) {
            return;
        }
        this.startPoint = startPoint;
        this.endPoint = endPoint;
        // Overwrites the stored waypoints, so passing null here drops any points added before.
        this.wayPoints = wayPoints;
        final RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                startPoint, this.endPoint);
        // Uses the default single-route strategy, with a null avoid-area argument and an empty
        // avoid-road argument.
        RouteSearch.DriveRouteQuery driveRouteQuery = new RouteSearch.DriveRouteQuery(
                fromAndTo, RouteSearch.DRIVING_SINGLE_DEFAULT, this.wayPoints, null,
                "");
        routeSearch.calculateDriveRouteAsyn(driveRouteQuery);// 异步路径规划驾车模式查询
    }

    public void searchRouteResultSync(LatLonPoint startPoint, LatLonPoint endPoint, List<LatLonPoint> wayPoints) {
        if (startPoint == null || endPoint == null) {
            return;
        }
        this.startPoint = startPoint;
        this.endPoint = endPoint;
        this.wayPoints = wayPoints;
        final RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                startPoint, this.endPoint);
        RouteSearch.DriveRouteQuery driveRouteQuery = new RouteSearch.DriveRouteQuery(
                fromAndTo, RouteSearch.DRIVING_SINGLE_DEFAULT, this.wayPoints, null,
                "");
        // The returned result is passed to routeListener, and an AMapException is only logged.
        try {
            DriveRouteResult result = routeSearch.calculateDriveRoute(driveRouteQuery);// 同步路径规划驾车模式查询
            // Runs on the caller's thread before this method returns; after an exception the
            // listener is not called.
            if (routeListener != null) {
                routeListener.onDriveRouteSearched(result, AMapException.CODE_AMAP_SUCCESS);
            }
        } catch (AMapException e) {
            CallerLog.info(e.getMessage());
            CallerLog.info(e.getErrorMessage());
            e.printStackTrace();
        }
    }

    public void searchRouteResult(LatLonPoint startPoint, LatLonPoint endPoint) {
        searchRouteResult(startPoint, endPoint, wayPoints);
    }

    public void searchRouteResultWithoutWayPoints(LatLonPoint startPoint, LatLonPoint endPoint) {
        // Also sets the stored waypoints to null, so a later addWayPoint starts a fresh list.
        searchRouteResult(startPoint, endPoint, null);
    }

    public void searchRouteResult() {
        searchRouteResult(startPoint, endPoint, wayPoints);
    }


    public void searchRouteResultWithoutWayPoints() {
        searchRouteResult(startPoint, endPoint, null);
    }

}
