/*
 * Holds the fields of one member login record: creation time, device type, latitude, longitude and
 * service type, each tagged with its @FormParam key. MemberLoginBean carries this as its nested
 * item. There is a single all-argument constructor plus plain accessors.
 */
package com.fenvatia.cydjsj.main.frag.cygo.bean;

import com.zalnonix.http.FormParam;
import com.zalnonix.ui.bean.BaseBean;

public class MemberLoginItemBean extends BaseBean {

    /**
     * Kept as a String, unlike the long createTime in CarBrandBean and CarModelBean, so any
     * comparison or arithmetic needs parsing first.
     */
    @FormParam(value = "createTime")
    private String createTime;

    @FormParam(value = "deviceType")
    private String deviceType;

    /**
     * Latitude and longitude are both Strings, so no numeric range is checked here and any text,
     * including null, is accepted.
     */
    @FormParam(value = "landingLatitude")
    private String landingLatitude;

    @FormParam(value = "landingLongitude")
    private String landingLongitude;

    @FormParam(value = "serviceType")
    private int serviceType;

    /**
     * The only constructor takes every field, so an instance cannot be created empty.
     */
    public MemberLoginItemBean(String createTime, String deviceType, String landingLatitude, String landingLongitude, int serviceType) {
        this.createTime = createTime;
        this.deviceType = deviceType;
        this.landingLatitude = landingLatitude;
        this.landingLongitude = landingLongitude;
        this.serviceType = serviceType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getLandingLatitude() {
        return landingLatitude;
    }

    public void setLandingLatitude(String landingLatitude) {
        this.landingLatitude = landingLatitude;
    }

    public String getLandingLongitude() {
        return landingLongitude;
    }

    public void setLandingLongitude(String landingLongitude) {
        this.landingLongitude = landingLongitude;
    }

    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
    }

    public int getServiceType() {
        return serviceType;
    }

    @Override
    public String toString() {
        return "MemberLoginBean{" +
                "createTime='" + createTime + '\'' +
                ", deviceType='" + deviceType + '\'' +
                ", landingLatitude='" + landingLatitude + '\'' +
                ", landingLongitude='" + landingLongitude + '\'' +
                ", serviceType=" + serviceType +
                '}';
    }
}
