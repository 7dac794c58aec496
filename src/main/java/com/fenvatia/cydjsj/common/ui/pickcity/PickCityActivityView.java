package com.fenvatia.cydjsj.common.ui.pickcity;

import com.fenvatia.cydjsj.baseui.view.BaseDriverActivityView;

/**
 * View contract for the city picker, with nothing added beyond BaseDriverActivityView.
 */
public interface PickCityActivityView extends BaseDriverActivityView {
}
