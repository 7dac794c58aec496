/*
 * Callbacks the main presenter calls on its activity, combining permission-result callbacks with
 * the base driver view.
 */
package com.fenvatia.cydjsj.main;

import com.zalnonix.utils.permission.impl.FcPermissionsCallbacks;
import com.fenvatia.cydjsj.baseui.view.BaseDriverActivityView;

public interface MainActivityView extends FcPermissionsCallbacks, BaseDriverActivityView {

     void showModeLayout(boolean showModeLayout);

     void showListenerMode(boolean listeningModel);

}
