/*
 * Fragment view contract that adds nothing beyond FragmentView.
 */
package com.fenvatia.cydjsj.baseui.view;

import com.zalnonix.ui.view.FragmentView;

public interface BaseDriverFragView extends FragmentView {
}
