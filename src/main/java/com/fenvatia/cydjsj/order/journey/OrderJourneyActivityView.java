/*
 * View contract that gives the journey presenter the launch order and lets it push a new order
 * status back to the screen.
 */
package com.fenvatia.cydjsj.order.journey;

import com.fenvatia.cydjsj.baseui.view.BaseDriverActivityView;
import com.fenvatia.cydjsj.order.bean.TakeOrderBean;

public interface OrderJourneyActivityView extends BaseDriverActivityView {
    TakeOrderBean getOrderBean();

    void setUpOrderStatus(int status, boolean backHome);
}
