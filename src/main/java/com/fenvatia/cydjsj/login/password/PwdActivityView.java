/*
 * View contract for the password screen that adds permission callbacks, so permission results can
 * reach the screen.
 */
package com.fenvatia.cydjsj.login.password;

import com.zalnonix.utils.permission.impl.FcPermissionsCallbacks;
import com.fenvatia.cydjsj.baseui.view.BaseDriverActivityView;

public interface PwdActivityView extends FcPermissionsCallbacks, BaseDriverActivityView {

}
