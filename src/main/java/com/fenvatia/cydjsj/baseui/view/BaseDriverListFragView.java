package com.fenvatia.cydjsj.baseui.view;

import com.zalnonix.ui.view.RecyclerFragmentView;

/**
 * 可滑动的Fragment内嵌套 recycler view
 */
public interface BaseDriverListFragView extends RecyclerFragmentView{
}
