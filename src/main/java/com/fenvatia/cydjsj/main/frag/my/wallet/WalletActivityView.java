/*
 * Marker type that the wallet view model is parameterised on; it adds nothing to
 * BaseDriverActivityView.
 */
package com.fenvatia.cydjsj.main.frag.my.wallet;

import com.fenvatia.cydjsj.baseui.view.BaseDriverActivityView;

public interface WalletActivityView extends BaseDriverActivityView {
}
