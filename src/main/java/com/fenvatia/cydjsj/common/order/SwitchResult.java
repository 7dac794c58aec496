/*
 * Immutable. The two public constructors differ only in which fields they fill, and the private
 * one sets all four.
 */
package com.fenvatia.cydjsj.common.order;

/**
 * Outcome of a request to move an order to its next status: the new status on success, the
 * server's error code and message on failure.
 */
public class SwitchResult {

    private final boolean switchSuccess;
    private final int newOrderStatus;
    private final int errorCode;
    private final String errorMessage;

    /**
     * On this path errorCode is 0 and errorMessage is null.
     */
    public SwitchResult(boolean switchSuccess, int newOrderStatus) {
        this(switchSuccess, newOrderStatus, 0, null);
    }

    /**
     * newOrderStatus stays 0 with this constructor.
     */
    public SwitchResult(boolean switchSuccess, int errorCode, String errorMessage) {
        this(switchSuccess, 0, errorCode, errorMessage);
    }

    private SwitchResult(boolean switchSuccess, int newOrderStatus, int errorCode, String errorMessage) {
        this.switchSuccess = switchSuccess;
        this.newOrderStatus = newOrderStatus;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    /**
     * For a failure built with error details, getNewOrderStatus is 0, so check this first.
     */
    public boolean isSwitchSuccess() {
        return switchSuccess;
    }

    public int getNewOrderStatus() {
        return newOrderStatus;
    }

    /**
     * The error code and message, e.g. "7003 订单已取消".
     */
    public String getErrorInfo() {
        // Joins the parts with one space, so a result built with the two-argument constructor
        // reads "0 null".
        return errorCode + " " + errorMessage;
    }
}
