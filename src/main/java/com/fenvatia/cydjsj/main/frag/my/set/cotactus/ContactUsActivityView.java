package com.fenvatia.cydjsj.main.frag.my.set.cotactus;

import com.fenvatia.cydjsj.baseui.view.BaseDriverActivityView;

/**
 *
 * 联系我们 视图
 *
 */
public interface ContactUsActivityView extends BaseDriverActivityView {
}
