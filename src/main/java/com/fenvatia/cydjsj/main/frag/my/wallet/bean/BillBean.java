/*
 * Middle level of the bill: a day inside BillAllBean that holds its BillItemBean entries under the
 * key "list".
 */
package com.fenvatia.cydjsj.main.frag.my.wallet.bean;

import com.zalnonix.http.FormParam;
import com.zalnonix.ui.bean.BaseBean;

import java.util.List;

/**
 * One day of the bill: the date, the day's sum and its entries.
 */
public class BillBean extends BaseBean {

    @FormParam("date")
    private String date;
    /**
     * A double despite its name: the key "count" carries the day's sum, not the number of entries,
     * and it reads 0.0 when absent.
     */
    @FormParam("count")
    private double count;
    @FormParam("list")
    private List<BillItemBean> billItemBeans;

    public String getDate() {
        return date;
    }

    public double getCount() {
        return count;
    }

    public List<BillItemBean> getBillItemBeans() {
        return billItemBeans;
    }

    @Override
    public String toString() {
        return "BillBean{" +
                "date='" + date + '\'' +
                ", count=" + count +
                ", billItemBeans=" + billItemBeans +
                '}';
    }
}
