// Stand-in for the AMap SDK's com.amap.api.services.route.RideRouteResult: named by the route
// listener only; this stand-in plans drive routes alone.
package com.amap.api.services.route;

public class RideRouteResult extends RouteResult {

    RideRouteResult() {
        super(null, null);
    }
}
