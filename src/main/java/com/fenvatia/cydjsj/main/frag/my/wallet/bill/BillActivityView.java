/*
 * Marks the bill screen's view type for BillViewModel and adds nothing to BaseDriverActivityView.
 */
package com.fenvatia.cydjsj.main.frag.my.wallet.bill;

import com.fenvatia.cydjsj.baseui.view.BaseDriverActivityView;

public interface BillActivityView extends BaseDriverActivityView {
}
