/*
 * Header-and-footer list fragment base with no added behavior. It fixes BaseListMoreFragment's
 * view contract to BaseDriverListMoreFragView.
 */
package com.fenvatia.cydjsj.baseui.fragment;

import android.databinding.ViewDataBinding;

import com.zalnonix.ui.fragment.BaseListMoreFragment;
import com.zalnonix.ui.presenter.BasePresenter;
import com.fenvatia.cydjsj.baseui.view.BaseDriverListMoreFragView;

public abstract class BaseDriverListMoreFragment<HV extends ViewDataBinding, FV extends ViewDataBinding, VM extends BasePresenter>
        extends BaseListMoreFragment<HV, FV, VM> implements BaseDriverListMoreFragView {
}
