package com.fenvatia.cydjsj.main.frag.my.evaluation;

import com.fenvatia.cydjsj.baseui.view.BaseDriverActivityView;

/**
 * 司机评价--View
 */

public interface EvaluationActivityView extends BaseDriverActivityView {
}
