/*
 * Adds no behavior. It fixes BaseHeaderActivity's view contract to BaseDriverHeaderActivityView so
 * header screens share one base type.
 */
package com.fenvatia.cydjsj.baseui.activity;

import android.databinding.ViewDataBinding;

import com.zalnonix.ui.activity.BaseHeaderActivity;
import com.zalnonix.ui.presenter.BasePresenter;
import com.fenvatia.cydjsj.baseui.view.BaseDriverHeaderActivityView;

public abstract class BaseDriverHeaderActivity<HV extends ViewDataBinding, AV extends ViewDataBinding, VM extends BasePresenter>
        extends BaseHeaderActivity<HV, AV, VM> implements BaseDriverHeaderActivityView {
}
