/*
 * Declares the order list view contract; adds nothing to BaseDriverActivityView.
 */
package com.fenvatia.cydjsj.main.frag.order.orderlist;

import com.fenvatia.cydjsj.baseui.view.BaseDriverActivityView;

public interface OrderListActivityView extends BaseDriverActivityView {
}
