/*
 * Cost details view contract; adds nothing beyond BaseDriverActivityView.
 */
package com.fenvatia.cydjsj.main.frag.order.costdetails;

import com.fenvatia.cydjsj.baseui.view.BaseDriverActivityView;

public interface CostDetailsActivityView extends BaseDriverActivityView {
}
