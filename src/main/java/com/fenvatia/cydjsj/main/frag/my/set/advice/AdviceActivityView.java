package com.fenvatia.cydjsj.main.frag.my.set.advice;

import com.fenvatia.cydjsj.baseui.view.BaseDriverActivityView;

/**
 * desc: 意见反馈
 */
public interface AdviceActivityView extends BaseDriverActivityView {
}
