/*
 * Puts two kinds of home-page card in one type so a single list can hold both: order fields (id,
 * status, serviceType, setouttime, reservation_address, destination) and message fields (sysId,
 * title, content, url, createTime). showType says which group is meaningful for an instance.
 * rangeMillis gives both kinds one long time value, so cards of either kind can be compared
 * directly. Unlike the other beans here, every field has a setter, so cards can be built or
 * changed on the device as well as parsed.
 */
package com.fenvatia.cydjsj.main.frag.cygo.bean;

import com.zalnonix.http.FormParam;
import com.zalnonix.ui.bean.BaseBean;

/**
 * One card of the home page list: a reserved order (showType 1) or a system message (showType 2).
 * rangeMillis is the time the card shows, the order's start or the message's creation; showType and
 * rangeMillis are set on the device and have no FormParam key. Observed by the card bindings.
 */
public class MainCyBean extends BaseBean {

    /**
     * Not read from the response, so it must be set after parsing; until then it stays 0, which
     * matches neither kind.
     */
    private int showType;
    /**
     * For an order this is setouttime copied over; for a message, createTime must first be parsed
     * from text into milliseconds.
     */
    private long rangeMillis;
    /**
     * Identifies an order card; a message card leaves it 0.
     */
    @FormParam("id")
    private int id;
    /**
     * Identifies a message card; an order card leaves it 0.
     */
    @FormParam("sysId")
    private int sysId;
    @FormParam("status")
    private int status;
    @FormParam("serviceType")
    private int serviceType;
    @FormParam("setouttime")
    private long setouttime;
    /**
     * A snake-case key, unlike AppointmentItemOrderBean's reservationAddress, so the two beans
     * read the same order data from differently shaped responses.
     */
    @FormParam("reservation_address")
    private String reservation_address;
    @FormParam("destination")
    private String destination;
    @FormParam("title")
    private String title;
    @FormParam("content")
    private String content;
    @FormParam("url")
    private String url;
    /**
     * Text here, while setouttime is a long; convert it before storing it in rangeMillis.
     */
    @FormParam("createTime")
    private String createTime;

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public long getRangeMillis() {
        return rangeMillis;
    }

    public void setRangeMillis(long rangeMillis) {
        this.rangeMillis = rangeMillis;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getSysId() {
        return sysId;
    }

    public void setSysId(int sysId) {
        this.sysId = sysId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getServiceType() {
        return serviceType;
    }

    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
    }

    public long getSetouttime() {
        return setouttime;
    }

    public void setSetouttime(long setouttime) {
        this.setouttime = setouttime;
    }

    public String getReservation_address() {
        return reservation_address;
    }

    public void setReservation_address(String reservation_address) {
        this.reservation_address = reservation_address;
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    @Override
    public String toString() {
        return "MainCyBean{" +
                "showType=" + showType +
                ", rangeMillis=" + rangeMillis +
                ", id=" + id +
                ", sysId=" + sysId +
                ", status=" + status +
                ", serviceType=" + serviceType +
                ", setouttime=" + setouttime +
                ", reservation_address='" + reservation_address + '\'' +
                ", destination='" + destination + '\'' +
                ", title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", url='" + url + '\'' +
                ", createTime='" + createTime + '\'' +
                '}';
    }
}
