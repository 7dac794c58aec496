/*
 * Recycler-list fragment base that only binds BaseListFragFragment to the BaseDriverListFragView
 * contract.
 */
package com.fenvatia.cydjsj.baseui.fragment;

import com.zalnonix.ui.fragment.BaseListFragFragment;
import com.zalnonix.ui.presenter.BasePresenter;
import com.fenvatia.cydjsj.baseui.view.BaseDriverListFragView;

public abstract class BaseDriverListFrag<VM extends BasePresenter> extends BaseListFragFragment<VM> implements BaseDriverListFragView {
}
