/*
 * Provides an abstract activity base whose page has a collapsing header area and a content area,
 * each filled from a subclass data-binding layout. The page also has a toolbar with a custom
 * action bar and a state layout. onCreate tints the status bar, inflates the header and content,
 * wires the state layout refresh, shows the content state and installs the action bar. It then
 * creates the view model before calling onActivityStart. showProgress and showContent switch the
 * state layout, and onDestroy unbinds and drops the view model.
 */
package com.zalnonix.ui.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.zalnonix.ui.R;
import com.zalnonix.ui.binding.ActivityBaseCollapsingBinding;
import com.zalnonix.ui.binding.LayoutActionbarBaseBinding;
import com.zalnonix.ui.bean.ActionBarBean;
import com.zalnonix.ui.presenter.BasePresenter;
import com.zalnonix.ui.view.ActivityView;
import com.zalnonix.ui.widget.statelayout.listener.StateLayoutClickListener;
import com.zalnonix.utils.ResourceUtils;
import com.zalnonix.utils.SnackbarUtils2;
import com.zalnonix.utils.statusbar.StatusBarUtils;

public abstract class BaseCollapsingActivity<HV extends ViewDataBinding, AV extends ViewDataBinding, VM extends BasePresenter>
        extends BaseMvvmActivity implements ActivityView {

    /**
     * Binding of activity_base_collapsing, which supplies collapseLayout, contentLayout,
     * stateLayout and toolbar to the methods below.
     */
    protected ActivityBaseCollapsingBinding collapsingBinding;

    protected LayoutActionbarBaseBinding actionBarBinding;
    /**
     * Null when no binding is produced for the header layout, in which case the header is not
     * added.
     */
    protected HV headerBinding;
    protected AV contentBinding;
    private VM viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This hook tints the status bar with colorPrimaryDark before the content view is set;
        // subclasses override it to change the tint.
        showDefaultDialog();
        collapsingBinding = DataBindingUtil.setContentView(this, R.layout.activity_base_collapsing);
        //添加Header
        headerBinding = DataBindingUtil.inflate(getLayoutInflater(), setHeaderResId(), null, false);
        //添加Content
        contentBinding = DataBindingUtil.inflate(getLayoutInflater(), getContentLayoutId(), null, false);
        //设置headerBinding宽高
        if (headerBinding != null && headerBinding.getRoot() != null) {
            // Header and content are inflated without a parent, so full-width, wrap-content params
            // are set on each before it is added to its container.
            RelativeLayout.LayoutParams headerParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            headerBinding.getRoot().setLayoutParams(headerParams);
            collapsingBinding.collapseLayout.addView(headerBinding.getRoot());
        }
        if (contentBinding != null && contentBinding.getRoot() != null) {
            RelativeLayout.LayoutParams contentParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            contentBinding.getRoot().setLayoutParams(contentParams);
            collapsingBinding.contentLayout.addView(contentBinding.getRoot());
        }
        // Refresh taps on the error view go to errorRefresh, which is empty by default; login taps
        // are ignored.
        collapsingBinding.stateLayout.setRefreshListener(new StateLayoutClickListener() {
            @Override
            public void refreshClick() {
                errorRefresh(collapsingBinding.stateLayout);
            }

            @Override
            public void loginClick() {

            }
        });

        //显示内容布局
        showContent(1);
        //初始化ToolbarActivity
        initActionBar();
        // Created after all views exist and before onActivityStart, so subclasses can use
        // getmViewModel() there.
        viewModel = createViewModel();
        onActivityStart(savedInstanceState);
    }

    /**
     * 设置Header布局
     *
     * @return 布局资源id
     */
    public abstract int setHeaderResId();


    protected void showDefaultDialog() {
        StatusBarUtils.setColor(this, ResourceUtils.getColor(this, R.color.colorPrimaryDark), 0);
    }

    protected void onSecondaryClick(View v) {
    }

    protected void onTertiaryClick(View v) {
    }

    /**
     * Null before createViewModel runs and after onDestroy.
     */
    public VM getmViewModel() {
        return viewModel;
    }

    @Override
    public void errorRefresh(View v) {

    }

    @Override
    public AppCompatActivity getmActivity() {
        return BaseCollapsingActivity.this;
    }

    protected ActionBar getActionBarCompat() {
        return getSupportActionBar();
    }

    /**
     * 设置Toolbar
     */
    private void initActionBar() {
        //设置Toolbar
        setSupportActionBar(collapsingBinding.toolbar);
        // When the compat action bar is null, the custom bar is not installed.
        ActionBar actionBar = getActionBarCompat();
        if (actionBar != null) {
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setHomeButtonEnabled(false);
            actionBar.setDisplayShowCustomEnabled(true);
            // No layout params or background colour hook are applied to the custom view here.
            actionBar.setCustomView(createActionBarView());
        }
    }

    /**
     * 创建自定义标题
     */
    protected View createActionBarView() {
        // Stores actionBarBinding as a side effect; the bean gets the app name, the white back
        // icon and a null last argument.
        actionBarBinding = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.layout_actionbar_base, null, false);
        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        actionBarBinding.getRoot().setLayoutParams(titleParams);
        actionBarBean = new ActionBarBean(getResources().getString(R.string.app_name),
                ContextCompat.getDrawable(this, R.drawable.ic_back_white), null);
        actionBarBinding.setActionbarBean(actionBarBean);
        // Subclasses get the left icon view through onTitleViewCreated before the bar is attached.
        onTitleViewCreated(actionBarBinding.ivLeft);
        // Here the back tap is bound to the left icon itself; taps on the right icon and right
        // text reach onSecondaryClick and onTertiaryClick, which are empty by default.
        actionBarBinding.ivLeft.setOnClickListener((View view) -> onNavigationClick(view));
        actionBarBinding.ivRight.setOnClickListener((View view) -> onSecondaryClickListener(view));
        actionBarBinding.tvRight.setOnClickListener((View view) -> onTertiaryClickListener(view));
        return actionBarBinding.getRoot();
    }

    private void onNavigationClick(View v) {
        onNavigationBack(v);
    }

    private void onSecondaryClickListener(View v) {
        onSecondaryClick(v);
    }

    private void onTertiaryClickListener(View v) {
        onTertiaryClick(v);
    }

    /**
     * The default back handling calls onBackPressed; override to intercept it.
     */
    protected void onNavigationBack(View v) {
        onBackPressed();
    }

    @Override
    public void showTip(String msg) {
        // Empty or null messages are skipped; the snackbar attaches to contentLayout.
        if (!TextUtils.isEmpty(msg)) SnackbarUtils2.LongSnackbar(collapsingBinding.contentLayout, msg).show();
    }

    @Override
    public void showToast(String msg) {
        // This variant shows a long toast.
        if (!TextUtils.isEmpty(msg)) ToastUtils.showLong(msg);
    }

    @Override
    public void showContent(int type) {
        // Same state handling as the other bases: a request for the current type returns early,
        // and the type is stored first. Codes 0 to 6 map to loading, content, error, empty, login,
        // timeout and no network, and any other code changes nothing.
        if (contentType == type) {
            return;
        }
        this.contentType = type;
        switch (this.contentType) {
            case 0:
                collapsingBinding.stateLayout.showLoadingView();
                break;
            case 1:
                collapsingBinding.stateLayout.showContentView();
                break;
            case 2:
                collapsingBinding.stateLayout.showErrorView();
                break;
            case 3:
                collapsingBinding.stateLayout.showEmptyView();
                break;
            case 4:
                collapsingBinding.stateLayout.showLoginView();
                break;
            case 5:
                collapsingBinding.stateLayout.showTimeoutView();
                break;
            case 6:
                collapsingBinding.stateLayout.showNoNetworkView();
                break;
            default:
                break;
        }
    }

    @Override
    public void noAuth() {
        // Fixed not-logged-in tip shown via showTip.
        showTip("未登录");
    }

    @Override
    public void onNetChange(boolean netWorkState) {
        // contentLayout is the view passed to the inherited network handler.
        handleNetChange(collapsingBinding.contentLayout, netWorkState);
    }

    @Override
    public void showProgress(boolean isShow, int loadState) {
        //共性逻辑抽象在这里,若有其他特性逻辑，重写这个方法实现,部分处理 可以考虑抽象或者考虑由子方法参与控制
        //loadState: 0 加载框, 1 状态布局
        if (isShow) {
            // Only showing depends on loadState: 0 shows the dialog and 1 shows the loading view.
            switch (loadState) {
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
            // Hiding ignores loadState and clears both the dialog and the loading view; for
            // example, showProgress(false, 0) also returns the state layout to content.
            showLoading(false);
            showContent(1);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unBind runs only if a view model exists, and the field is then cleared, so getmViewModel
        // returns null afterwards.
        if (viewModel != null) {
            viewModel.unBind();
            viewModel = null;
        }
    }

    /**
     * 创建子类页面的ContentLayoutId
     *
     * @return 布局资源id
     */
    protected abstract int getContentLayoutId();

    /**
     * 创建子类页面的ViewModel对象
     *
     * @return VM
     */
    protected abstract VM createViewModel();

}
