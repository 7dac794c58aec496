/*
 * Marker view type for the navigation settings screen, adding no methods.
 */
package com.fenvatia.cydjsj.main.frag.my.set.naviset;

import com.fenvatia.cydjsj.baseui.view.BaseDriverActivityView;

public interface NaviSetActivityView  extends BaseDriverActivityView {
}
