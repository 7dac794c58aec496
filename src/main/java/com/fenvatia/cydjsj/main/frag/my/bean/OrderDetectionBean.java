/*
 * Holds one simulated order check. It has an int fail field, an order type, start-and-end text, a
 * mileage-order string and a failure reason, each mapped through FormParam. Each setter assigns
 * its field and then raises a change notice with its own fixed property id. The constructors raise
 * none.
 */
package com.fenvatia.cydjsj.main.frag.my.bean;

import com.zalnonix.http.FormParam;
import com.zalnonix.ui.bean.BaseBean;

/**
 * 订单模拟检测
 */
public class OrderDetectionBean extends BaseBean {

    @FormParam("fail")
    private int fail;

    @FormParam("orderType")
    private String orderType;

    @FormParam("startAndEnd")
    private String startAndEnd;

    @FormParam("millOrder")
    private String millOrder;

    @FormParam("failureReason")
    private String failureReason;

    public OrderDetectionBean(){
        super();
    }

    /**
     * Assigns fields directly, so no change notice is sent for these initial values.
     */
    public OrderDetectionBean(int fail, String orderType, String startAndEnd, String millOrder, String failureReason) {
        this.fail = fail;
        this.orderType = orderType;
        this.startAndEnd = startAndEnd;
        this.millOrder = millOrder;
        this.failureReason = failureReason;
    }

    public int getFail() {
        return fail;
    }

    public void setFail(int fail) {
        this.fail = fail;
        // Every setter in this class notifies with a distinct id after assigning, so listeners
        // read the new value.
        notifyPropertyChanged(37);
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
        notifyPropertyChanged(10);
    }

    public String getStartAndEnd() {
        return startAndEnd;
    }

    public void setStartAndEnd(String startAndEnd) {
        this.startAndEnd = startAndEnd;
        notifyPropertyChanged(43);
    }

    public String getMillOrder() {
        return millOrder;
    }

    public void setMillOrder(String millOrder) {
        this.millOrder = millOrder;
        notifyPropertyChanged(143);
    }

    public String getFailureReason() {
        return failureReason;
    }

    public void setFailureReason(String failureReason) {
        this.failureReason = failureReason;
        notifyPropertyChanged(46);
    }

    @Override
    public String toString() {
        return "OrderDetectionBean{" +
                "fail=" + fail +
                ", orderType='" + orderType + '\'' +
                ", startAndEnd='" + startAndEnd + '\'' +
                ", millOrder='" + millOrder + '\'' +
                ", failureReason='" + failureReason + '\'' +
                '}';
    }
}
