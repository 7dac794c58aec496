/*
 * A list fragment base whose frame, frag_base_list, holds an XRecyclerView, a state layout and a
 * coordinator layout, plus a page counter. initRecycler takes the pull-refresh and load-more
 * flags, the layout manager and the adapter from overridable factories, and routes the recycler's
 * gestures to onRecyclerRefresh and onRecyclerLoadMore. Those two only move the page counter. The
 * data for getPage() comes back through setRecyclerData or addRecyclerData. They replace or append
 * adapter items, or show the empty state, and roll the page back when a page returns nothing. The
 * presenter is created after the recycler is configured, so the adapter already exists when the
 * first results arrive.
 */
package com.zalnonix.ui.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ToastUtils;
import com.zalnonix.ui.R;
import com.zalnonix.ui.adapter.BaseRecyclerViewAdapter;
import com.zalnonix.ui.binding.FragBaseListBinding;
import com.zalnonix.ui.presenter.BasePresenter;
import com.zalnonix.ui.view.RecyclerFragmentView;
import com.zalnonix.ui.widget.statelayout.listener.StateLayoutClickListener;
import com.zalnonix.utils.SnackbarUtils2;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.List;

public abstract class BaseListFragFragment<VM extends BasePresenter> extends BaseMvvmFragment implements RecyclerFragmentView {
    protected FragBaseListBinding rootBinding;
    protected VM viewModel;
    protected RecyclerView.LayoutManager layoutManager;
    protected BaseRecyclerViewAdapter adapter;
    /**
     * Counts from 1: page 1 means results replace the adapter data, and any higher page means they
     * are appended.
     */
    protected int page = 1;
    /**
     * Defaults to 10; setPageSize ignores values of zero or below.
     */
    protected int pageSize = 10;

    /**
     * Called once in onActivityCreated, after initRefresh has already built the recycler and
     * adapter.
     */
    public abstract VM setmViewModel();

    public VM getmViewModel() {
        return viewModel;
    }

    @Override
    public FragmentActivity getmActivity() {
        return this.getActivity();
    }


    @Override
    public XRecyclerView getXRecyclerView() {
        return rootBinding.recyclerView;
    }

    /*下拉刷新*/
    @Override
    public void onRecyclerRefresh() {
        // Only resets the counter to 1; the actual reload has to come from an override.
        page = 1;
    }

    /*上拉加载*/
    @Override
    public void onRecyclerLoadMore() {
        // Advances before the request is made; if that page comes back empty, setRecyclerData
        // steps it back.
        page++;
    }

    @Override
    public int getPage() {
        return page;
    }

    @Override
    public int getPageSize() {
        return pageSize;
    }

    @Override
    public void setPage(int page) {
        // Zero or negative clamps to 1, so setPage(0) and setPage(-3) both give page 1.
        if (page <= 0) this.page = 1;
        else this.page = page;
    }

    @Override
    public void setPageSize(int pageSize) {
        if (pageSize > 0)
            this.pageSize = pageSize;
    }

    @Override
    public void setRecyclerData(List data) {
        // The pull indicator is stopped first, so it ends even when the adapter is missing and the
        // method returns early.
        rootBinding.recyclerView.refreshComplete();
        if (adapter == null) return;
        if (data == null || data.size() == 0) {/*没有数据*/
            // Example: a load-more moves page to 3, the result is empty, and page drops back to 2,
            // so the next load-more asks for page 3 again.
            if (page > 1) page--;
            if (adapter.getData() != null && adapter.getData().size() > 0) {
                if (setRecyclerLoadMoreEnable()) {
                    showContent(1);
                } else {
                    showContent(3);
                }
                // Existing items stay on screen and the footer switches to no-more, which stops
                // further load-more calls.
                rootBinding.recyclerView.setNoMore(true);
            } else showContent(3);
        } else {/*有数据*/
            // Clears the footer's loading and no-more state, so load-more works again after an
            // earlier page ran out.
            rootBinding.recyclerView.reset();
            // Example: page 1 replaces the items with setData, while page 2 appends them with
            // addAll.
            if (getPage() <= 1)
                adapter.setData(data);
            else
                adapter.addAll(data);
            showContent(1);
        }
    }

    @Override
    public void addRecyclerData(List data) {
        // Uses the same branches and page rollback as setRecyclerData.
        rootBinding.recyclerView.refreshComplete();
        if (adapter == null) return;
        if (data == null || data.size() == 0) {/*没有数据*/
            if (page > 1) page--;
            if (adapter.getData() != null && adapter.getData().size() > 0) {
                if (setRecyclerLoadMoreEnable()) {
                    showContent(1);
                } else {
                    showContent(3);
                }
                rootBinding.recyclerView.setNoMore(true);
            } else showContent(3);
        } else {/*有数据*/
            rootBinding.recyclerView.reset();
            if (getPage() <= 1)
                adapter.setData(data);
            else
                adapter.addAll(data);
            showContent(1);
        }
    }


    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // There is no separate content layout; the list itself is rootBinding.recyclerView inside
        // the frame.
        rootBinding = DataBindingUtil.inflate(inflater, R.layout.frag_base_list, container, false);
        return rootBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs before initRefresh, which also calls initRecycler, so the state layout is set
        // before any recycler work.
        showContent(1);
        initRefresh();
        viewModel = setmViewModel();
        initialized = true;
        onFragStart(savedInstanceState);
        lazyLoad();
    }


    private void initRefresh() {
        rootBinding.stateLayout.setRefreshListener(new StateLayoutClickListener() {
            @Override
            public void refreshClick() {
                errorRefresh(rootBinding.stateLayout);
            }

            @Override
            public void loginClick() {

            }
        });

        initRecycler();
    }

    private void initRecycler() {
        // The flags are read only here, so changing what the overrides return later does not
        // reconfigure the list.
        rootBinding.recyclerView.setPullRefreshEnabled(setRecyclerRefreshEnable());
        rootBinding.recyclerView.setLoadingMoreEnabled(setRecyclerLoadMoreEnable());
        rootBinding.recyclerView.setRefreshProgressStyle(22);
        rootBinding.recyclerView.setLoadingMoreProgressStyle(7);
        rootBinding.recyclerView.setArrowImageView(R.drawable.ic_xr_arrow_down);

        // With load-more off, nested scrolling is disabled and the size is not treated as fixed,
        // so the list can change size with its items.
        if (!setRecyclerLoadMoreEnable()) {
            rootBinding.recyclerView.setNestedScrollingEnabled(false);
            rootBinding.recyclerView.setHasFixedSize(false);
            rootBinding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        }
        // Assigning inside the call keeps layoutManager and adapter equal to what the recycler
        // uses. A null adapter makes both data methods return early.
        rootBinding.recyclerView.setLayoutManager(layoutManager = setRecyclerViewLayoutManager());
        rootBinding.recyclerView.setAdapter(adapter = setRecyclerViewAdapter());

        rootBinding.recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                onRecyclerRefresh();
            }

            @Override
            public void onLoadMore() {
                onRecyclerLoadMore();
            }
        });
    }



    @Override
    public void onNetChange(boolean enable) {
        handleNetChange(rootBinding.coordinatorLayout, enable);
    }

    @Override
    public void errorRefresh(View v) {

    }


    @Override
    public void noAuth() {

    }


    /**
     * @param state 0 加载中 1 内容 2 错误 3 空 4 登录 5 超时 6 无网络
     */
    @Override
    public void showContent(int state) {
        // Returns early on a repeated state, like BaseFragment, but the empty view is shown
        // without setting emptyItem.
        if (contentState == state) return;
        contentState = state;
        switch (state) {
            case 1:
                rootBinding.stateLayout.showContentView();
                break;
            case 3:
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
        if (!TextUtils.isEmpty(msg))
            SnackbarUtils2.LongSnackbar(rootBinding.coordinatorLayout, msg).show();
    }

    @Override
    public void showToast(String msg) {
        if (!TextUtils.isEmpty(msg))
            ToastUtils.showLong(msg);
    }

    /**
     * @param progressType 0 过度动画 1 全屏
     * @see BasePresenter
     */
    @Override
    public void showProgress(boolean show, int progressType) {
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
            // Hiding ignores progressType: it always clears the overlay and returns to state 1, so
            // a type 1 full-screen load also ends here.
            showProgress(false);
            showContent(1);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Once the adapter is cleared and nulled, any later data call returns at its adapter null
        // check.
        if (adapter != null) {
            adapter.clear();
            adapter = null;
        }
        if (viewModel != null) {
            viewModel.unBind();
            viewModel = null;
        }
    }

    @Override
    public Fragment getmFragment() {
        return this;
    }

    @Override
    public boolean setRecyclerRefreshEnable() {
        // Pull-to-refresh is off unless a subclass returns true.
        return false;
    }

    @Override
    public boolean setRecyclerLoadMoreEnable() {
        // Load-more is on by default. This value also decides which state the empty-page branch
        // shows and how initRecycler sets up scrolling.
        return true;
    }
}
