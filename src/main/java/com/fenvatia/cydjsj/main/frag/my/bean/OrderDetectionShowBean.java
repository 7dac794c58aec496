/*
 * Holds display state for four check rows: network, server, location and driver status. Each row
 * has an enable flag, a short text and a detail text. No field carries a FormParam annotation, so
 * this bean is filled through its setters or constructor rather than mapped from keys. Each setter
 * assigns its field and raises a change notice with its own fixed property id. The twelve-argument
 * constructor and the no-argument constructor raise none.
 */
package com.fenvatia.cydjsj.main.frag.my.bean;

import com.zalnonix.ui.bean.BaseBean;

/**
 * 订单模拟检测
 */
public class OrderDetectionShowBean extends BaseBean {

    /**
     * Network row: this flag goes with netText and netDetailText.
     */
    private boolean netEnable;

    private String netText;

    private String netDetailText;

    /**
     * Server row: this flag goes with serverText and serverDetailText.
     */
    private boolean serverEnable;

    private String serverText;

    private String serverDetailText;

    /**
     * Location row: this flag goes with locationText and locationDetailText.
     */
    private boolean locationEnable;

    private String locationText;

    private String locationDetailText;

    /**
     * Driver status row: the two text fields keep the "Enable" part in their names.
     */
    private boolean driverStatusEnable;

    private String driverStatusEnableText;

    private String driverStatusEnableDetailText;

    public OrderDetectionShowBean(){
        super();
    }

    /**
     * The arguments come in row order, flag then text then detail, for network, server, location
     * and driver status. Mixing up two String arguments compiles without error, so keep this order
     * when calling it.
     */
    public OrderDetectionShowBean(boolean netEnable, String netText, String netDetailText, boolean serverEnable, String serverText, String serverDetailText, boolean locationEnable, String locationText, String locationDetailText, boolean driverStatusEnable, String driverStatusEnableText, String driverStatusEnableDetailText) {
        this.netEnable = netEnable;
        this.netText = netText;
        this.netDetailText = netDetailText;
        this.serverEnable = serverEnable;
        this.serverText = serverText;
        this.serverDetailText = serverDetailText;
        this.locationEnable = locationEnable;
        this.locationText = locationText;
        this.locationDetailText = locationDetailText;
        this.driverStatusEnable = driverStatusEnable;
        this.driverStatusEnableText = driverStatusEnableText;
        this.driverStatusEnableDetailText = driverStatusEnableDetailText;
    }

    public boolean isNetEnable() {
        return netEnable;
    }

    public void setNetEnable(boolean netEnable) {
        this.netEnable = netEnable;
        // Notifies after assigning, so a bound view reading isNetEnable sees the new value. All
        // eleven other setters follow the same pattern with their own ids.
        notifyPropertyChanged(21);
    }

    public String getNetText() {
        return netText;
    }

    public void setNetText(String netText) {
        this.netText = netText;
        notifyPropertyChanged(113);
    }

    public String getNetDetailText() {
        return netDetailText;
    }

    public void setNetDetailText(String netDetailText) {
        this.netDetailText = netDetailText;
        notifyPropertyChanged(82);
    }

    public boolean isServerEnable() {
        return serverEnable;
    }

    public void setServerEnable(boolean serverEnable) {
        this.serverEnable = serverEnable;
        notifyPropertyChanged(47);
    }

    public String getServerText() {
        return serverText;
    }

    public void setServerText(String serverText) {
        this.serverText = serverText;
        notifyPropertyChanged(49);
    }

    public String getServerDetailText() {
        return serverDetailText;
    }

    public void setServerDetailText(String serverDetailText) {
        this.serverDetailText = serverDetailText;
        notifyPropertyChanged(153);
    }

    public boolean isLocationEnable() {
        return locationEnable;
    }

    public void setLocationEnable(boolean locationEnable) {
        this.locationEnable = locationEnable;
        notifyPropertyChanged(17);
    }

    public String getLocationText() {
        return locationText;
    }

    public void setLocationText(String locationText) {
        this.locationText = locationText;
        notifyPropertyChanged(12);
    }

    public String getLocationDetailText() {
        return locationDetailText;
    }

    public void setLocationDetailText(String locationDetailText) {
        this.locationDetailText = locationDetailText;
        notifyPropertyChanged(141);
    }

    public boolean isDriverStatusEnable() {
        return driverStatusEnable;
    }

    public void setDriverStatusEnable(boolean driverStatusEnable) {
        this.driverStatusEnable = driverStatusEnable;
        notifyPropertyChanged(84);
    }

    public String getDriverStatusEnableText() {
        return driverStatusEnableText;
    }

    public void setDriverStatusEnableText(String driverStatusEnableText) {
        this.driverStatusEnableText = driverStatusEnableText;
        notifyPropertyChanged(18);
    }

    public String getDriverStatusEnableDetailText() {
        return driverStatusEnableDetailText;
    }

    public void setDriverStatusEnableDetailText(String driverStatusEnableDetailText) {
        this.driverStatusEnableDetailText = driverStatusEnableDetailText;
        notifyPropertyChanged(61);
    }

    @Override
    public String toString() {
        // Prints every field in declaration order, grouped by row.
        return "OrderDetectionShowBean{" +
                "netEnable=" + netEnable +
                ", netText='" + netText + '\'' +
                ", netDetailText='" + netDetailText + '\'' +
                ", serverEnable=" + serverEnable +
                ", serverText='" + serverText + '\'' +
                ", serverDetailText='" + serverDetailText + '\'' +
                ", locationEnable=" + locationEnable +
                ", locationText='" + locationText + '\'' +
                ", locationDetailText='" + locationDetailText + '\'' +
                ", driverStatusEnable=" + driverStatusEnable +
                ", driverStatusEnableText='" + driverStatusEnableText + '\'' +
                ", driverStatusEnableDetailText='" + driverStatusEnableDetailText + '\'' +
                '}';
    }
}
