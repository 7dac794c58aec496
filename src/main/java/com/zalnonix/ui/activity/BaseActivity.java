/*
 * Provides an abstract activity base that wraps a subclass's data-binding content layout in a
 * shared shell. The shell has a toolbar, a state layout for loading, error, empty and similar
 * screens, and a view model of type VM. onCreate builds the shell, adds the content, shows the
 * content state and installs the custom action bar. It then asks the subclass for its view model
 * and calls onActivityStart last, so the view model is already available there. showProgress and
 * showContent drive the state layout, and lifecycle callbacks are forwarded to the view model
 * until it is released once, on finishing or destruction.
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
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.zalnonix.ui.R;
import com.zalnonix.ui.binding.ActivityBaseBinding;
import com.zalnonix.ui.binding.LayoutActionbarBaseBinding;
import com.zalnonix.ui.bean.ActionBarBean;
import com.zalnonix.ui.presenter.BasePresenter;
import com.zalnonix.ui.view.ToolbarActivityView;
import com.zalnonix.ui.widget.statelayout.listener.StateLayoutClickListener;
import com.zalnonix.utils.CallerLog;
import com.zalnonix.utils.ResourceUtils;
import com.zalnonix.utils.SnackbarUtils2;
import com.zalnonix.utils.statusbar.StatusBarUtils;

public abstract class BaseActivity<AV extends ViewDataBinding, VM extends BasePresenter> extends BaseMvvmActivity
        implements ToolbarActivityView {
    /**
     * Binding of activity_base; onCreate, initActionBar, showTip, showContent and onNetChange all
     * read it, so it is assigned before any of them run.
     */
    protected ActivityBaseBinding rootBinding;
    /**
     * Set only inside createActionBarView; stays null if a subclass overrides that method without
     * calling it.
     */
    protected LayoutActionbarBaseBinding actionBarBinding;
    /**
     * Null-checked in onCreate; when no binding is produced for the subclass layout, nothing is
     * added to contentLayout.
     */
    protected AV contentBinding;
    /**
     * Created by createViewModel after the views exist and set to null by releaseViewModel, so
     * getmViewModel can return null once the page starts finishing.
     */
    private VM viewModel;
    /**
     * Makes releaseViewModel one-shot: onPause may release early when finishing, and the later
     * onDestroy call must not unBind again.
     */
    private boolean viewModelReleased = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The tint is applied before setContentView, and subclasses can skip it through
        // isStatusBarTintSkipped.
        initStatusBar();
        rootBinding = DataBindingUtil.setContentView(this, R.layout.activity_base);
        // The showDefaultDialog hook only decides fitsSystemWindows on the root layout; the
        // default false gives the root no system-window padding.
        rootBinding.rootLayout.setFitsSystemWindows(showDefaultDialog());
        // Inflated without a parent, so the root's XML layout params are not kept; MATCH_PARENT
        // params are set explicitly before it is added.
        contentBinding = DataBindingUtil.inflate(getLayoutInflater(), getContentLayoutId(), null, false);
        if (contentBinding != null) {
            RelativeLayout.LayoutParams contentParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            contentBinding.getRoot().setLayoutParams(contentParams);
            rootBinding.contentLayout.addView(contentBinding.getRoot());
        }
        // A refresh tap on the error view is routed to errorRefresh, which does nothing unless a
        // subclass overrides it; login taps are ignored.
        rootBinding.stateLayout.setRefreshListener(new StateLayoutClickListener() {
            @Override
            public void refreshClick() {
                errorRefresh(rootBinding.stateLayout);
            }

            @Override
            public void loginClick() {

            }
        });

        //显示内容布局
        showContent(1);
        //初始化ToolbarActivity
        initActionBar();
        // Created only after the layout, state view and action bar exist, and before
        // onActivityStart, so subclasses can call getmViewModel() inside onActivityStart.
        viewModel = createViewModel();
        onActivityStart(savedInstanceState);
    }

    protected boolean showDefaultDialog() {
        return false;
    }

    protected void initStatusBar() {
        if (!isStatusBarTintSkipped()) {
            StatusBarUtils.tintStatusBar(getWindow(), ResourceUtils.getColor(R.color.colorPrimary));
        }
    }

    protected boolean isStatusBarTintSkipped() {
        return false;
    }

    protected void onSecondaryClick(View v) {
    }

    protected void onTertiaryClick(View v) {
    }

    /**
     * Returns null before onCreate reaches createViewModel and after releaseViewModel has run.
     */
    public VM getmViewModel() {
        return viewModel;
    }

    @Override
    public void errorRefresh(View v) {

    }

    @Override
    public AppCompatActivity getmActivity() {
        return BaseActivity.this;
    }

    protected ActionBar getActionBarCompat() {
        return getSupportActionBar();
    }

    /**
     * 设置Toolbar
     */
    private void initActionBar() {
        //设置Toolbar
        setSupportActionBar(rootBinding.toolbar);
        // getActionBarCompat can be overridden; when it yields null the whole custom bar setup is
        // skipped.
        ActionBar actionBar = getActionBarCompat();
        if (actionBar != null) {
            // Home, title and up affordances are turned off so that only the custom view from
            // createActionBarView shows, stretched to fill the bar.
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setHomeButtonEnabled(false);
            actionBar.setDisplayShowCustomEnabled(true);
            //创建自定义标题
            ActionBar.LayoutParams params = new ActionBar.LayoutParams(
                    ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
            actionBar.setCustomView(createActionBarView(), params);
            // -1 means no colour; any other value is used as a colour resource id and painted as
            // the custom view background.
            if (getActionBarColorResId() != -1) {
                actionBar.getCustomView().setBackgroundColor(getResources().getColor(
                        (getActionBarColorResId())));
            }
        }
    }

    /**
     * The sentinel -1 keeps the layout's own background; subclasses return a colour resource id to
     * replace it.
     */
    protected int getActionBarColorResId() {
        return -1;
    }

    /**
     * 创建自定义标题
     */
    protected View createActionBarView() {
        // Assigns actionBarBinding as a side effect, so a subclass override that skips super
        // leaves that field null.
        actionBarBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_actionbar_base, null, false);
        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        actionBarBinding.getRoot().setLayoutParams(titleParams);
        // Default bar content: the app name as title, white as the colour argument, the white back
        // icon, and null as the last argument.
        actionBarBean = new ActionBarBean(getResources().getString(R.string.app_name),
                getResources().getColor(R.color.color_white),
                ContextCompat.getDrawable(this, R.drawable.ic_back_white), null);
        actionBarBinding.setActionbarBean(actionBarBean);
        // Gives subclasses the left icon view before the bar is attached.
        onTitleViewCreated(actionBarBinding.ivLeft);
        // Taps on the left container, the right icon and the right text go through private
        // forwarders to overridable hooks; by default only the left one acts, calling
        // onBackPressed via onNavigationBack.
        actionBarBinding.clLeft.setOnClickListener((View view) -> onNavigationClick(view));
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
     * Override to intercept the toolbar back tap; the default calls onBackPressed.
     */
    protected void onNavigationBack(View v) {
        onBackPressed();
    }

    @Override
    public void showToolbar(boolean isVisible) {
        // No-op when there is no support action bar.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            if (isVisible) {
                actionBar.show();
            } else {
                actionBar.hide();
            }
        }
    }

    @Override
    public void showTip(String msg) {
        // Null or empty messages are ignored; the long snackbar is anchored to contentLayout.
        if (!TextUtils.isEmpty(msg)) SnackbarUtils2.LongSnackbar(rootBinding.contentLayout, msg).show();
    }

    @Override
    public void showToast(String msg) {
        // Same empty check as showTip, but this variant shows a short toast.
        if (!TextUtils.isEmpty(msg)) ToastUtils.showShort(msg);
    }

    @Override
    public void showContent(int type) {
        // A request for the current state returns early, so the state layout is not switched
        // again. contentType is stored before the switch, so an unknown type is remembered even
        // though no view changes.
        if (contentType == type) {
            return;
        }
        this.contentType = type;
        // Codes: 0 loading, 1 content, 2 error, 3 empty, 4 login, 5 timeout, 6 no network; any
        // other value leaves the state layout as it is.
        switch (this.contentType) {
            case 0:
                rootBinding.stateLayout.showLoadingView();
                break;
            case 1:
                rootBinding.stateLayout.showContentView();
                break;
            case 2:
                rootBinding.stateLayout.showErrorView();
                break;
            case 3:
                rootBinding.stateLayout.showEmptyView();
                break;
            case 4:
                rootBinding.stateLayout.showLoginView();
                break;
            case 5:
                rootBinding.stateLayout.showTimeoutView();
                break;
            case 6:
                rootBinding.stateLayout.showNoNetworkView();
                break;
            default:
                break;
        }
    }

    @Override
    public void noAuth() {
        // Shows a fixed not-logged-in message as a snackbar tip.
        showTip("未登录");
    }

    @Override
    public void onNetChange(boolean netWorkState) {
        // Hands contentLayout to the inherited network handler as the view to act on.
        handleNetChange(rootBinding.contentLayout, netWorkState);
    }

    @Override
    public void showProgress(boolean isShow, int loadState) {
        //共性逻辑抽象在这里,若有其他特性逻辑，重写这个方法实现,部分处理 可以考虑抽象或者考虑由子方法参与控制
        //loadState: 0 加载框, 1 状态布局
        if (isShow) {
            // For example, showProgress(true, 1) shows the loading view and showProgress(false, 1)
            // returns to content; loadState values other than 0 and 1 do nothing in either branch.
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
            switch (loadState) {
                case 0:
                    showLoading(false);
                    break;
                case 1:
                    showContent(1);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Idempotent: the flag returns early on a second call, so unBind runs at most once, and only
     * when a view model exists.
     */
    private void releaseViewModel() {
        if (viewModelReleased) {
            return;
        }
        if (viewModel != null) {
            viewModel.unBind();
            viewModel = null;
        }
        viewModelReleased = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        CallerLog.e("BASE ACT,onDestroy");
        releaseViewModel();
    }

    @Override
    protected void onPause() {
        super.onPause();
        CallerLog.e("BASE ACT,onPause");
        // Guarded because the view model may be null, for example when createViewModel returned
        // null.
        if (viewModel != null) {
            viewModel.onPause();
        }
        //页面结束时提前释放，onDestroy中不会重复释放
        if (isFinishing()) {
            CallerLog.e("BASE ACT,onPause destory");
            releaseViewModel();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The null checks in onResume, onStop and onRestart cover the time after release; for
        // instance, onStop follows an onPause that has already released a finishing page.
        if (viewModel != null) {
            viewModel.onResume();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (viewModel != null) {
            viewModel.onStop();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (viewModel != null) {
            viewModel.onRestart();
        }
    }

    /**
     * 子类页面的内容布局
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
