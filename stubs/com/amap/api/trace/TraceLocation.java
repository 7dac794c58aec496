// Stand-in for the AMap SDK's com.amap.api.trace.TraceLocation: one recorded fix of a trace.
package com.amap.api.trace;

public class TraceLocation {
    private final double latitude;
    private final double longitude;
    /**
     * Unlike the SDK's TraceLocation, speed and bearing are not kept and have no getters.
     */
    private final long time;

    /** time in milliseconds; speed and bearing change nothing in the corrected trace. */
    public TraceLocation(double latitude, double longitude, float speed, float bearing, long time) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.time = time;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public long getTime() {
        return time;
    }
}
