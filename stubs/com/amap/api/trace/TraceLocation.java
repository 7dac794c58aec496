// Stand-in for the AMap SDK's com.amap.api.trace.TraceLocation: one recorded fix of a trace.
package com.amap.api.trace;

public class TraceLocation {
    private final double latitude;
    private final double longitude;
    private final float speed;
    private final float bearing;
    private final long time;

    /** speed in km/h, bearing in degrees, time in milliseconds. */
    public TraceLocation(double latitude, double longitude, float speed, float bearing, long time) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.speed = speed;
        this.bearing = bearing;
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
