/*
 * Carries a fare breakdown as twelve form-keyed fields: an int typeId, a boolean pdFlag and ten
 * double amounts. Values come in through the full constructor or plain setters and are read back
 * unchanged. No setter sends a change notification, and nothing here computes one amount from
 * another.
 */
package com.fenvatia.cydjsj.order.bean;

import com.zalnonix.http.FormParam;
import com.zalnonix.ui.bean.BaseBean;

public class OrderAmountBean extends BaseBean {

    /**
     * Every key string matches its field name. The key is the annotation text, so renaming a field
     * leaves its key as written.
     */
    @FormParam("typeId")
    private int typeId;
    @FormParam("pdFlag")
    private boolean pdFlag;
    @FormParam("totalAmount")
    private double totalAmount;
    @FormParam("baseAmount")
    private double baseAmount;
    @FormParam("minAmount")
    private double minAmount;
    @FormParam("distanceAmount")
    private double distanceAmount;
    @FormParam("timeAmount")
    private double timeAmount;
    @FormParam("waitAmount")
    private double waitAmount;
    @FormParam("addAmount")
    private double addAmount;
    @FormParam("backAmount")
    private double backAmount;
    @FormParam("zxLinePrice")
    private double zxLinePrice;
    @FormParam("discount")
    private double discount;

    /**
     * All amounts start at 0.0, typeId at 0 and pdFlag at false.
     */
    public OrderAmountBean() {

    }

    /**
     * Parameters follow field declaration order one to one. Swapping two doubles in a call still
     * compiles and stores them in each other's fields.
     */
    public OrderAmountBean(int typeId, boolean pdFlag, double totalAmount, double baseAmount, double minAmount, double distanceAmount, double timeAmount, double waitAmount, double addAmount, double backAmount, double zxLinePrice, double discount) {
        this.typeId = typeId;
        this.pdFlag = pdFlag;
        this.totalAmount = totalAmount;
        this.baseAmount = baseAmount;
        this.minAmount = minAmount;
        this.distanceAmount = distanceAmount;
        this.timeAmount = timeAmount;
        this.waitAmount = waitAmount;
        this.addAmount = addAmount;
        this.backAmount = backAmount;
        this.zxLinePrice = zxLinePrice;
        this.discount = discount;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public boolean isPdFlag() {
        return pdFlag;
    }

    public void setPdFlag(boolean pdFlag) {
        this.pdFlag = pdFlag;
    }

    /**
     * Returned exactly as stored. It is not summed from the base, distance, time, wait, add or
     * back amounts, so it can differ from them.
     */
    public double getTotalAmount() {
        return totalAmount;
    }

    /**
     * Only stores the value, so unlike the observable beans beside it, bound views get no change
     * notification.
     */
    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public double getBaseAmount() {
        return baseAmount;
    }

    public void setBaseAmount(double baseAmount) {
        this.baseAmount = baseAmount;
    }

    public double getMinAmount() {
        return minAmount;
    }

    public void setMinAmount(double minAmount) {
        this.minAmount = minAmount;
    }

    public double getDistanceAmount() {
        return distanceAmount;
    }

    public void setDistanceAmount(double distanceAmount) {
        this.distanceAmount = distanceAmount;
    }

    public double getTimeAmount() {
        return timeAmount;
    }

    public void setTimeAmount(double timeAmount) {
        this.timeAmount = timeAmount;
    }

    public double getWaitAmount() {
        return waitAmount;
    }

    public void setWaitAmount(double waitAmount) {
        this.waitAmount = waitAmount;
    }

    public double getAddAmount() {
        return addAmount;
    }

    public void setAddAmount(double addAmount) {
        this.addAmount = addAmount;
    }

    public double getBackAmount() {
        return backAmount;
    }

    public void setBackAmount(double backAmount) {
        this.backAmount = backAmount;
    }

    public double getZxLinePrice() {
        return zxLinePrice;
    }

    public void setZxLinePrice(double zxLinePrice) {
        this.zxLinePrice = zxLinePrice;
    }

    public double getDiscount() {
        return discount;
    }

    /**
     * Stored as given with no range check, so a negative discount or one above 1 is kept as is.
     */
    public void setDiscount(double discount) {
        this.discount = discount;
    }

    /**
     * Lists all twelve fields in declaration order, and doubles print with a decimal point, so a
     * totalAmount of 25 shows as totalAmount=25.0.
     */
    @Override
    public String toString() {
        return "OrderAmountBean{" +
                "typeId=" + typeId +
                ", pdFlag=" + pdFlag +
                ", totalAmount=" + totalAmount +
                ", baseAmount=" + baseAmount +
                ", minAmount=" + minAmount +
                ", distanceAmount=" + distanceAmount +
                ", timeAmount=" + timeAmount +
                ", waitAmount=" + waitAmount +
                ", addAmount=" + addAmount +
                ", backAmount=" + backAmount +
                ", zxLinePrice=" + zxLinePrice +
                ", discount=" + discount +
                '}';
    }
}
