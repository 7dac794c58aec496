/*
 * Lowest level of the bill: one entry inside a BillBean day, read-only and bound by @FormParam
 * keys.
 */
package com.fenvatia.cydjsj.main.frag.my.wallet.bean;

import com.zalnonix.http.FormParam;
import com.zalnonix.ui.bean.BaseBean;

/**
 * One bill entry: what it was, the amount in yuan and when (milliseconds as text).
 */
public class BillItemBean extends BaseBean {

    @FormParam("title")
    private String title;
    /**
     * A primitive double, so a missing amount reads 0.0 rather than null.
     */
    @FormParam("amount")
    private double amount;
    /**
     * Snake-case key and getter, unlike createTime in the other beans. The value is parsed as a
     * long before formatting.
     */
    @FormParam("create_time")
    private String create_time;

    public String getTitle() {
        return title;
    }

    public double getAmount() {
        return amount;
    }

    public String getCreate_time() {
        return create_time;
    }

    @Override
    public String toString() {
        return "BillItemBean{" +
                "title='" + title + '\'' +
                ", amount=" + amount +
                ", create_time='" + create_time + '\'' +
                '}';
    }
}
