// Stand-in for the AMap SDK's com.amap.api.services.route.BusRouteResult: named by the route
// listener only; this stand-in plans drive routes alone.
package com.amap.api.services.route;

public class BusRouteResult extends RouteResult {

    BusRouteResult() {
        super(null, null);
    }
}
