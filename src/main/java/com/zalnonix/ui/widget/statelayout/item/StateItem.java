/*
 * Holds the picture resource and tip text that one StateLayout state displays. The subclasses only
 * pick which state it belongs to, and the setters let a screen change either value after
 * construction.
 */
package com.zalnonix.ui.widget.statelayout.item;

/**
 * Picture and tip shown by one state of StateLayout. A resId of 0 or less, or an empty tip, means
 * "not set": StateLayout then keeps that part of its default.
 */
public abstract class StateItem {
    private int resId;
    private String tip;

    protected StateItem(int resId, String tip) {
        this.resId = resId;
        this.tip = tip;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }
}
