/*
 * Fragment base type that adds no behavior to BaseFragment. It only ties BaseFragment to the
 * BaseDriverFragView contract.
 */
package com.fenvatia.cydjsj.baseui.fragment;

import android.databinding.ViewDataBinding;

import com.zalnonix.ui.fragment.BaseFragment;
import com.zalnonix.ui.presenter.BasePresenter;
import com.fenvatia.cydjsj.baseui.view.BaseDriverFragView;

public abstract class BaseDriverFrag<AV extends ViewDataBinding, VM extends BasePresenter> extends BaseFragment<AV, VM>
        implements BaseDriverFragView {
}
