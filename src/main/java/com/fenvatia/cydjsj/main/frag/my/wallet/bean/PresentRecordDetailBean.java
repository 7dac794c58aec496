/*
 * Read-only record of one withdrawal, bound by @FormParam keys. The fields mix types: amount and
 * poundage are doubles, createTime is a long of milliseconds and intoAccountDate stays text, so
 * each needs its own formatting. Primitive fields read 0 when absent, which makes a missing status
 * look the same as waiting.
 */
package com.fenvatia.cydjsj.main.frag.my.wallet.bean;

import com.zalnonix.http.FormParam;
import com.zalnonix.ui.bean.BaseBean;

/**
 * Details of one withdrawal: amount and fee in yuan, the bank account it went to, its status
 * (0 waiting, 1 passed, 2 failed with remark, 3 paid out, 4 paying, 5 closed) and times. Observed by
 * the record detail binding.
 */
public class PresentRecordDetailBean extends BaseBean {

    @FormParam("status")
    private int status;
    @FormParam("amount")
    private double amount;
    /**
     * The fee, kept apart from amount. Nothing here subtracts it, so any net figure is computed by
     * the reader.
     */
    @FormParam("poundage")
    private double poundage;
    @FormParam("name")
    private String name;
    @FormParam("bankName")
    private String bankName;
    @FormParam("bankNo")
    private String bankNo;
    /**
     * Unlike createTime in PresentRecordBean this is a long, so it needs no parsing before
     * formatting.
     */
    @FormParam("createTime")
    private long createTime;
    @FormParam("intoAccountDate")
    private String intoAccountDate;
    /**
     * Given when status is 2 as the reason it failed; for other states it may be null.
     */
    @FormParam("remark")
    private String remark;

    public int getStatus() {
        return status;
    }

    public double getAmount() {
        return amount;
    }

    public double getPoundage() {
        return poundage;
    }

    public String getName() {
        return name;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankNo() {
        return bankNo;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getIntoAccountDate() {
        return intoAccountDate;
    }

    public String getRemark() {
        return remark;
    }

    @Override
    public String toString() {
        return "PresentRecordDetailBean{" +
                "status=" + status +
                ", amount=" + amount +
                ", poundage=" + poundage +
                ", name='" + name + '\'' +
                ", bankName='" + bankName + '\'' +
                ", bankNo='" + bankNo + '\'' +
                ", createTime=" + createTime +
                ", intoAccountDate='" + intoAccountDate + '\'' +
                ", remark='" + remark + '\'' +
                '}';
    }
}
