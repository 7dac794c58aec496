// Stand-in for the AMap SDK's com.amap.api.services.geocoder.RegeocodeQuery.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class RegeocodeQuery {
    private final LatLonPoint point;

    /** The answer is the point's own address, so radius and coordinate type change nothing. */
    public RegeocodeQuery(LatLonPoint point, float radius, String latLonType) {
        this.point = point;
    }

    public LatLonPoint getPoint() {
        return point;
    }
}
