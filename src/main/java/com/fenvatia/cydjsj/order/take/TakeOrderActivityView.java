/*
 * Marker view contract for the take-order screen, adding nothing to the base driver view.
 */
package com.fenvatia.cydjsj.order.take;

import com.fenvatia.cydjsj.baseui.view.BaseDriverActivityView;

public interface TakeOrderActivityView extends BaseDriverActivityView {
}
