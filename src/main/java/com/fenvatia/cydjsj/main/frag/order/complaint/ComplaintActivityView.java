/*
 * Contract the complaint view model uses to hand the fetched option list to the screen and to read
 * the launching order.
 */
package com.fenvatia.cydjsj.main.frag.order.complaint;

import com.fenvatia.cydjsj.baseui.view.BaseDriverActivityView;
import com.fenvatia.cydjsj.main.frag.order.bean.ComplaintsListBean;
import com.fenvatia.cydjsj.main.frag.order.bean.OrderDetailsBean;

public interface ComplaintActivityView extends BaseDriverActivityView {
    void setAdapter(ComplaintsListBean complaintsListBean);

    OrderDetailsBean getOrderDetails();
}
