/*
 * Holds one period's driver statistics returned by the statistics call: distance, service length,
 * amounts, income, average, complaint and order counts, an int success rate, and online time and
 * mileage. Each field is mapped through FormParam. No setter raises a change notice, so the
 * assessment screen updates by binding a whole new bean.
 */
package com.fenvatia.cydjsj.main.frag.my.bean;

import com.zalnonix.http.FormParam;
import com.zalnonix.ui.bean.BaseBean;

public class StatisticsBean extends BaseBean {

    @FormParam("driverRealDistance")
    private int driverRealDistance;

    @FormParam("driverLengthOfService")
    private int driverLengthOfService;

    @FormParam("driverAmount")
    private double driverAmount;

    @FormParam("income")
    private double income;

    @FormParam("average")
    private double average;

    @FormParam("complaintsNumber")
    private int complaintsNumber;

    @FormParam("orderTotalNumberSuccess")
    private int orderTotalNumberSuccess;

    @FormParam("orderTotalNumber")
    private int orderTotalNumber;

    /**
     * An int, not a fraction; AssessmentPresenter shows it as-is with "%" appended.
     */
    @FormParam("successRate")
    private int successRate;

    @FormParam("onlineTime")
    private int onlineTime;

    @FormParam("onlineMill")
    private double onlineMill;

    public StatisticsBean() {
        super();
    }

    /**
     * Leaves driverRealDistance, driverLengthOfService and driverAmount at 0 and 0.0, since it has
     * no parameters for them.
     */
    public StatisticsBean(double income, double average, int complaintsNumber, int orderTotalNumberSuccess, int orderTotalNumber, int successRate, int onlineTime, double onlineMill) {
        this.income = income;
        this.average = average;
        this.complaintsNumber = complaintsNumber;
        this.orderTotalNumberSuccess = orderTotalNumberSuccess;
        this.orderTotalNumber = orderTotalNumber;
        this.successRate = successRate;
        this.onlineTime = onlineTime;
        this.onlineMill = onlineMill;
    }

    public int getDriverRealDistance() {
        return driverRealDistance;
    }

    public void setDriverRealDistance(int driverRealDistance) {
        this.driverRealDistance = driverRealDistance;
    }

    public int getDriverLengthOfService() {
        return driverLengthOfService;
    }

    public void setDriverLengthOfService(int driverLengthOfService) {
        this.driverLengthOfService = driverLengthOfService;
    }

    public double getDriverAmount() {
        return driverAmount;
    }

    public void setDriverAmount(double driverAmount) {
        this.driverAmount = driverAmount;
    }

    public double getIncome() {
        return income;
    }

    public void setIncome(double income) {
        this.income = income;
    }

    public double getAverage() {
        return average;
    }

    public void setAverage(double average) {
        this.average = average;
    }

    public int getComplaintsNumber() {
        return complaintsNumber;
    }

    public void setComplaintsNumber(int complaintsNumber) {
        this.complaintsNumber = complaintsNumber;
    }

    public int getOrderTotalNumberSuccess() {
        return orderTotalNumberSuccess;
    }

    public void setOrderTotalNumberSuccess(int orderTotalNumberSuccess) {
        this.orderTotalNumberSuccess = orderTotalNumberSuccess;

    }

    public int getOrderTotalNumber() {
        return orderTotalNumber;
    }

    public void setOrderTotalNumber(int orderTotalNumber) {
        this.orderTotalNumber = orderTotalNumber;

    }

    public int getSuccessRate() {
        return successRate;
    }

    public void setSuccessRate(int successRate) {
        this.successRate = successRate;

    }

    public int getOnlineTime() {
        return onlineTime;
    }

    public void setOnlineTime(int onlineTime) {
        this.onlineTime = onlineTime;

    }

    public double getOnlineMill() {
        return onlineMill;
    }

    public void setOnlineMill(double onlineMill) {
        this.onlineMill = onlineMill;
    }

    @Override
    public String toString() {
        // Leaves out driverRealDistance, driverLengthOfService and driverAmount, so log output
        // will not show those three values.
        return "StatisticsBean{" +
                "income=" + income +
                ", average=" + average +
                ", complaintsNumber=" + complaintsNumber +
                ", orderTotalNumberSuccess=" + orderTotalNumberSuccess +
                ", orderTotalNumber=" + orderTotalNumber +
                ", successRate=" + successRate +
                ", onlineTime=" + onlineTime +
                ", onlineMill=" + onlineMill +
                '}';
    }
}
