package com.fenvatia.cydjsj.main.webview;

import com.fenvatia.cydjsj.baseui.view.BaseDriverActivityView;

/**
 * 注册页
 */
public interface RegistrationDisplayActivityView extends BaseDriverActivityView {
}
