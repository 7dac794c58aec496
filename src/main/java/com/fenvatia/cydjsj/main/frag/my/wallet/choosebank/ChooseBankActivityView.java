/*
 * Marker view contract for the bank picker, adding no methods.
 */
package com.fenvatia.cydjsj.main.frag.my.wallet.choosebank;

import com.fenvatia.cydjsj.baseui.view.BaseDriverActivityView;

public interface ChooseBankActivityView extends BaseDriverActivityView {

}
