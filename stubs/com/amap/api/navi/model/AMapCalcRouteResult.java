// Stand-in for the AMap SDK's com.amap.api.navi.model.AMapCalcRouteResult: the outcome of a route
// calculation handed to the listeners, which read nothing from it (the error code and route ids
// also come through the int forms of the callbacks).
package com.amap.api.navi.model;

public class AMapCalcRouteResult {
}
