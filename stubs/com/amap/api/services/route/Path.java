// Stand-in for the AMap SDK's com.amap.api.services.route.Path: a route's length and travel time.
package com.amap.api.services.route;

public class Path {
    private final float distance;
    private final long duration;

    Path(float distance, long duration) {
        this.distance = distance;
        this.duration = duration;
    }

    /** Metres. */
    public float getDistance() {
        return distance;
    }

    /** Seconds. */
    public long getDuration() {
        return duration;
    }
}
