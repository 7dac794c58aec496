package com.fenvatia.cydjsj.baseui.view;

import com.zalnonix.ui.view.HeaderFooterFragmentView;

/**
 * 可滑动的fragment内嵌套 带header的 recycler view
 */
public interface BaseDriverListMoreFragView extends HeaderFooterFragmentView {
}
