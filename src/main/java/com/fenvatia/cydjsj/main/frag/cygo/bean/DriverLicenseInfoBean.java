/*
 * Read-only snapshot of the platform's review of a driver registration: the status code, the
 * driver's identity, the reviewer's remark and two timestamps. Every field is an int or a String,
 * both serializable, so the whole object can travel as an Intent extra.
 */
package com.fenvatia.cydjsj.main.frag.cygo.bean;

import com.zalnonix.http.FormParam;
import com.zalnonix.ui.bean.BaseBean;

import java.io.Serializable;

/**
 * The driver's registration as reviewed by the platform: status 0 in review, 1 passed, 2 rejected
 * (with auditRemark saying why). createTime and updateTime are milliseconds as text. Serializable so
 * the review details screen gets it through an Intent.
 */
public class DriverLicenseInfoBean extends BaseBean implements Serializable {

    /**
     * An absent key leaves the default 0, which by the codes above reads as still in review.
     */
    @FormParam("status")
    private int status;
    @FormParam("driverId")
    private String driverId;
    @FormParam("realName")
    private String realName;
    @FormParam("phone")
    private String phone;
    /**
     * Filled for a rejection; for other statuses it may be null or empty.
     */
    @FormParam("auditRemark")
    private String auditRemark;
    /**
     * Milliseconds as text: parse with Long.parseLong before formatting, which throws on null or
     * non-numeric text.
     */
    @FormParam("createTime")
    private String createTime;
    @FormParam("updateTime")
    private String updateTime;

    public int getStatus() {
        return status;
    }

    public String getDriverId() {
        return driverId;
    }

    public String getRealName() {
        return realName;
    }

    public String getPhone() {
        return phone;
    }

    public String getAuditRemark() {
        return auditRemark;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    @Override
    public String toString() {
        return "DriverLicenseInfoBean{" +
                "status=" + status +
                ", driverId='" + driverId + '\'' +
                ", realName='" + realName + '\'' +
                ", phone='" + phone + '\'' +
                ", auditRemark='" + auditRemark + '\'' +
                ", createTime='" + createTime + '\'' +
                ", updateTime='" + updateTime + '\'' +
                '}';
    }
}
