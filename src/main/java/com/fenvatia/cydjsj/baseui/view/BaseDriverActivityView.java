/*
 * Joins the toolbar activity contract with FcPermissionsCallbacks, which BaseDriverActivity
 * fulfils by delegating to its presenter.
 */
package com.fenvatia.cydjsj.baseui.view;

import com.zalnonix.ui.view.ToolbarActivityView;
import com.zalnonix.utils.permission.impl.FcPermissionsCallbacks;

public interface BaseDriverActivityView extends ToolbarActivityView, FcPermissionsCallbacks {

}
