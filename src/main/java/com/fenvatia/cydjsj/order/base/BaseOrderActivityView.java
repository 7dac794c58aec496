/*
 * Adds two order callbacks to the driver activity view, one taking pick-up and offline-check flags
 * and one taking an integer order status.
 */
package com.fenvatia.cydjsj.order.base;

import com.fenvatia.cydjsj.baseui.view.BaseDriverActivityView;

public interface BaseOrderActivityView extends BaseDriverActivityView {

    void showNaviFrag(boolean isPickUp, boolean isCheckOfflineOrder);

    void setUpOrderStatus(int orderStatus);
}
