// Stand-in for the AMap SDK's com.amap.api.maps.CameraUpdate: a camera change to apply to a map.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdate {
    /** New centre, or null to keep it. */
    final LatLng target;
    /** New zoom, or NaN to keep it. */
    final float zoom;
    /** Box to fit, with padding in pixels; null when target/zoom apply. */
    final LatLngBounds bounds;
    final int paddingLeft;
    final int paddingRight;
    final int paddingTop;
    final int paddingBottom;

    CameraUpdate(LatLng target, float zoom, LatLngBounds bounds, int left, int right, int top, int bottom) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
        this.paddingLeft = left;
        this.paddingRight = right;
        this.paddingTop = top;
        this.paddingBottom = bottom;
    }
}
