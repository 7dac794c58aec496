/*
 * Adds to the base driver activity view the call that supplies the order to display.
 */
package com.fenvatia.cydjsj.order.journeylist;

import com.fenvatia.cydjsj.baseui.view.BaseDriverActivityView;
import com.fenvatia.cydjsj.order.bean.TakeOrderBean;

public interface OrderJourneyListActivityView extends BaseDriverActivityView {
    TakeOrderBean getOrderBean();
}
