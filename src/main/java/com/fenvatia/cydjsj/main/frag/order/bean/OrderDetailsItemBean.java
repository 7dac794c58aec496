/*
 * Wraps one order's OrderDetailsBean, keyed orderDetail, together with headPic, chargeUrl, concat,
 * a driverBlance double and a singleAmount double. Both classes are Serializable, so serializing
 * this object also writes the nested details. Setters here only assign and never call
 * notifyPropertyChanged.
 */
package com.fenvatia.cydjsj.main.frag.order.bean;

import com.zalnonix.http.FormParam;
import com.zalnonix.ui.bean.BaseBean;

import java.io.Serializable;

public class OrderDetailsItemBean extends BaseBean implements Serializable {

    /**
     * Not set by the constructor and not printed by toString, so it stays 0 unless setSingleAmount
     * is called.
     */
    @FormParam("singleAmount")
    private double singleAmount;

    public double getSingleAmount() {
        return singleAmount;
    }

    public void setSingleAmount(double singleAmount) {
        this.singleAmount = singleAmount;
    }

    @FormParam("headPic")
    private String headPic;

    @FormParam("chargeUrl")
    private String chargeUrl;

    @FormParam("concat")
    private String concat;

    @FormParam("driverBlance")
    private double driverBlance;

    @FormParam("orderDetail")
    private OrderDetailsBean orderDetailsBean;

    public OrderDetailsItemBean() {
    }

    /**
     * Parameters run headPic, concat, chargeUrl, while the fields are declared headPic, chargeUrl,
     * concat; all three are Strings, so swapped arguments still compile. The nested bean is stored
     * by reference, not copied.
     */
    public OrderDetailsItemBean(String headPic, String concat, String chargeUrl, double driverBlance, OrderDetailsBean orderDetailsBean) {
        this.headPic = headPic;
        this.chargeUrl = chargeUrl;
        this.concat = concat;
        this.driverBlance = driverBlance;

        this.orderDetailsBean = orderDetailsBean;
    }

    public void setConcat(String concat) {
        this.concat = concat;
    }

    public String getConcat() {
        return concat;
    }


    public void setChargeUrl(String chargeUrl) {
        this.chargeUrl = chargeUrl;
    }

    public String getChargeUrl() {
        return chargeUrl;
    }

    public void setDriverBlance(double driverBlance) {
        this.driverBlance = driverBlance;
    }

    public double getDriverBlance() {
        return driverBlance;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public String getHeadPic() {
        return headPic;
    }

    public void setOrderDetailsBean(OrderDetailsBean orderDetailsBean) {
        this.orderDetailsBean = orderDetailsBean;
    }

    public OrderDetailsBean getOrderDetailsBean() {
        return orderDetailsBean;
    }

    @Override
    public String toString() {
        // Nested details print through OrderDetailsBean.toString, and singleAmount is omitted.
        return "OrderDetailsItemBean{" +
                "headPic='" + headPic + '\'' +
                ", chargeUrl='" + chargeUrl + '\'' +
                ", driverBlance=" + driverBlance +
                ", concat='" + concat + '\'' +
                ", orderDetailsBean=" + orderDetailsBean +
                '}';
    }
}
