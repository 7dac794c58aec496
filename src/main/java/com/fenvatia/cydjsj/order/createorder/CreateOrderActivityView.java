/*
 * Marker view interface for the create-order screen, adding no methods.
 */
package com.fenvatia.cydjsj.order.createorder;

import com.fenvatia.cydjsj.baseui.view.BaseDriverActivityView;

public interface CreateOrderActivityView extends BaseDriverActivityView {
	
}
