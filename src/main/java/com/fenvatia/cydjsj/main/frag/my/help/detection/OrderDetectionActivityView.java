/*
 * Combines the permission callbacks with the base driver activity view, so the presenter reaches
 * both through one type.
 */
package com.fenvatia.cydjsj.main.frag.my.help.detection;

import com.zalnonix.utils.permission.impl.FcPermissionsCallbacks;
import com.fenvatia.cydjsj.baseui.view.BaseDriverActivityView;

public interface OrderDetectionActivityView extends FcPermissionsCallbacks, BaseDriverActivityView {
}
