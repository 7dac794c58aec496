/*
 * Declares the view contract for this screen; it adds nothing to its parent.
 */
package com.fenvatia.cydjsj.main.mode;

import com.fenvatia.cydjsj.baseui.view.BaseDriverActivityView;

public interface ZXModeActivityView extends BaseDriverActivityView {

}
