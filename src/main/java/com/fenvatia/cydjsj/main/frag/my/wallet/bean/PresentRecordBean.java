/*
 * Read-only row of the withdrawal list, bound by @FormParam keys. recordId identifies the
 * withdrawal, and the primitive fields read 0 when absent.
 */
package com.fenvatia.cydjsj.main.frag.my.wallet.bean;

import com.zalnonix.http.FormParam;
import com.zalnonix.ui.bean.BaseBean;

/**
 * One withdrawal in the list of withdrawals. state is the review state (0 waiting, 1 passed,
 * 2 failed, 3 paid out, 4 paying); createTime is milliseconds as text.
 */
public class PresentRecordBean extends BaseBean {

    @FormParam("recordId")
    private int recordId;
    @FormParam("amount")
    private double amount;
    /**
     * A primitive int, so a missing state reads 0, the same as waiting. This list has no code 5,
     * which the detail bean uses for closed.
     */
    @FormParam("state")
    private int state;
    /**
     * Text here but a long in PresentRecordDetailBean, so the two need different handling.
     */
    @FormParam("createTime")
    private String createTime;

    public int getRecordId() {
        return recordId;
    }

    public double getAmount() {
        return amount;
    }

    public int getState() {
        return state;
    }

    public String getCreateTime() {
        return createTime;
    }

    @Override
    public String toString() {
        return "PresentRecordBean{" +
                "recordId=" + recordId +
                ", amount=" + amount +
                ", state=" + state +
                ", createTime='" + createTime + '\'' +
                '}';
    }
}
