/*
 * View contract for the zx order screen; it adds nothing beyond BaseDriverActivityView.
 */
package com.fenvatia.cydjsj.order.zx.createorder;

import com.fenvatia.cydjsj.baseui.view.BaseDriverActivityView;

public interface CreateZxOrderNewActivityView extends BaseDriverActivityView {


}
