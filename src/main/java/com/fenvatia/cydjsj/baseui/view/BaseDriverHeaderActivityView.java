/*
 * Header activity view contract that adds nothing to SlideHeaderView.
 */
package com.fenvatia.cydjsj.baseui.view;

import com.zalnonix.ui.view.SlideHeaderView;

public interface BaseDriverHeaderActivityView extends SlideHeaderView {
}
