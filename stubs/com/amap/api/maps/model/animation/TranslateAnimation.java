// Stand-in for the AMap SDK's com.amap.api.maps.model.animation.TranslateAnimation: moves a marker
// towards a target, eased by the interpolator.
package com.amap.api.maps.model.animation;

import com.amap.api.maps.model.LatLng;

public class TranslateAnimation extends Animation {
    private final LatLng target;

    public TranslateAnimation(LatLng target) {
        this.target = target;
    }

    /** The position at the given fraction (0..1) of the run, starting from {@code from}. */
    public LatLng positionAt(LatLng from, float fraction) {
        float f = getInterpolator().getInterpolation(fraction);
        return new LatLng(from.latitude + (target.latitude - from.latitude) * f,
                from.longitude + (target.longitude - from.longitude) * f);
    }
}
