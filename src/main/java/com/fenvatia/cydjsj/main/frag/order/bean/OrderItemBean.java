/*
 * Read-only trip row bound by @FormParam keys. id and status are primitive ints that read 0 when
 * absent, and this class does not interpret the status codes. amount is a String rather than a
 * number, so no arithmetic is done on it here.
 */
package com.fenvatia.cydjsj.main.frag.order.bean;

import com.zalnonix.http.FormParam;
import com.zalnonix.ui.bean.BaseBean;

/**
 * One trip in the trip list. The times are milliseconds as text and the amount is shown as it
 * arrives.
 */
public class OrderItemBean extends BaseBean {

    @FormParam("id")
    private int id;
    @FormParam("status")
    private int status;
    /**
     * Lower-case key and getter. Like updateTime, it must be parsed as a long before formatting.
     */
    @FormParam("setouttime")
    private String setouttime;
    @FormParam("updateTime")
    private String updateTime;
    @FormParam("reservation_address")
    private String reservation_address;
    @FormParam("destination")
    private String destination;
    /**
     * Shown as received, so its number format is whatever arrives.
     */
    @FormParam("amount")
    private String amount;

    public int getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public String getSetouttime() {
        return setouttime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getReservation_address() {
        return reservation_address;
    }

    public String getDestination() {
        return destination;
    }

    public String getAmount() {
        return amount;
    }

    @Override
    public String toString() {
        return "OrderItemBean{" +
                "id=" + id +
                ", status=" + status +
                ", setouttime='" + setouttime + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", reservation_address='" + reservation_address + '\'' +
                ", destination='" + destination + '\'' +
                ", amount='" + amount + '\'' +
                '}';
    }
}
