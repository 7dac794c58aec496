/*
 * Read-only pair of a label name and its count, both bound by @FormParam keys. The count is a
 * primitive int and reads 0 when its key is absent.
 */
package com.fenvatia.cydjsj.main.frag.my.bean;

import com.zalnonix.http.FormParam;
import com.zalnonix.ui.bean.BaseBean;

/**
 * A label passengers gave the driver and how many times it was given.
 */
public class EvaluationLabelBean extends BaseBean {

    @FormParam("labelName")
    private String labelName;
    @FormParam("count")
    private int count;

    public String getLabelName() {
        return labelName;
    }

    public int getCount() {
        return count;
    }

    @Override
    public String toString() {
        return "EvaluationLabelBean{" +
                "labelName='" + labelName + '\'' +
                ", count=" + count +
                '}';
    }
}
