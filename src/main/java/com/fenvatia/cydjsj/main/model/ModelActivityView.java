/*
 * Callbacks through which the view model shows saved start and end times.
 */
package com.fenvatia.cydjsj.main.model;

import com.fenvatia.cydjsj.baseui.view.BaseDriverActivityView;

public interface ModelActivityView extends BaseDriverActivityView {

    void initStartTime(long startTime);

    void initEndTime(long endTime);

}
