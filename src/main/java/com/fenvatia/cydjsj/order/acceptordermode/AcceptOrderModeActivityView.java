/*
 * View contract for the accept-order-mode screen; it adds nothing to its base.
 */
package com.fenvatia.cydjsj.order.acceptordermode;

import com.fenvatia.cydjsj.baseui.view.BaseDriverActivityView;

public interface AcceptOrderModeActivityView extends BaseDriverActivityView {
}
