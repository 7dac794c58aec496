/*
 * Holds one open city as two strings, its code and its display name, both mapped from lowercase
 * response keys.
 */
package com.fenvatia.cydjsj.main.frag.cygo.bean;

import com.zalnonix.http.FormParam;
import com.zalnonix.ui.bean.BaseBean;

/**
 * A city where the service is open, by city code and name.
 */
public class ChooseCityBean extends BaseBean {

    /**
     * Kept as text, so leading zeros and non-numeric codes survive unchanged.
     */
    @FormParam("citycode")
    private String citycode;
    @FormParam("cityname")
    private String cityname;

    public String getCitycode() {
        return citycode;
    }

    public String getCityname() {
        return cityname;
    }

    @Override
    public String toString() {
        return "ChooseCityBean{" +
                "citycode='" + citycode + '\'' +
                ", cityname='" + cityname + '\'' +
                '}';
    }
}
