/*
 * Marker view contract for the record list, adding no methods.
 */
package com.fenvatia.cydjsj.main.frag.my.wallet.record;

import com.fenvatia.cydjsj.baseui.view.BaseDriverActivityView;

public interface PresentRecordActivityView extends BaseDriverActivityView {
}
