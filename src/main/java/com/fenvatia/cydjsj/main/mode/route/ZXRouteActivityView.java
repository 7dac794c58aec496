/*
 * Marker contract for the route picker screen; adds nothing to BaseDriverActivityView.
 */
package com.fenvatia.cydjsj.main.mode.route;

import com.fenvatia.cydjsj.baseui.view.BaseDriverActivityView;

public interface ZXRouteActivityView extends BaseDriverActivityView {

}
