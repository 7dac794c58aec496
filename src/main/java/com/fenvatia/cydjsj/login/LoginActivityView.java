package com.fenvatia.cydjsj.login;

import com.fenvatia.cydjsj.baseui.view.BaseDriverActivityView;

/**
 * The phone number screen, as its view model sees it.
 */
public interface LoginActivityView extends BaseDriverActivityView {
}
