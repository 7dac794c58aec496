package com.fenvatia.cydjsj.main.frag.my.system;

import com.fenvatia.cydjsj.baseui.view.BaseDriverActivityView;

/**
 *
 *
 *  视图
 */
public interface SystemDetailsActivityView  extends BaseDriverActivityView {
}
