/*
 * Hosts the AMap navigation view in a driver fragment and hands its setup and lifecycle to a
 * NaviViewModel built over the same binding. onFragStart initialises the map view, and onResume
 * forwards to the view model. The order activity view stored through bindOrderActivityView is what
 * the view model reads when the user presses back during navigation.
 */
package com.fenvatia.cydjsj.thridparty.amaplocation.navi.fragment;

import android.os.Bundle;

import com.zalnonix.ui.presenter.BasePresenter;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.baseui.fragment.BaseDriverFrag;
import com.fenvatia.cydjsj.databinding.FragmentNaviBinding;
import com.fenvatia.cydjsj.order.base.BaseOrderActivityView;

public class NaviFragment extends BaseDriverFrag implements NaviView {

    /**
     * Null until bindOrderActivityView is called; the view model checks for null before using it.
     */
    BaseOrderActivityView orderActivityView;

    @Override
    protected BasePresenter createViewModel() {
        return initRefresh();
    }

    protected NaviViewModel initRefresh() {
        // The cast assumes the content layout is fragment_navi, which setContentResId supplies.
        return new NaviViewModel(((FragmentNaviBinding) contentBinding), this);
    }


    @Override
    public int setContentResId() {
        return R.layout.fragment_navi;
    }

    @Override
    public void onFragStart(Bundle savedInstanceState) {
        ((NaviViewModel) getmViewModel()).initNaviView(savedInstanceState);
    }


    @Override
    public void bindOrderActivityView(BaseOrderActivityView baseOrderActivityView) {
        orderActivityView = baseOrderActivityView;
    }

    @Override
    public BaseOrderActivityView getOrderActivityView() {
        return orderActivityView;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Guards against a resume that arrives before the view model exists.
        if (getmViewModel() != null) {
            ((NaviViewModel) getmViewModel()).onResume();
        }

    }


    @Override
    public void onStop() {
        super.onStop();
    }
}
