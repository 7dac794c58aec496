/*
 * Read-only record of one nearby driver, mapped from five response keys of the same names; every
 * value, the numeric ones included, is kept as a String, so callers parse latitude, longitude and
 * distance themselves.
 */
package com.fenvatia.cydjsj.main.bean;

import com.zalnonix.http.FormParam;
import com.zalnonix.ui.bean.BaseBean;

/**
 * One driver near a point. The coordinates and the distance (in km) arrive as text.
 */
public class NearByDriverBean extends BaseBean {

    @FormParam("realName")
    private String realName;
    @FormParam("phone")
    private String phone;
    /**
     * The distance text is kept exactly as sent, with whatever rounding or format the server used.
     */
    @FormParam("distance")
    private String distance;
    /**
     * Callers that need a number must parse this; null or non-numeric text makes
     * Double.parseDouble throw.
     */
    @FormParam("latitude")
    private String latitude;
    @FormParam("longitude")
    private String longitude;

    public String getRealName() {
        return realName;
    }

    public String getPhone() {
        return phone;
    }

    public String getDistance() {
        return distance;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    @Override
    public String toString() {
        return "NearByDriverBean{" +
                "realName='" + realName + '\'' +
                ", phone='" + phone + '\'' +
                ", distance='" + distance + '\'' +
                ", latitude='" + latitude + '\'' +
                ", longitude='" + longitude + '\'' +
                '}';
    }
}
