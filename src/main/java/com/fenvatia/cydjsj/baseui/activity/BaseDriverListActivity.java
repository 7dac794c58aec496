/*
 * List activity base whose only addition to BaseListActivity is this: on failed authorization it
 * runs the base handling, then opens LoginActivity.
 */
package com.fenvatia.cydjsj.baseui.activity;

import com.zalnonix.ui.activity.BaseListActivity;
import com.zalnonix.ui.presenter.BasePresenter;
import com.fenvatia.cydjsj.baseui.view.BaseDriverListActivityView;
import com.fenvatia.cydjsj.login.LoginActivity;

public abstract class BaseDriverListActivity<VM extends BasePresenter> extends BaseListActivity<VM> implements BaseDriverListActivityView {
    @Override
    public void noAuth() {
        super.noAuth();
        LoginActivity.start(getmActivity());
    }
}
