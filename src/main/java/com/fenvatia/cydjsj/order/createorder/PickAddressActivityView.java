/*
 * Marker view interface for the pick-address screen, adding no methods.
 */
package com.fenvatia.cydjsj.order.createorder;

import com.fenvatia.cydjsj.baseui.view.BaseDriverActivityView;

public interface PickAddressActivityView extends BaseDriverActivityView {
	
}
