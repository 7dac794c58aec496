/*
 * Holds one stored location row of an order and moves it in and out of the database field by
 * field, through the all-fields constructor, the getters and the setters. Nothing here computes,
 * converts or checks a value: each field keeps exactly what its constructor argument or setter
 * received. toString prints every field for logging. The order's identity (orderNo, orderId and
 * two type codes) and its status are repeated on every row beside the fix itself.
 */
package com.fenvatia.cydjsj.db.entity;

import com.zalnonix.ui.bean.BaseBean;

/**
 * Row of DISTANCE_TIME_LOCATION_ENTITY: one location fix of an order with the fix's details
 * (accuracy, bearing, speed, provider, type) and the order's running distance, wait and amount.
 */
public class DistanceTimeLocationEntity extends BaseBean {

    /**
     * Null until the row is inserted, then the database row id.
     */
    private Long entityId;
    /**
     * orderBigType and orderSmallType are stored as bare int codes; this class gives them no
     * meaning or range.
     */
    private int orderBigType;
    private int orderSmallType;
    /**
     * orderStatus is stored per row, so successive rows of one order may carry different statuses.
     */
    private int orderStatus;
    /**
     * orderNo and orderId both name the order; nothing here checks that they agree, and orderNo
     * may be null.
     */
    private String orderNo;
    private long orderId;
    /**
     * distance, waitTime, totalTime and totalAmount get no unit conversion or rounding here; they
     * come back out exactly as stored.
     */
    private double distance;
    private long waitTime;
    private long totalTime;
    private double totalAmount;
    /**
     * lat and lng are doubles with no range check, so a value past 90 or 180 is kept as given.
     */
    private double lat;
    private double lng;
    /**
     * accuracy, bearing and speed are floats and altitude is a double, the same types as the
     * like-named values of android.location.Location.
     */
    private float accuracy;
    private double altitude;
    private float bearing;
    private float speed;
    /**
     * locationTime is a long held apart from totalTime, and neither is derived from the other
     * here.
     */
    private long locationTime;
    private String provider;
    /**
     * gpsAccuracyStatus and locationType are bare int codes, stored without a range check.
     */
    private int gpsAccuracyStatus;
    private int locationType;

    /**
     * Arguments follow the field declaration order, so two neighbouring doubles or floats swapped
     * by mistake still compile; lat and lng, for one, both take a double.
     */
    public DistanceTimeLocationEntity(Long entityId, int orderBigType, int orderSmallType,
                                      int orderStatus, String orderNo, long orderId,
                                      double distance, long waitTime, long totalTime,
                                      double totalAmount, double lat, double lng, float accuracy,
                                      double altitude, float bearing, float speed,
                                      long locationTime, String provider, int gpsAccuracyStatus,
                                      int locationType) {
        this.entityId = entityId;
        this.orderBigType = orderBigType;
        this.orderSmallType = orderSmallType;
        this.orderStatus = orderStatus;
        this.orderNo = orderNo;
        this.orderId = orderId;
        this.distance = distance;
        this.waitTime = waitTime;
        this.totalTime = totalTime;
        this.totalAmount = totalAmount;
        this.lat = lat;
        this.lng = lng;
        this.accuracy = accuracy;
        this.altitude = altitude;
        this.bearing = bearing;
        this.speed = speed;
        this.locationTime = locationTime;
        this.provider = provider;
        this.gpsAccuracyStatus = gpsAccuracyStatus;
        this.locationType = locationType;
    }

    public Long getEntityId() {
        return entityId;
    }

    /**
     * The id can be set after construction, so an object built with a null id can receive its row
     * id later.
     */
    public void setEntityId(Long entityId) {
        this.entityId = entityId;
    }

    public int getOrderBigType() {
        return orderBigType;
    }

    public void setOrderBigType(int orderBigType) {
        this.orderBigType = orderBigType;
    }

    public int getOrderSmallType() {
        return orderSmallType;
    }

    public void setOrderSmallType(int orderSmallType) {
        this.orderSmallType = orderSmallType;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public long getWaitTime() {
        return waitTime;
    }

    public void setWaitTime(long waitTime) {
        this.waitTime = waitTime;
    }

    public long getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(long totalTime) {
        this.totalTime = totalTime;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public float getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(float accuracy) {
        this.accuracy = accuracy;
    }

    public double getAltitude() {
        return altitude;
    }

    public void setAltitude(double altitude) {
        this.altitude = altitude;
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

    public long getLocationTime() {
        return locationTime;
    }

    public void setLocationTime(long locationTime) {
        this.locationTime = locationTime;
    }

    public String getProvider() {
        return provider;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public int getGpsAccuracyStatus() {
        return gpsAccuracyStatus;
    }

    public void setGpsAccuracyStatus(int gpsAccuracyStatus) {
        this.gpsAccuracyStatus = gpsAccuracyStatus;
    }

    public int getLocationType() {
        return locationType;
    }

    public void setLocationType(int locationType) {
        this.locationType = locationType;
    }

    @Override
    public String toString() {
        // String fields print in single quotes and numbers print bare, e.g. orderNo='A1',
        // orderId=7, and provider='null' when provider is null.
        return "DistanceTimeLocationEntity{" +
                "entityId=" + entityId +
                ", orderBigType=" + orderBigType +
                ", orderSmallType=" + orderSmallType +
                ", orderStatus=" + orderStatus +
                ", orderNo='" + orderNo + '\'' +
                ", orderId=" + orderId +
                ", distance=" + distance +
                ", waitTime=" + waitTime +
                ", totalTime=" + totalTime +
                ", totalAmount=" + totalAmount +
                ", lat=" + lat +
                ", lng=" + lng +
                ", accuracy=" + accuracy +
                ", altitude=" + altitude +
                ", bearing=" + bearing +
                ", speed=" + speed +
                ", locationTime=" + locationTime +
                ", provider='" + provider + '\'' +
                ", gpsAccuracyStatus=" + gpsAccuracyStatus +
                ", locationType=" + locationType +
                '}';
    }
}
