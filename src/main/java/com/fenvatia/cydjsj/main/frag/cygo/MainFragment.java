/*
 * Fragment that builds a MainCyPresenter over its fragment_main binding, calls init on it when the
 * fragment starts, and refreshes its task on every resume and on an error retry. The presenter can
 * ask to show or hide the host's mode layout and listener mode through this fragment. Those
 * requests reach the host only after BaseMainFragment has bound it, and are dropped otherwise.
 */
package com.fenvatia.cydjsj.main.frag.cygo;

import android.os.Bundle;
import android.view.View;

import com.zalnonix.ui.presenter.BasePresenter;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.databinding.MainFragmentBinding;
import com.fenvatia.cydjsj.main.frag.base.BaseMainFragment;

public class MainFragment extends BaseMainFragment implements MainFragmentView {

    @Override
    protected BasePresenter createViewModel() {
        return initRefresh();
    }

    @Override
    public int setContentResId() {
        return R.layout.fragment_main;
    }

    /**
     * onFragStart, onResume and errorRefresh cast getmViewModel() to MainCyPresenter, so an
     * override must keep returning that type.
     */
    protected MainCyPresenter initRefresh() {
        // Relies on contentBinding already being inflated from fragment_main when createViewModel
        // runs.
        return new MainCyPresenter(((MainFragmentBinding) contentBinding), this);
    }

    @Override
    public void onFragStart(Bundle savedInstanceState) {
        ((MainCyPresenter) getmViewModel()).init();
    }

    @Override
    public void onResume() {
        super.onResume();
        showContent(0);
        if (getmViewModel() != null) {
            ((MainCyPresenter) getmViewModel()).refreshTask();
        }
    }

    @Override
    public void errorRefresh(View v) {
        super.errorRefresh(v);
        showContent(0);
        if (getmViewModel() != null) {
            ((MainCyPresenter) getmViewModel()).refreshTask();
        }
    }

    @Override
    public void isShowModeLayout(boolean show) {

        // getMainActivityView() is null until onAttach binds a MainActivityView host, so calls
        // made before that have no effect.
        if (getMainActivityView() != null) {
            getMainActivityView().showModeLayout(show);
        }
    }

    @Override
    public void isShowModeView(boolean show) {

        if (getMainActivityView() != null) {
            getMainActivityView().showListenerMode(show);
        }
    }


}
