/*
 * View contract for the confirmation screen; it adds no methods to BaseDriverActivityView.
 */
package com.fenvatia.cydjsj.main.frag.cygo.driverregister.infoconfirm;

import com.fenvatia.cydjsj.baseui.view.BaseDriverActivityView;

public interface InfoConfirmActivityView
    extends BaseDriverActivityView {
}
