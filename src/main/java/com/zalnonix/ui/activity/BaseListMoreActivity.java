/*
 * Base activity for a list with data-bound header and footer views around an XRecyclerView, with
 * the same custom action bar and state-layout handling as the plain list base. onCreate inflates
 * the subclass's header and footer layouts into their containers. It then sets up the status bar,
 * toolbar and recycler before creating the view model and calling onActivityStart. Paging starts
 * at 0: refresh resets to 0, load-more adds one, and results replace the adapter data on page 0
 * and are appended after that. An empty result keeps the content view and shows a no-more tip, and
 * pull-to-refresh is off by default.
 */
package com.zalnonix.ui.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.zalnonix.ui.R;
import com.zalnonix.ui.adapter.BaseRecyclerViewAdapter;
import com.zalnonix.ui.binding.BaseListMoreActivityBinding;
import com.zalnonix.ui.binding.LayoutActionbarBaseBinding;
import com.zalnonix.ui.bean.ActionBarBean;
import com.zalnonix.ui.presenter.BasePresenter;
import com.zalnonix.ui.view.HeaderFooterActivityView;
import com.zalnonix.ui.widget.statelayout.listener.StateLayoutClickListener;
import com.zalnonix.utils.ResourceUtils;
import com.zalnonix.utils.SnackbarUtils2;
import com.zalnonix.utils.statusbar.StatusBarUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.List;

/**
 * Description : 多类型Header List Activity基类Activity，封装了RecyclerView基本操作
 */
public abstract class BaseListMoreActivity<HV extends ViewDataBinding, FV extends ViewDataBinding, VM extends BasePresenter>
        extends BaseMvvmActivity implements HeaderFooterActivityView {

    protected BaseListMoreActivityBinding binding;
    /**
     * Typed by HV so subclasses reach header views without a cast; onCreate adds it to the layout
     * only when it and its root are non-null.
     */
    protected HV headerBinding;
    protected FV footerBinding;
    protected LayoutActionbarBaseBinding actionBarBinding;

    /**
     * Created after the recycler and adapter, so it is still null while setRecyclerViewAdapter
     * runs.
     */
    protected VM viewModel;

    protected RecyclerView.LayoutManager layoutManager;

    /**
     * Cleared and set to null in onDestroy; the data callbacks skip their adapter work when it is
     * null.
     */
    protected BaseRecyclerViewAdapter adapter;

    /**
     * 加载页码，开始为0，后续加载数据为1,2,3,4...
     */
    protected int page = 0;
    /**
     * setPageSize ignores values of 0 or below, keeping this positive.
     */
    protected int pageSize = 10;

    protected abstract VM createViewModel();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_base_list_more);

        // Both are inflated with no parent; each one is attached below only if its binding and
        // root exist, at full width and wrap-content height.
        headerBinding = DataBindingUtil.inflate(LayoutInflater.from(this), setHeaderResId(), null, false);
        footerBinding = DataBindingUtil.inflate(LayoutInflater.from(this), setFooterResId(), null, false);

        if (headerBinding != null && headerBinding.getRoot() != null) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            headerBinding.getRoot().setLayoutParams(layoutParams);
            binding.headerLayout.addView(headerBinding.getRoot());
        }
        if (footerBinding != null && footerBinding.getRoot() != null) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            footerBinding.getRoot().setLayoutParams(layoutParams);
            binding.footerLayout.addView(footerBinding.getRoot());
        }

        // The first call always applies because contentType starts at a value no state code uses.
        showContent(1);

        initStatusBar();

        initToolbar();

        initRefresh();

        viewModel = createViewModel();

        // Subclass entry point, run once header, footer, toolbar, recycler and viewModel are all
        // in place.
        onActivityStart(savedInstanceState);
    }

    /**
     * 设置状态栏颜色
     */
    protected void initStatusBar() {
        StatusBarUtils.setColor(this, ResourceUtils.getColor(this, R.color.colorPrimaryDark), 0);
    }

    /**
     * 自定义点击listener
     */
    private void initRefresh() {
        // The state layout's retry action goes to errorRefresh, a no-op unless overridden; the
        // login action has no handler.
        binding.stateLayout.setRefreshListener(new StateLayoutClickListener() {
            @Override
            public void refreshClick() {
                errorRefresh(binding.stateLayout);
            }

            @Override
            public void loginClick() {

            }
        });
        initRecyclerView();
    }

    private void initRecyclerView() {
        // setRecyclerRefreshEnable returns false here, so pull-to-refresh stays off unless a
        // subclass overrides it.
        binding.recyclerView.setPullRefreshEnabled(setRecyclerRefreshEnable());
        // Both switches are read only at setup time, so later changes in what these methods return
        // do not reach the recycler.
        binding.recyclerView.setLoadingMoreEnabled(setRecyclerLoadMoreEnable());
        binding.recyclerView.setRefreshProgressStyle(22);
        binding.recyclerView.setLoadingMoreProgressStyle(7);
        binding.recyclerView.setArrowImageView(R.drawable.ic_xr_arrow_down);
        if (!setRecyclerLoadMoreEnable()) {
            binding.recyclerView.setNestedScrollingEnabled(false);
            binding.recyclerView.setHasFixedSize(false);
        }
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());

        layoutManager = setRecyclerViewLayoutManager();
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = setRecyclerViewAdapter();

        binding.recyclerView.setAdapter(adapter);

        // The base onRecyclerRefresh and onRecyclerLoadMore only move page; an override that skips
        // super leaves page unchanged.
        binding.recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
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


    public VM getmViewModel() {
        return viewModel;
    }

    // ---------------------------toolbar相关start-------------------------------------------

    private void initToolbar() {
        // The standard home, title and up elements are turned off and the custom view from
        // createActionBarView is used; all of this is skipped if getSupportBar returns null.
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportBar();
        if (actionBar != null) {
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setHomeButtonEnabled(false);

            actionBar.setDisplayShowCustomEnabled(true);
            actionBar.setCustomView(createActionBarView());
        }
    }

    /**
     * 获取actionBar对象，继承时可根据需要修改
     */
    protected ActionBar getSupportBar() {
        // Only initToolbar uses this; showToolbar calls getSupportActionBar directly.
        return getSupportActionBar();
    }


    /**
     * 创建自定义actionbar
     */
    protected View createActionBarView() {
        actionBarBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_actionbar_base, null, false);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        actionBarBinding.getRoot().setLayoutParams(layoutParams);

        // Unlike the plain list base, this default bean also sets a white title colour. It
        // replaces any earlier actionBarBean, so setActionBarBean calls made before initToolbar
        // are lost.
        actionBarBean = new ActionBarBean(getResources().getString(R.string.app_name), getResources().getColor(R.color.color_white),
                ContextCompat.getDrawable(this, R.drawable.ic_back_white), null);
        actionBarBinding.setActionbarBean(actionBarBean);

        onTitleViewCreated(actionBarBinding.ivLeft);

        // The left icon goes back via onBackClick; the right icon and right text go to
        // onRightClick and onMenuClick, both empty by default.
        actionBarBinding.ivLeft.setOnClickListener(view -> handleBackClick(view));
        actionBarBinding.ivRight.setOnClickListener(view -> handleRightClick(view));
        actionBarBinding.tvRight.setOnClickListener(view -> handleMenuClick(view));
        return actionBarBinding.getRoot();
    }

    private void handleBackClick(View view) {
        onBackClick(view);
    }

    private void handleRightClick(View view) {
        onRightClick(view);
    }

    private void handleMenuClick(View view) {
        onMenuClick(view);
    }

    protected void onRightClick(View view) {

    }

    protected void onMenuClick(View view) {

    }

    /**
     * title返回键点击响应事件,默认结束当前页面，继承时可根据需要修改
     */
    protected void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public void showToolbar(boolean show) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            if (show) {
                actionBar.show();
            } else {
                actionBar.hide();
            }
        }
    }

    @Override
    public XRecyclerView getXRecyclerView() {
        return binding.recyclerView;
    }

    @Override
    public void onRecyclerRefresh() {
        // Returning to page 0 makes the next non-empty result replace the adapter data.
        page = 0;
    }

    @Override
    public void onRecyclerLoadMore() {
        // Raised before the request; if that page comes back empty, it is rolled back, for example
        // from 2 to 1.
        page += 1;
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
        // Clamps to 0, the first page here: setPage(-1) gives 0 and setPage(4) gives 4.
        if (page <= 0) {
            this.page = 0;
        } else {
            this.page = page;
        }
    }

    @Override
    public void setPageSize(int pageSize) {
        if (pageSize > 0) {
            this.pageSize = pageSize;
        }
    }

    @Override
    public void setRecyclerData(List data) {
        // Ends the refresh animation in every case, even when adapter is null.
        binding.recyclerView.refreshComplete();
        if (adapter != null) {
            if (data == null || data.size() == 0) {
                // Empty result: page 1 or above steps back by one, and page 0 stays. Unlike the
                // plain list base, the content view is kept even when the adapter holds no items,
                // and the no-more tip is shown on each empty result.
                if (page >= 1) {
                    page -= 1;
                }
                showContent(1);
                showTip("没有更多数据啦");
                binding.recyclerView.setNoMore(true);
            } else {
                binding.recyclerView.reset();
                // Non-empty result: page 0 replaces the data, and any higher page appends. For
                // example, the first load-more sets page 1, so its items go after the first page's
                // items.
                if (getPage() <= 0) {
                    adapter.setData(data);
                } else {
                    adapter.addAll(data);
                }
                showContent(1);
            }
        }
    }

    /**
     * Handled the same way as setRecyclerData, including the no-more tip and the page rollback on
     * empty results.
     */
    @Override
    public void addRecyclerData(List data) {
        binding.recyclerView.refreshComplete();
        if (adapter != null) {
            if (data == null || data.size() == 0) {
                if (page >= 1) {
                    page -= 1;
                }
                showContent(1);
                showTip("没有更多数据啦");
                binding.recyclerView.setNoMore(true);
            } else {
                binding.recyclerView.reset();
                if (getPage() <= 0) {
                    adapter.setData(data);
                } else {
                    adapter.addAll(data);
                }
                showContent(1);
            }
        }
    }

    @Override
    public void showContent(int contentType) {
        // Repeating the current state does nothing. Codes: 0 loading, 1 content, 2 error, 3 empty,
        // 4 login, 5 timeout, 6 no network; any other value is stored without changing the view.
        if (this.contentType == contentType) {
            return;
        }
        this.contentType = contentType;
        switch (contentType) {
            case 0:
                binding.stateLayout.showLoadingView();
                break;

            case 1:
                binding.stateLayout.showContentView();
                break;

            case 2:
                binding.stateLayout.showErrorView();
                break;

            case 3:
                binding.stateLayout.showEmptyView();
                break;

            case 4:
                binding.stateLayout.showLoginView();
                break;

            case 5:
                binding.stateLayout.showTimeoutView();
                break;

            case 6:
                binding.stateLayout.showNoNetworkView();
                break;

        }
    }

    @Override
    public void showTip(String msg) {
        // Null or empty messages are dropped.
        if (!TextUtils.isEmpty(msg))
            SnackbarUtils2.LongSnackbar(binding.coordinatorLayout, msg).show();
    }

    @Override
    public void showToast(String msg) {
        if (!TextUtils.isEmpty(msg))
            ToastUtils.showLong(msg);
    }

    @Override
    public void noAuth() {
        // Only a tip is shown; the login state view (code 4) is not used here.
        showTip("未登录");
    }

    @Override
    public void onNetChange(boolean isConnected) {
        handleNetChange(binding.coordinatorLayout, isConnected);
    }

    /**
     * Type 0 shows the progress dialog and type 1 the state layout's loading view, and other types
     * show nothing. Hiding ignores type, always dismissing the dialog and returning to content.
     */
    @Override
    public void showProgress(boolean isShow, int type) {
        if (isShow) {
            switch (type) {
                case 0:
                    showLoading(true);
                    break;

                case 1:
                    showContent(0);
                    break;

                default:
                    break;
            }
        } else {
            showLoading(false);
            showContent(1);
        }
    }

    @Override
    public boolean setRecyclerLoadMoreEnable() {
        return true;
    }

    /**
     * Off by default, so the list only grows through load-more unless a subclass overrides this.
     */
    @Override
    public boolean setRecyclerRefreshEnable() {
        return false;
    }

    @Override
    protected void onDestroy() {
        // After the parent releases its dialogs, the adapter is cleared and the view model
        // unbound; getmViewModel returns null afterwards.
        super.onDestroy();
        if (adapter != null) {
            adapter.clear();
            adapter = null;
        }
        if (viewModel != null) {
            viewModel.unBind();
            viewModel = null;
        }
    }

    /**
     * Retry handler for the state layout; does nothing unless overridden.
     */
    @Override
    public void errorRefresh(View view) {

    }

    @Override
    public AppCompatActivity getmActivity() {
        return this;
    }
}
