// Stand-in for the AMap SDK's com.amap.api.navi.model.AMapCalcRouteResult: a route calculation's
// outcome (error code 0 on success) and the ids of the routes found.
package com.amap.api.navi.model;

public class AMapCalcRouteResult {
    private final int errorCode;
    private final int[] routeId;

    public AMapCalcRouteResult(int errorCode, int[] routeId) {
        this.errorCode = errorCode;
        this.routeId = routeId;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
