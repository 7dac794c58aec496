/*
 * Holds one fare estimate as a double in yuan, mapped from totalAmount.
 */
package com.fenvatia.cydjsj.main.frag.cygo.bean;

import com.zalnonix.http.FormParam;
import com.zalnonix.ui.bean.BaseBean;

/**
 * One estimated fare for a trip, in yuan.
 */
public class EstimatePriceItemBean extends BaseBean {

    /**
     * A double cannot hold every decimal fraction exactly, so round to two places before showing
     * it.
     */
    @FormParam("totalAmount")
    private double totalAmount;

    public double getTotalAmount() {
        return totalAmount;
    }

    @Override
    public String toString() {
        return "EstimatePriceItemBean{" +
                "totalAmount=" + totalAmount +
                '}';
    }
}
