/*
 * Marker view contract for the withdrawal screen; it declares no methods.
 */
package com.fenvatia.cydjsj.main.frag.my.wallet.withdraw;

import com.fenvatia.cydjsj.baseui.view.BaseDriverActivityView;

public interface WithDrawActivityView extends BaseDriverActivityView {
}
