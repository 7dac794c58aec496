/*
 * Holds a date string and a list of SystemItemBean entries, each filled from the key its FormParam
 * names, and is marked Serializable alongside its BaseBean parent.
 */
package com.fenvatia.cydjsj.main.frag.my.system.bean;

import com.zalnonix.http.FormParam;
import com.zalnonix.ui.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

public class SystemBean extends BaseBean implements Serializable{
    @FormParam("date")
    private String date;
    /**
     * The field is named systemItemBeans but is bound to the key noticList, so data arrives only
     * under that key.
     */
    @FormParam("noticList")
    private List<SystemItemBean> systemItemBeans;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<SystemItemBean> getSystemItemBeans() {
        return systemItemBeans;
    }

    public void setSystemItemBeans(List<SystemItemBean> systemItemBeans) {
        this.systemItemBeans = systemItemBeans;
    }
}
