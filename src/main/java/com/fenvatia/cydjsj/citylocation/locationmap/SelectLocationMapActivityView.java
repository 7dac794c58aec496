/*
 * Joins the permission callbacks and the base driver view contract that the map-selection view
 * model calls back through.
 */
package com.fenvatia.cydjsj.citylocation.locationmap;

import com.zalnonix.utils.permission.impl.FcPermissionsCallbacks;
import com.fenvatia.cydjsj.baseui.view.BaseDriverActivityView;

public interface SelectLocationMapActivityView extends FcPermissionsCallbacks, BaseDriverActivityView {
}
