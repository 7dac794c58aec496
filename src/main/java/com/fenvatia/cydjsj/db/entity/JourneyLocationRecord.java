/*
 * Holds one point of an order's recorded journey as a row, with the fix's time, accuracy, bearing
 * and speed, its type and trust level, and the distance totals. Values go in through the
 * all-fields constructor or the setters and come out unchanged through the getters. No sum is kept
 * here, so whoever builds a record works out distance from the previous record.
 */
package com.fenvatia.cydjsj.db.entity;

import com.zalnonix.ui.bean.BaseBean;

/**
 * Row of ORDER_JOURNEY_LOCATION_POINT_RECORD_ENTITY: one location point recorded during an order's
 * journey. distance is the running total in metres and intervalDistance the part added since the
 * previous point.
 */
public class JourneyLocationRecord extends BaseBean {

    /**
     * Null until the row is inserted, then the database row id.
     */
    private Long entityId;
    /**
     * orderId links the point to its order; the record keeps no link to the previous point, so the
     * sequence of points comes from locationTime.
     */
    private long orderId;
    private double latitude;
    private double longitude;
    private long locationTime;
    private float accuracy;
    private float bearing;
    private float speed;
    /**
     * locationType and trustedLevel are stored as plain codes, and this class gives them no
     * meaning or range.
     */
    private int locationType;
    private int trustedLevel;
    /**
     * The constructor and setters accept any distance, so keeping the running sum consistent is up
     * to the caller: a previous total of 1200.0 plus an intervalDistance of 35.5 gives distance
     * 1235.5.
     */
    private double distance;
    private double intervalDistance;

    /**
     * Parameters follow the field order, with entityId first and null for a point not yet stored.
     */
    public JourneyLocationRecord(Long entityId, long orderId, double latitude, double longitude,
                                 long locationTime, float accuracy, float bearing, float speed,
                                 int locationType, int trustedLevel, double distance,
                                 double intervalDistance) {
        this.entityId = entityId;
        this.orderId = orderId;
        this.latitude = latitude;
        this.longitude = longitude;
        this.locationTime = locationTime;
        this.accuracy = accuracy;
        this.bearing = bearing;
        this.speed = speed;
        this.locationType = locationType;
        this.trustedLevel = trustedLevel;
        this.distance = distance;
        this.intervalDistance = intervalDistance;
    }

    public Long getEntityId() {
        return entityId;
    }

    public void setEntityId(Long entityId) {
        this.entityId = entityId;
    }

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public long getLocationTime() {
        return locationTime;
    }

    public void setLocationTime(long locationTime) {
        this.locationTime = locationTime;
    }

    public float getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(float accuracy) {
        this.accuracy = accuracy;
    }

    public float getBearing() {
        return bearing;
    }

    public void setBearing(float bearing) {
        this.bearing = bearing;
    }

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public int getLocationType() {
        return locationType;
    }

    public void setLocationType(int locationType) {
        this.locationType = locationType;
    }

    public int getTrustedLevel() {
        return trustedLevel;
    }

    public void setTrustedLevel(int trustedLevel) {
        this.trustedLevel = trustedLevel;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public double getIntervalDistance() {
        return intervalDistance;
    }

    public void setIntervalDistance(double intervalDistance) {
        this.intervalDistance = intervalDistance;
    }

    @Override
    public String toString() {
        // Prints all fields on one line, e.g. orderId=5, distance=1235.5, intervalDistance=35.5,
        // for logging a point.
        return "JourneyLocationRecord{" +
                "entityId=" + entityId +
                ", orderId=" + orderId +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                ", locationTime=" + locationTime +
                ", accuracy=" + accuracy +
                ", bearing=" + bearing +
                ", speed=" + speed +
                ", locationType=" + locationType +
                ", trustedLevel=" + trustedLevel +
                ", distance=" + distance +
                ", intervalDistance=" + intervalDistance +
                '}';
    }
}
