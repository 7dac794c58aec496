/*
 * Keeps one uploaded trace per row and offers insert to build and store it in one call. insert
 * fills the small type, wait time and distance from the DistanceTimeEntity passed in and stamps
 * the current time. It then writes the row through the shared DatabaseManager session. The other
 * members only hold and return values.
 */
package com.fenvatia.cydjsj.db.entity;

import com.zalnonix.ui.bean.BaseBean;
import com.fenvatia.cydjsj.db.DatabaseManager;

/**
 * Row of ORDER_TRACE_ENTITY: the location trace of one order as uploaded, as a JSON array, with
 * the order's distance in metres and wait time in milliseconds at that moment.
 */
public class OrderTrace extends BaseBean {

    /**
     * Null until the row is inserted; OrderTraceEntityDao then writes the row id here.
     */
    private Long entityId;
    private int orderId;
    private int orderBigType;
    private int orderSmallType;
    private long waitTime;
    private double distance;
    /**
     * traceArray holds the JSON text as given; it is not parsed or checked here.
     */
    private String traceArray;
    /**
     * insert sets createMillis to the wall clock time from System.currentTimeMillis when it builds
     * the row.
     */
    private long createMillis;

    public OrderTrace(Long entityId, int orderId, int orderBigType, int orderSmallType,
                      long waitTime, double distance, String traceArray, long createMillis) {
        this.entityId = entityId;
        this.orderId = orderId;
        this.orderBigType = orderBigType;
        this.orderSmallType = orderSmallType;
        this.waitTime = waitTime;
        this.distance = distance;
        this.traceArray = traceArray;
        this.createMillis = createMillis;
    }

    /**
     * Stores the trace that was uploaded for an order, with the distance and wait time of the
     * order's newest DistanceTimeEntity row (0 when the order has no row). serviceType goes into
     * orderBigType. Returns the new row id.
     */
    public static long insert(int orderId, int serviceType, String traceArray, DistanceTimeEntity last) {
        // entityId starts null so the database assigns it; each value is read from last only after
        // the null check, so a null last never throws here.
        OrderTrace trace = new OrderTrace(null, orderId, serviceType,
                last == null ? 0 : last.getOrderSmallType(),
                last == null ? 0L : last.getWaitTime(),
                last == null ? 0.0 : last.getDistance(),
                traceArray, System.currentTimeMillis());
        // The DAO's insert returns the new row id, which is passed straight back; the write runs
        // on the caller's thread.
        return DatabaseManager.getInstance().getDaoSession().getOrderTraceEntityDao().insert(trace);
    }

    public Long getEntityId() {
        return entityId;
    }

    public void setEntityId(Long entityId) {
        this.entityId = entityId;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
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

    public long getWaitTime() {
        return waitTime;
    }

    public void setWaitTime(long waitTime) {
        this.waitTime = waitTime;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public String getTraceArray() {
        return traceArray;
    }

    public void setTraceArray(String traceArray) {
        this.traceArray = traceArray;
    }

    public long getCreateMillis() {
        return createMillis;
    }

    public void setCreateMillis(long createMillis) {
        this.createMillis = createMillis;
    }

    @Override
    public String toString() {
        // traceArray is printed in full, so a long trace gives a long string.
        return "OrderTrace{" +
                "entityId=" + entityId +
                ", orderId=" + orderId +
                ", orderBigType=" + orderBigType +
                ", orderSmallType=" + orderSmallType +
                ", waitTime=" + waitTime +
                ", distance=" + distance +
                ", traceArray='" + traceArray + '\'' +
                ", createMillis=" + createMillis +
                '}';
    }
}
