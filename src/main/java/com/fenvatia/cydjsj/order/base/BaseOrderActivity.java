/*
 * Abstract base for order screens: it keeps the driver activity's binding and presenter type
 * parameters and takes on the order view contract without adding members.
 */
package com.fenvatia.cydjsj.order.base;

import android.databinding.ViewDataBinding;

import com.zalnonix.ui.presenter.BasePresenter;
import com.fenvatia.cydjsj.baseui.activity.BaseDriverActivity;

public abstract class BaseOrderActivity<AV extends ViewDataBinding, VM extends BasePresenter>
        extends BaseDriverActivity<AV, VM> implements BaseOrderActivityView {


}
