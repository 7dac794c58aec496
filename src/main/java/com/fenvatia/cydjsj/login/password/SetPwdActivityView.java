/*
 * Empty view contract for the set-password screen; it inherits everything from the base driver
 * view.
 */
package com.fenvatia.cydjsj.login.password;

import com.fenvatia.cydjsj.baseui.view.BaseDriverActivityView;

public interface SetPwdActivityView extends BaseDriverActivityView{
}
