/*
 * Contract MainFragment implements to toggle the host's mode layout and listener-mode views.
 */
package com.fenvatia.cydjsj.main.frag.cygo;

import com.fenvatia.cydjsj.baseui.view.BaseDriverFragView;

public interface MainFragmentView extends BaseDriverFragView {
    void isShowModeLayout(boolean show);

    void isShowModeView(boolean show);

}
