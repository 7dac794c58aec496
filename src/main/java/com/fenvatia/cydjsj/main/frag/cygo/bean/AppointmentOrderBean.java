/*
 * Wraps the list of AppointmentItemOrderBean entries that arrive under the key "List".
 * LastServiceTypeBean holds one of these as its orderList field.
 */
package com.fenvatia.cydjsj.main.frag.cygo.bean;

import com.zalnonix.http.FormParam;
import com.zalnonix.ui.bean.BaseBean;

import java.util.List;

public class AppointmentOrderBean extends BaseBean {

    /**
     * The key is the capitalised "List", unlike the lowercase "list" used by EstimatePriceBean.
     */
    @FormParam(value = "List")
    private List<AppointmentItemOrderBean> list;

    public AppointmentOrderBean(List<AppointmentItemOrderBean> list) {
        this.list = list;
    }

    public void setList(List<AppointmentItemOrderBean> list) {
        this.list = list;
    }

    public List<AppointmentItemOrderBean> getList() {
        return list;
    }

    @Override
    public String toString() {
        return "AppointmentOrderBean{" +
                "list=" + list +
                '}';
    }
}
