package com.fenvatia.cydjsj.main.frag.my.system;

import com.fenvatia.cydjsj.baseui.view.BaseDriverActivityView;

/**
 *
 * View of Sysem mail  系统消息界面
 *
 */
public interface SystemActivityView extends BaseDriverActivityView {

}
