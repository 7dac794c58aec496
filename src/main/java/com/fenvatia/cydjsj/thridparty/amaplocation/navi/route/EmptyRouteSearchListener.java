/*
 * Implements all four RouteSearch callbacks as empty methods, so a subclass can override only the
 * ones it needs while the rest ignore their results.
 */
package com.fenvatia.cydjsj.thridparty.amaplocation.navi.route;

import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;

public class EmptyRouteSearchListener implements RouteSearch.OnRouteSearchListener {
    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int i) {

    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

    }
}
