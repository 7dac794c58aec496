/*
 * Represents one row of the bill list: either a bill entry with title, amount and creation time,
 * or a sticky header carrying a name and a count. The FormParam keys map incoming data onto the
 * entry fields. itemType and stickyHeadName have no key and are set through the constructors or
 * setters.
 */
package com.fenvatia.cydjsj.main.frag.my.wallet.adapter;

import com.zalnonix.http.FormParam;

public class BillStickItem {
    @FormParam("count")
    private double count;
    @FormParam("title")
    private String title;
    @FormParam("amount")
    private double amount;
    @FormParam("create_time")
    private String createTime;
    private int itemType;
    /**
     * Public as well as exposed through a getter; the adapter reads the field directly when
     * binding headers.
     */
    public String stickyHeadName;

    /**
     * Unlike the four-argument form, this leaves itemType at its default of 0.
     */
    public BillStickItem(String title, double amount, String createTime) {
        this.title = title;
        this.amount = amount;
        this.createTime = createTime;
    }

    public BillStickItem(int itemType, String stickyHeadName, double count) {
        this.itemType = itemType;
        this.stickyHeadName = stickyHeadName;
        this.count = count;
    }

    public BillStickItem(int itemType,String title, double amount, String createTime) {
        this.title = title;
        this.amount = amount;
        this.createTime = createTime;
        this.itemType = itemType;
    }

    public double getCount() {
        return count;
    }

    public void setCount(double count) {
        this.count = count;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    /**
     * Accessor named after the create_time key although the field is createTime.
     */
    public String getCreate_time() {
        return createTime;
    }

    public void setCreate_time(String createTime) {
        this.createTime = createTime;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getStickyHeadName() {
        return stickyHeadName;
    }

    public void setStickyHeadName(String stickyHeadName) {
        this.stickyHeadName = stickyHeadName;
    }
}
