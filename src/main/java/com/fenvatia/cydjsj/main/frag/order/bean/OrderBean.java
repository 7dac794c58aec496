/*
 * One level of the trip list: a day with its OrderItemBean trips under the key "orderList". Both
 * fields are null until filled, so an absent list must be checked before iterating.
 */
package com.fenvatia.cydjsj.main.frag.order.bean;

import com.zalnonix.http.FormParam;
import com.zalnonix.ui.bean.BaseBean;

import java.util.List;

/**
 * One day of the driver's trips: the date and that day's orders.
 */
public class OrderBean extends BaseBean {

    @FormParam("date")
    private String date;
    @FormParam("orderList")
    private List<OrderItemBean> orderItemBeans;

    public String getDate() {
        return date;
    }

    public List<OrderItemBean> getOrderItemBeans() {
        return orderItemBeans;
    }

    @Override
    public String toString() {
        return "OrderBean{" +
                "date='" + date + '\'' +
                ", orderItemBeans=" + orderItemBeans +
                '}';
    }
}
