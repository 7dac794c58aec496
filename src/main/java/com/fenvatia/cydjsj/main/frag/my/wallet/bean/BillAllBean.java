/*
 * Top of the bill hierarchy: this month holds a list of BillBean days, and each day holds
 * BillItemBean entries. Both totals are strings and the list is a reference, so all three are null
 * until filled and a reader must check them before use.
 */
package com.fenvatia.cydjsj.main.frag.my.wallet.bean;

import com.zalnonix.http.FormParam;
import com.zalnonix.ui.bean.BaseBean;

import java.util.List;

/**
 * A month of the driver's bill: the entries grouped by day and the month's totals. The totals arrive
 * as text and may be missing.
 */
public class BillAllBean extends BaseBean {

    /**
     * The key is "list", the same key BillBean uses for its entries.
     */
    @FormParam("list")
    private List<BillBean> billBeans;
    @FormParam("totalIncome")
    private String totalIncome;
    @FormParam("totalExpenditure")
    private String totalExpenditure;

    public List<BillBean> getBillBeans() {
        return billBeans;
    }

    public String getTotalIncome() {
        return totalIncome;
    }

    public String getTotalExpenditure() {
        return totalExpenditure;
    }

    @Override
    public String toString() {
        return "BillAllBean{" +
                "billBeans=" + billBeans +
                ", totalIncome='" + totalIncome + '\'' +
                ", totalExpenditure='" + totalExpenditure + '\'' +
                '}';
    }
}
