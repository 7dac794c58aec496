/*
 * Read-only record of a driver's identity, licence, vehicle, employer and portrait fields, each
 * bound to the key in its @FormParam annotation. Nothing here sets the fields, so the string
 * fields stay null and job_type stays 0 until the record is filled. Because the class implements
 * Serializable for the Intent hand-off, every field must stay a serializable type.
 */
package com.fenvatia.cydjsj.main.frag.my.bean;

import com.zalnonix.http.FormParam;
import com.zalnonix.ui.bean.BaseBean;

import java.io.Serializable;

/**
 * The driver's own data shown on the "my" page and the info screen. getDriverLicenseDate is the
 * licence date in milliseconds as text; an empty driverType means the user has not registered as a
 * driver. Serializable so the info screen gets it through an Intent.
 */
public class DriverInfoBean extends BaseBean implements Serializable {

    @FormParam("realName")
    private String realName;
    @FormParam("certificateNo")
    private String certificateNo;
    /**
     * The getter name doubles the prefix because the field itself starts with "get".
     */
    @FormParam("getDriverLicenseDate")
    private String getDriverLicenseDate;
    @FormParam("driverType")
    private String driverType;
    @FormParam("plateNo")
    private String plateNo;
    @FormParam("company")
    private String company;
    /**
     * A primitive int, so an absent value reads as 0 rather than null.
     */
    @FormParam("job_type")
    private int job_type;
    @FormParam("headPortrait")
    private String headPortrait;

    public String getRealName() {
        return realName;
    }

    public String getCertificateNo() {
        return certificateNo;
    }

    public String getGetDriverLicenseDate() {
        return getDriverLicenseDate;
    }

    public String getDriverType() {
        return driverType;
    }

    public String getPlateNo() {
        return plateNo;
    }

    public String getCompany() {
        return company;
    }

    public int getJob_type() {
        return job_type;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    /**
     * Prints every field in declaration order, certificateNo and headPortrait included.
     */
    @Override
    public String toString() {
        return "DriverInfoBean{" +
                "realName='" + realName + '\'' +
                ", certificateNo='" + certificateNo + '\'' +
                ", getDriverLicenseDate='" + getDriverLicenseDate + '\'' +
                ", driverType='" + driverType + '\'' +
                ", plateNo='" + plateNo + '\'' +
                ", company='" + company + '\'' +
                ", job_type=" + job_type +
                ", headPortrait='" + headPortrait + '\'' +
                '}';
    }
}
