/*
 * Marker view contract for the review details screen, adding nothing to `BaseDriverActivityView`.
 */
package com.fenvatia.cydjsj.main.frag.cygo.reviewdetails;

import com.fenvatia.cydjsj.baseui.view.BaseDriverActivityView;

public interface ReviewDetailsActivityView
        extends BaseDriverActivityView {
}
