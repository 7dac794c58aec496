/*
 * Holds one order detail entry: an int type, a title, an optional titleEnd and a detail string.
 * Constructors assign fields directly with no notifications, while each setter notifies observers
 * of its property by a fixed id.
 */
package com.fenvatia.cydjsj.order.bean;

import com.zalnonix.ui.bean.BaseBean;

public class TakeOrderDetailBean extends BaseBean {
    private int type;
    private String title;
    private String titleEnd;
    private String detail;

    /**
     * The three-argument form leaves titleEnd null, which toString prints as titleEnd='null'.
     */
    public TakeOrderDetailBean(int type, String title, String detail) {
        this.type = type;
        this.title = title;
        this.detail = detail;
    }

    public TakeOrderDetailBean(int type, String title, String titleEnd, String detail) {
        this.type = type;
        this.title = title;
        this.titleEnd = titleEnd;
        this.detail = detail;
    }
    /**
     * Leaves type at 0 and every string null.
     */
    public TakeOrderDetailBean() {
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
        notifyPropertyChanged(23);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(8);
    }

    public String getTitleEnd() {
        return titleEnd;
    }

    public void setTitleEnd(String titleEnd) {
        this.titleEnd = titleEnd;
        notifyPropertyChanged(142);
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
        notifyPropertyChanged(50);
    }

    @Override
    public String toString() {
        return "TakeOrderDetailBean{" +
                "type=" + type +
                ", title='" + title + '\'' +
                ", titleEnd='" + titleEnd + '\'' +
                ", detail='" + detail + '\'' +
                '}';
    }
}
