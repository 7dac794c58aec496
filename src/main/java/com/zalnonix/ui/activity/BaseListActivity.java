/*
 * Base activity for a single paged list. It sets the list layout, a custom action bar built from
 * an ActionBarBean, and a pull-to-refresh, load-more XRecyclerView inside a state layout that
 * switches between loading, content, error, empty and other views. The recycler's refresh and
 * load-more callbacks move a page counter that starts at 1. Results come back through
 * setRecyclerData or addRecyclerData, which replace or append the adapter's items depending on
 * that counter. Every state-view change in this file goes through showContent, and onCreate builds
 * everything in a fixed order before handing over to onActivityStart.
 */
package com.zalnonix.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.zalnonix.ui.R;
import com.zalnonix.ui.adapter.BaseRecyclerViewAdapter;
import com.zalnonix.ui.binding.ActivityBaseListBinding;
import com.zalnonix.ui.binding.LayoutActionbarBaseBinding;
import com.zalnonix.ui.bean.ActionBarBean;
import com.zalnonix.ui.presenter.BasePresenter;
import com.zalnonix.ui.view.RecyclerActivityView;
import com.zalnonix.ui.widget.statelayout.listener.StateLayoutClickListener;
import com.zalnonix.utils.CallerLog;
import com.zalnonix.utils.ResourceUtils;
import com.zalnonix.utils.SnackbarUtils2;
import com.zalnonix.utils.statusbar.StatusBarUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.List;

/**
 * Description : 列表Activity基类Activity，封装了RecyclerView基本操作
 */
public abstract class BaseListActivity<VM extends BasePresenter> extends BaseMvvmActivity implements RecyclerActivityView {

    /**
     * Holds the toolbar, state layout, coordinator layout and recycler view used throughout, so it
     * must be set before any of them are touched.
     */
    protected ActivityBaseListBinding binding;

    /**
     * Called in onCreate only after the recycler and adapter are set up, so viewModel is still
     * null while setRecyclerViewLayoutManager and setRecyclerViewAdapter run.
     */
    protected abstract VM createViewModel();

    protected VM viewModel;

    protected LayoutActionbarBaseBinding actionBarBinding;

    protected RecyclerView.LayoutManager layoutManager;

    /**
     * Null after onDestroy; the data callbacks check for null and then only end the refresh
     * animation.
     */
    protected BaseRecyclerViewAdapter adapter;

    /**
     * Page to request next: reset to 1 on pull-to-refresh, raised by one on load-more, and lowered
     * again when a later page comes back empty.
     */
    protected int page = 1;
    /**
     * setPageSize ignores values of 0 or below, so this stays positive.
     */
    protected int pageSize = 10;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must exist before showContent, which uses binding.stateLayout.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_base_list);
        // contentType starts at a value no state code uses, so this first call always reaches the
        // state layout.
        showContent(1);

        initStatusBar();
        initToolbar();

        initRefresh();

        viewModel = createViewModel();

        // Subclass entry point, run last so the binding, toolbar, recycler and viewModel are all
        // ready.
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
        // The state layout's retry action goes to errorRefresh, which does nothing unless
        // overridden; the login action has no handler here.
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
        // Both switches are read here at setup time, so a later change in what these methods
        // return does not reach these recycler settings.
        binding.recyclerView.setPullRefreshEnabled(setRecyclerRefreshEnable());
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

        // The base onRecyclerRefresh and onRecyclerLoadMore only move the page counter, so an
        // override that skips super leaves page unchanged.
        binding.recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                CallerLog.i("xrv");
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
        // The standard home, title and up elements are turned off and the inflated custom view
        // takes their place; all of this is skipped if getSupportBar returns null.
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
        // Only initToolbar uses this; showToolbar calls getSupportActionBar directly, so an
        // override here does not change what it shows or hides.
        return getSupportActionBar();
    }


    /**
     * 创建自定义actionbar
     */
    protected View createActionBarView() {
        actionBarBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_actionbar_base, null, false);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        actionBarBinding.getRoot().setLayoutParams(layoutParams);

        // Replaces any earlier actionBarBean with the app name and a back icon, so
        // setActionBarBean calls made before initToolbar are lost.
        actionBarBean = new ActionBarBean(getResources().getString(R.string.app_name), ContextCompat.getDrawable(this, R.drawable.ic_back_white), null);
        actionBarBinding.setActionbarBean(actionBarBean);

        onTitleViewCreated(actionBarBinding.ivLeft);

        // The left icon goes back through onBackClick; the right icon and right text go to
        // onRightClick and onMenuClick, which do nothing by default.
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
    public XRecyclerView getXRecyclerView() {
        return binding.recyclerView;
    }

    @Override
    public void onRecyclerRefresh() {
        // Restarting at page 1 makes the next non-empty result replace the adapter data instead of
        // appending.
        page = 1;
    }

    @Override
    public void onRecyclerLoadMore() {
        // Raised before any data arrives; if that page comes back empty, setRecyclerData steps it
        // back by one.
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
        // Values of 0 or below clamp to the first page: setPage(0) and setPage(-3) both give 1.
        if (page <= 0) {
            this.page = 1;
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
            // Empty result: if page 3 was requested and nothing came back, page falls back to 2 so
            // the next load-more asks for 3 again; page 1 is never lowered.
            if (data == null || data.size() == 0) {
                if (page > 1) {
                    page -= 1;
                }
                // With earlier items present, the list stays visible when load-more is on and the
                // empty view is shown when it is off, and the footer is marked no-more either way;
                // with no items at all the empty view is shown.
                if (adapter.getData() != null && adapter.getData().size() > 0) {
                    if (setRecyclerLoadMoreEnable()) {
                        showContent(1);
                    } else {
                        showContent(3);
                    }
                    binding.recyclerView.setNoMore(true);
                } else {
                    showContent(3);
                }
            } else {
                binding.recyclerView.reset();
                // Non-empty result: page 1 or below replaces the data, so a refresh shows only the
                // new list; a higher page appends, for example page 3 after two load-mores.
                if (getPage() <= 1) {
                    adapter.setData(data);
                } else {
                    adapter.addAll(data);
                }
                showContent(1);
            }
        }
    }

    /**
     * Handled the same way as setRecyclerData: an empty result rolls page back and picks the
     * content or empty view, and a non-empty one replaces or appends by page.
     */
    @Override
    public void addRecyclerData(List data) {
        binding.recyclerView.refreshComplete();
        if (adapter != null) {
            if (data == null || data.size() == 0) {
                if (page > 1) {
                    page -= 1;
                }
                if (adapter.getData() != null && adapter.getData().size() > 0) {
                    if (setRecyclerLoadMoreEnable()) {
                        showContent(1);
                    } else {
                        showContent(3);
                    }
                    binding.recyclerView.setNoMore(true);
                } else {
                    showContent(3);
                }
            } else {
                binding.recyclerView.reset();
                if (getPage() <= 1) {
                    adapter.setData(data);
                } else {
                    adapter.addAll(data);
                }
                showContent(1);
            }
        }
    }

    @Override
    public AppCompatActivity getmActivity() {
        return this;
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
    public void showContent(int contentType) {
        CallerLog.i("mContentType:" + this.contentType + " contentType:" + contentType);
        // Repeating the current state does nothing. The codes are 0 loading, 1 content, 2 error, 3
        // empty, 4 login, 5 timeout and 6 no network; any other value is stored without changing
        // the view.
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
        // Only a tip is shown; this does not switch to the login state view (code 4).
        showTip("未登录");
    }

    @Override
    public void onNetChange(boolean isConnected) {
        handleNetChange(binding.coordinatorLayout, isConnected);
    }

    @Override
    public void showProgress(boolean isShow, int type) {
        // Type 0 shows the progress dialog and type 1 the state layout's loading view; other types
        // show nothing. Hiding ignores type, always dismissing the dialog and switching to
        // content.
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

    /**
     * Load-more and pull-to-refresh are both on by default; initRecyclerView reads both, and the
     * data callbacks read load-more again.
     */
    @Override
    public boolean setRecyclerLoadMoreEnable() {
        return true;
    }

    @Override
    public boolean setRecyclerRefreshEnable() {
        return true;
    }

    @Override
    public void errorRefresh(View view) {

    }

    @Override
    protected void onDestroy() {
        // After the parent releases its dialogs, the adapter is cleared and the view model
        // unbound; getmViewModel returns null from then on.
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
}
