/*
 * Wraps a list of ComplaintsBean entries under the FormParam key "complaintsList", on top of
 * BaseBean; the list reference is stored and handed back as is, with no copy.
 */
package com.fenvatia.cydjsj.main.frag.order.bean;

import com.zalnonix.http.FormParam;
import com.zalnonix.ui.bean.BaseBean;

import java.util.List;

public class ComplaintsListBean extends BaseBean {

    @FormParam("complaintsList")
    private List<ComplaintsBean> complaintsList;

    public ComplaintsListBean() {
    }

    public ComplaintsListBean(List<ComplaintsBean> complaintsList) {
        this.complaintsList = complaintsList;
    }

    public List<ComplaintsBean> getComplaintsList() {
        return complaintsList;
    }

    public void setComplaintsList(List<ComplaintsBean> complaintsList) {
        this.complaintsList = complaintsList;
    }

    @Override
    public String toString() {
        // Each entry prints through ComplaintsBean.toString; an unset list prints as null.
        return "ComplaintsListBean{" +
                "complaintsList=" + complaintsList +
                '}';
    }
}
