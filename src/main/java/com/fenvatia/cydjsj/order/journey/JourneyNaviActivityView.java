/*
 * View contract through which the navigation presenter gets the order the screen was started with.
 */
package com.fenvatia.cydjsj.order.journey;

import com.fenvatia.cydjsj.baseui.view.BaseDriverActivityView;
import com.fenvatia.cydjsj.order.bean.TakeOrderBean;

public interface JourneyNaviActivityView extends BaseDriverActivityView {
   TakeOrderBean getOrderBean();
}
