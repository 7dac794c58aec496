/*
 * Empty screen contract for driver-type selection; declares nothing beyond BaseDriverActivityView.
 */
package com.fenvatia.cydjsj.main.frag.cygo.registerdriver;

import com.fenvatia.cydjsj.baseui.view.BaseDriverActivityView;

@Deprecated
public interface ChooseDirverTypeActivityView extends BaseDriverActivityView {


}
