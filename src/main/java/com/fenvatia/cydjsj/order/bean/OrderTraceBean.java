/*
 * Immutable point set once through the constructor, with no setters. Each field also carries a
 * @FormParam key so the point can be uploaded as it is. time is a long of milliseconds.
 */
package com.fenvatia.cydjsj.order.bean;

import com.zalnonix.http.FormParam;
import com.zalnonix.ui.bean.BaseBean;

/**
 * One point of an order's driven trace, as uploaded and sent for trace correction: where the car
 * was and when (milliseconds).
 */
public class OrderTraceBean extends BaseBean {

    @FormParam("latitude")
    private double latitude;
    @FormParam("longitude")
    private double longitude;
    @FormParam("time")
    private long time;

    /**
     * Arguments go in the order latitude, longitude, time; swapping the two doubles still compiles
     * but moves the point.
     */
    public OrderTraceBean(double latitude, double longitude, long time) {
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

    @Override
    public String toString() {
        return "OrderTraceBean{" +
                "latitude=" + latitude +
                ", longitude=" + longitude +
                ", time=" + time +
                '}';
    }
}
