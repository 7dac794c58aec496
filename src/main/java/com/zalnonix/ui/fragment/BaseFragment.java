/*
 * Wraps a subclass's data-binding layout inside the shared frag_base frame, which holds a state
 * layout and a coordinator layout, and hosts a presenter that reports back through the
 * FragmentView methods. onCreateView nests the setContentResId() layout inside contentLayout.
 * onActivityCreated then shows content, wires the retry button, builds the presenter and runs
 * onFragStart and lazyLoad. The presenter drives showContent, showProgress, showTip and
 * onNetChange, and receives resume, pause, stop and destroy in return. Every view method goes
 * through rootBinding, so none may run before onCreateView.
 */
package com.zalnonix.ui.fragment;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.zalnonix.ui.R;
import com.zalnonix.ui.binding.FragBaseBinding;
import com.zalnonix.ui.presenter.BasePresenter;
import com.zalnonix.ui.view.FragmentView;
import com.zalnonix.ui.widget.statelayout.listener.StateLayoutClickListener;
import com.zalnonix.utils.SnackbarUtils2;

public abstract class BaseFragment<AV extends ViewDataBinding, VM extends BasePresenter> extends BaseMvvmFragment implements FragmentView {
    protected AV contentBinding;
    protected FragBaseBinding rootBinding;
    /**
     * Null before onActivityCreated and after onDestroy, which is why each lifecycle forwarder
     * checks it.
     */
    protected VM viewModel;

    public VM getmViewModel() {
        return viewModel;
    }

    public AV getmContentBinding() {
        return contentBinding;
    }


    @Override
    public FragmentActivity getmActivity() {
        return this.getActivity();
    }

    @Override
    public FragmentManager getmChildFragmentManager() {
        return getChildFragmentManager();
    }


    /**
     * Called once from onActivityCreated after both bindings exist, so an implementation can pass
     * contentBinding and this fragment to the presenter's constructor.
     */
    protected abstract VM createViewModel();


    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootBinding = DataBindingUtil.inflate(inflater, R.layout.frag_base, container, false);
        // Inflated without a parent, so the root's XML layout params are not applied; MATCH_PARENT
        // params are set below so the content fills contentLayout.
        contentBinding =  DataBindingUtil.inflate(inflater, setContentResId(), null, false);
        if (contentBinding != null && contentBinding.getRoot() != null) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            contentBinding.getRoot().setLayoutParams(params);
            rootBinding.contentLayout.addView(contentBinding.getRoot());
        }
        return rootBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showContent(1);
        initRefresh();
        initialized = true;
        // The listener and the presenter are ready before onFragStart and lazyLoad, so code in
        // those hooks can use viewModel.
        viewModel = createViewModel();
        onFragStart(savedInstanceState);
        lazyLoad();
    }

    private void initRefresh() {
        rootBinding.stateLayout.setRefreshListener(new StateLayoutClickListener() {
            @Override
            public void refreshClick() {
                // The state layout's retry button lands in errorRefresh, which is empty here;
                // loginClick does nothing.
                errorRefresh(rootBinding.stateLayout);
            }

            @Override
            public void loginClick() {

            }
        });
    }

    @Override
    public void errorRefresh(View v) {

    }



    @Override
    protected void onNetAvailable() {
        showContent(1);
    }

    @Override
    protected void onNetUnavailable() {
        // Losing the network swaps the screen to state 6, the no-network view; onNetAvailable
        // returns it to state 1.
        showContent(6);
    }

    /**
     * @param state 0 加载中 1 内容 2 错误 3 空 4 登录 5 超时 6 无网络
     */
    @Override
    public void showContent(int state) {
        // contentState persists across calls, so a repeated state is a no-op: calling
        // showContent(3) twice shows the empty view once. A value outside 0 to 6 is stored but
        // changes no view.
        if (contentState == state) return;
        contentState = state;
        switch (state) {
            case 1:
                rootBinding.stateLayout.showContentView();
                break;
            case 3:
                rootBinding.stateLayout.setEmptyItem(emptyItem);
                rootBinding.stateLayout.showEmptyView();
                break;
            case 2:
                rootBinding.stateLayout.showErrorView();
                break;
            case 0:
                rootBinding.stateLayout.showLoadingView();
                break;
            case 6:
                rootBinding.stateLayout.showNoNetworkView();
                break;
            case 4:
                rootBinding.stateLayout.showLoginView();
                break;
            case 5:
                rootBinding.stateLayout.showTimeoutView();
                break;
        }
    }

    @Override
    public void showTip(String msg) {
        // Null or empty messages are dropped.
        if (!TextUtils.isEmpty(msg))
            SnackbarUtils2.LongSnackbar(rootBinding.coordinatorLayout, msg).show();
    }

    @Override
    public void showToast(String msg) {
        if (!TextUtils.isEmpty(msg))
            ToastUtils.showLong(msg);
    }

    @Override
    public void onNetChange(boolean enable) {
        handleNetChange(rootBinding.coordinatorLayout, enable);
    }


    @Override
    public void noAuth() {

    }

    /**
     * @param progressType 0过度动画 1 全屏
     * @see BasePresenter
     */
    @Override
    public void showProgress(boolean show, int progressType) {
        // Type 0 toggles the single-argument progress overlay, and type 1 swaps to the loading
        // state. Hiding acts only on type 0, so after a type 1 load the loading view stays until
        // showContent is called with another state.
        if (show) {
            switch (progressType) {
                case 0:
                    showProgress(true);
                    break;
                case 1:
                    showContent(0);
                    break;
            }
        } else {
            switch (progressType) {
                case 0:
                    showProgress(false);
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unBind cancels the presenter's subscriptions; nulling the field makes the later
        // forwarders skip.
        if (viewModel != null) {
            viewModel.unBind();
            viewModel = null;
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        if (viewModel != null) viewModel.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (viewModel != null) viewModel.onResume();
    }

    @Override
    public Fragment getmFragment() {
        return this;
    }

    @Override
    public void onStop() {
        super.onStop();
        if (viewModel != null) viewModel.onStop();
    }
}
