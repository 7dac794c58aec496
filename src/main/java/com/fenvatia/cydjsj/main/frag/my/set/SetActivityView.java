/*
 * Marker view contract for the settings screen, adding nothing to BaseDriverActivityView.
 */
package com.fenvatia.cydjsj.main.frag.my.set;

import com.fenvatia.cydjsj.baseui.view.BaseDriverActivityView;

public interface SetActivityView extends BaseDriverActivityView {

}
