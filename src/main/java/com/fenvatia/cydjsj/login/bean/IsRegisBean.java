/*
 * Holds the single int read from the response key isRegis; there is no setter, so code outside the
 * class can only read it.
 */
package com.fenvatia.cydjsj.login.bean;

import com.zalnonix.http.FormParam;
import com.zalnonix.ui.bean.BaseBean;

/**
 * Answer to member/JudgeRes: whether a phone number already belongs to a registered driver
 * (isRegis 1) or not (0).
 */
public class IsRegisBean extends BaseBean {

    /**
     * An int defaults to 0, so a response without this key reads as not registered.
     */
    @FormParam("isRegis")
    private int isRegis;

    public int getIsRegis() {
        return isRegis;
    }

    @Override
    public String toString() {
        return "IsRegisBean{" +
                "isRegis=" + isRegis +
                '}';
    }
}
