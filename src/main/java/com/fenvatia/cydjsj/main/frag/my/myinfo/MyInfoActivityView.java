/*
 * Marker view contract for the profile screen, adding nothing to BaseDriverActivityView.
 */
package com.fenvatia.cydjsj.main.frag.my.myinfo;

import com.fenvatia.cydjsj.baseui.view.BaseDriverActivityView;

public interface MyInfoActivityView extends BaseDriverActivityView {
}
