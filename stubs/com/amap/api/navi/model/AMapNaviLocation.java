// Stand-in for the AMap SDK's com.amap.api.navi.model.AMapNaviLocation: a fix seen by navigation.
package com.amap.api.navi.model;

public class AMapNaviLocation {
    private final NaviLatLng coord;
    private final long time;

    public AMapNaviLocation(NaviLatLng coord, long time) {
        this.coord = coord;
        this.time = time;
    }

    public NaviLatLng getCoord() {
        return coord;
    }

    /** Milliseconds since the epoch. */
    public Long getTime() {
        return time;
    }
}
