/*
 * Marker view contract for the assessment screen, adding nothing to its parent.
 */
package com.fenvatia.cydjsj.main.frag.my.assessment;

import com.fenvatia.cydjsj.baseui.view.BaseDriverActivityView;

public interface AssessmentActivityView extends BaseDriverActivityView {

}
