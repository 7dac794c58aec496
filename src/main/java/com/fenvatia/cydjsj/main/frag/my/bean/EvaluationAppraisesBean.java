/*
 * Read-only record of one appraisal, bound by @FormParam keys. star is a primitive int and reads 0
 * when absent, while content and createTime stay null.
 */
package com.fenvatia.cydjsj.main.frag.my.bean;

import com.zalnonix.http.FormParam;
import com.zalnonix.ui.bean.BaseBean;

/**
 * One passenger's appraisal of the driver: the stars given, the comment and when (milliseconds
 * as text).
 */
public class EvaluationAppraisesBean extends BaseBean {

    @FormParam("star")
    private int star;
    @FormParam("content")
    private String content;
    /**
     * Kept as text, so a reader must parse it as a long before formatting and must handle a null
     * or non-numeric value.
     */
    @FormParam("createTime")
    private String createTime;

    public int getStar() {
        return star;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    @Override
    public String toString() {
        return "EvaluationAppraisesBean{" +
                "star=" + star +
                ", content='" + content + '\'' +
                ", createTime='" + createTime + '\'' +
                '}';
    }
}
