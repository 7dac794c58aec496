/*
 * Carries the list tagged with the FormParam key "cancelList" in a field named orderCancelBeans,
 * on top of BaseBean; the list reference is stored and returned as is.
 */
package com.fenvatia.cydjsj.main.frag.order.bean;

import com.zalnonix.http.FormParam;
import com.zalnonix.ui.bean.BaseBean;

import java.util.List;

public class OrderCancelListBean extends BaseBean {

    /**
     * Elements are typed only as Object, so a caller must check or cast each one before use.
     */
    @FormParam("cancelList")
    private List<Object> orderCancelBeans;

    public OrderCancelListBean() {
    }

    public OrderCancelListBean(List<Object> orderCancelBeans) {
        this.orderCancelBeans = orderCancelBeans;
    }

    public void setOrderCancelBeans(List<Object> orderCancelBeans) {
        this.orderCancelBeans = orderCancelBeans;
    }

    public List<Object> getOrderCancelBeans() {
        return orderCancelBeans;
    }

    @Override
    public String toString() {
        // An unset list prints as null.
        return "OrderCancelListBean{" +
                "orderCancelBeans=" + orderCancelBeans +
                '}';
    }
}
