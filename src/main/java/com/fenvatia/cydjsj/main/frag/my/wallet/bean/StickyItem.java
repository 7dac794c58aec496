/*
 * Wraps one row of a sticky-header list: a payload, a fixed item type and the header text shown
 * while the row is pinned. BillViewModel builds these with type 2 for date rows and type 1 for
 * entry rows.
 */
package com.fenvatia.cydjsj.main.frag.my.wallet.bean;

public class StickyItem<T> {
    private T data;
    private final int itemType;
    private String stickyHeadName;

    public StickyItem(T data, int itemType, String stickyHeadName) {
        this.data = data;
        this.itemType = itemType;
        this.stickyHeadName = stickyHeadName;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setStickyHeadName(String stickyHeadName) {
        this.stickyHeadName = stickyHeadName;
    }

    public T getData() {
        return data;
    }

    public String getStickyHeadName() {
        return stickyHeadName;
    }

    public int getItemType() {
        return itemType;
    }
}
