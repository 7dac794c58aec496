/*
 * A route's start time as received, plus a local selection flag that changes only through
 * setCheck.
 */
package com.fenvatia.cydjsj.main.bean;

import com.zalnonix.http.FormParam;
import com.zalnonix.ui.bean.BaseBean;

/**
 * One departure time of a line route. check is the driver's selection on screen and has no
 * FormParam key, so it is never sent or received.
 */
public class ZXRouteTimeBean extends BaseBean {

    @FormParam("startTime")
    private String startTime;
    /**
     * Defaults to false, so every freshly parsed time starts unselected.
     */
    private boolean check;

    public String getStartTime() {
        return startTime;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    @Override
    public String toString() {
        return "ZXRouteTimeBean{" +
                "startTime='" + startTime + '\'' +
                ", check=" + check +
                '}';
    }
}
