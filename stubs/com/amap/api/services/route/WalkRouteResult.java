// Stand-in for the AMap SDK's com.amap.api.services.route.WalkRouteResult: named by the route
// listener only; this stand-in plans drive routes alone.
package com.amap.api.services.route;

public class WalkRouteResult extends RouteResult {

    WalkRouteResult() {
        super(null, null);
    }
}
