/*
 * Holds three integer values, each annotated with a FormParam name equal to its field name.
 */
package com.fenvatia.cydjsj.main.bean;

import com.zalnonix.http.FormParam;
import com.zalnonix.ui.bean.BaseBean;

public class IsOnLineBean extends BaseBean {
    @FormParam("serviceTime")
    private int serviceTime;
    @FormParam("bigType")
    private int bigType;
    @FormParam("smallType")
    private int smallType;

    public IsOnLineBean(){

    }

    /**
     * smallType stays at the Java default of 0 with this constructor.
     */
    public IsOnLineBean(int serviceTime, int bigType){
        this.serviceTime = serviceTime;
        this.bigType = bigType;
    }

    public IsOnLineBean(int serviceTime, int bigType, int smallType){
        this.serviceTime = serviceTime;
        this.bigType = bigType;
        this.smallType = smallType;
    }

    public int getServiceTime() {
        return serviceTime;
    }

    public void setServiceTime(int serviceTime) {
        this.serviceTime = serviceTime;
    }

    public int getBigType() {
        return bigType;
    }

    public void setBigType(int bigType) {
        this.bigType = bigType;
    }

    public int getSmallType() {
        return smallType;
    }

    public void setSmallType(int smallType) {
        this.smallType = smallType;
    }

    @Override
    public String toString() {
        // The integers are printed inside single quotes, so they look like strings in the output.
        return "IsOnLineBean{" +
                "serviceTime='" + serviceTime + '\'' +
                ", bigType='" + bigType + '\'' +
                ", smallType='" + smallType + '\'' +
                '}';
    }
}
