/*
 * Base fragment for a paged, pull-to-refresh list. It inflates a shared list layout and places
 * subclass-supplied header and footer bindings into it. It then wires the XRecyclerView and the
 * state layout in onActivityCreated, in this order: show content, set up the refresh listener and
 * the list (layout manager and adapter from the subclass), create the view model, mark the
 * fragment initialized, then call onFragStart and lazyLoad. Pull-to-refresh resets page to 1 and
 * load-more adds 1. Results passed to setRecyclerData or addRecyclerData replace or extend the
 * adapter's items depending on page, and an empty result steps page back.
 */
package com.zalnonix.ui.fragment;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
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
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.zalnonix.ui.R;
import com.zalnonix.ui.adapter.BaseRecyclerViewAdapter;
import com.zalnonix.ui.binding.FragBaseListMoreBinding;
import com.zalnonix.ui.presenter.BasePresenter;
import com.zalnonix.ui.view.HeaderFooterFragmentView;
import com.zalnonix.ui.widget.statelayout.listener.StateLayoutClickListener;
import com.zalnonix.utils.SnackbarUtils2;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.List;

/**
 * Fragment基类 include R.layout.frag_base_list_more
 *
 * @param <HV> ViewDataBinding 列表头部 (Header)
 * @param <FV> ViewDataBinding 列表底部 (Footer)
 * @param <VM> BasePresenter   ViewModel
 */
public abstract class BaseListMoreFragment<HV extends ViewDataBinding, FV extends ViewDataBinding, VM extends BasePresenter>
  extends BaseMvvmFragment implements HeaderFooterFragmentView {
  /**
   * Created by setRecyclerViewAdapter during setupRecyclerView and nulled in onDestroy, which is
   * why the data setters check it before use.
   */
  protected BaseRecyclerViewAdapter adapter;
  protected RecyclerView.LayoutManager layoutManager;
  protected VM viewModel;
  protected FragBaseListMoreBinding listBinding;
  protected HV headerBinding;         // 列表头部
  protected FV footerBinding;         // 列表尾部
  /**
   * Current page, 1-based: refresh sets 1, load-more adds 1, an empty result on a page above 1
   * subtracts 1 again, and setPage turns values below 1 into 1.
   */
  protected int page = 1;             // 分页查询
  /**
   * Changed only through setPageSize, which ignores zero and negative values.
   */
  protected int pageSize = 10;

  @Override
  public XRecyclerView getXRecyclerView() {
    // Valid only after onCreateView has assigned listBinding.
    return listBinding.recyclerView;
  }

  /**
   * It's called onCreateView then onActivityCreated on the lifecycle.
   */
  @Override
  @Nullable
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // Inflated with attachToRoot false; the returned root is what the fragment framework attaches.
    listBinding = DataBindingUtil.inflate(inflater, R.layout.frag_base_list_more, container, false);
    // 加载头部
    headerBinding = DataBindingUtil.inflate(inflater, setHeaderResId(), null, false);
    // 加载尾部
    footerBinding = DataBindingUtil.inflate(inflater, setFooterResId(), null, false);

    // Header and footer are inflated without a parent, so full-width, wrap-height layout params
    // are set here before adding them to their containers; a null binding adds nothing.
    if (headerBinding != null && headerBinding.getRoot() != null) {
      RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
        RelativeLayout.LayoutParams.WRAP_CONTENT);
      headerBinding.getRoot().setLayoutParams(params);
      listBinding.headerLayout.addView(headerBinding.getRoot());
    }
    if (footerBinding != null && footerBinding.getRoot() != null) {
      RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
        RelativeLayout.LayoutParams.WRAP_CONTENT);
      footerBinding.getRoot().setLayoutParams(params);
      listBinding.footerLayout.addView(footerBinding.getRoot());
    }

    return listBinding.getRoot();
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Runs before viewModel exists: setupRefreshListener builds the list next, so
    // setRecyclerViewLayoutManager and setRecyclerViewAdapter are called while viewModel is still
    // null.
    showContent(1);   // 显示内容视图
    setupRefreshListener();     // 设置监听器
    viewModel = createViewModel();
    // Set before onFragStart and lazyLoad so shouldLoad can treat the fragment as ready, provided
    // userVisible and loadEnabled also hold.
    initialized = true;
    onFragStart(savedInstanceState);
    lazyLoad();                   // 加载数据
  }

  private void setupRefreshListener() {
    listBinding.stateLayout.setRefreshListener(new StateLayoutClickListener() {
      @Override
      public void refreshClick() {
        // The state layout's retry action goes to the overridable errorRefresh hook; the login
        // action does nothing here.
        errorRefresh(listBinding.stateLayout);
      }

      @Override
      public void loginClick() {
      }
    });
    setupRecyclerView();
  }

  private void setupRecyclerView() {
    listBinding.recyclerView.setPullRefreshEnabled(setRecyclerRefreshEnable());
    listBinding.recyclerView.setLoadingMoreEnabled(setRecyclerLoadMoreEnable());
    listBinding.recyclerView.setRefreshProgressStyle(22);
    listBinding.recyclerView.setLoadingMoreProgressStyle(7);
    listBinding.recyclerView.setArrowImageView(R.drawable.ic_xr_arrow_down);

    // The two enable flags are read again from the overridable methods; with load-more off, nested
    // scrolling is disabled and a default item animator is set.
    if (!setRecyclerLoadMoreEnable()) {
      listBinding.recyclerView.setNestedScrollingEnabled(false);
      listBinding.recyclerView.setHasFixedSize(false);
      listBinding.recyclerView.setItemAnimator(new DefaultItemAnimator());
    }
    layoutManager = setRecyclerViewLayoutManager();
    listBinding.recyclerView.setLayoutManager(layoutManager);
    adapter = setRecyclerViewAdapter();
    listBinding.recyclerView.setAdapter(adapter);
    // The base onRecyclerRefresh and onRecyclerLoadMore only adjust page (to 1, or by +1); a
    // subclass that overrides them takes over that bookkeeping.
    listBinding.recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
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
  public void setRecyclerData(List data) {
    // Stops the refresh indicator first, so it ends even when the adapter is gone or the result is
    // empty.
    listBinding.recyclerView.refreshComplete();
    if (adapter != null) {
      // On a null or empty result, page is stepped back so the next load-more asks for the same
      // page again. For example, load-more raised page 2→3, and an empty result sets it back to
      // 3→2. On page 1 the adapter keeps its old items, and the list is marked as having no more.
      if (data == null || data.size() == 0) {
        if (page > 1) {
          page -= 1;
        }
        showContent(1);
        showTip("没有更多数据啦");
        listBinding.recyclerView.setNoMore(true);
      } else {
        // reset clears the no-more state; on page 1 or below the adapter contents are replaced,
        // while later pages are appended.
        listBinding.recyclerView.reset();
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
   * Same steps as setRecyclerData: the current page, not which method is called, decides whether
   * data replaces or appends.
   */
  @Override
  public void addRecyclerData(List data) {
    listBinding.recyclerView.refreshComplete();
    if (adapter != null) {
      if (data == null || data.size() == 0) {
        if (page > 1) {
          page -= 1;
        }
        showContent(1);
        showTip("没有更多数据啦");
        listBinding.recyclerView.setNoMore(true);
      } else {
        listBinding.recyclerView.reset();
        if (getPage() <= 1) {
          adapter.setData(data);
        } else {
          adapter.addAll(data);
        }
        showContent(1);
      }
    }
  }

  public VM getmViewModel() {
    return viewModel;
  }

  @Override
  public boolean setRecyclerRefreshEnable() {
    return true;
  }

  @Override
  public boolean setRecyclerLoadMoreEnable() {
    return true;
  }

  @Override
  public void onRecyclerRefresh() {
    page = 1;
  }

  @Override
  public void onRecyclerLoadMore() {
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
    // For example, setPage(0) or setPage(-3) stores 1.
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
  public FragmentActivity getmActivity() {
    return this.getActivity();
  }

  @Override
  public void showContent(int contentType) {
    // Does nothing when the requested state is already current. Codes follow BaseView.showContent,
    // and a code outside 0–6 is stored but switches no view.
    if (contentState == contentType) return;
    contentState = contentType;
    switch (contentState) {
      case 0:
        listBinding.stateLayout.showLoadingView();
        break;
      case 1:
        listBinding.stateLayout.showContentView();
        break;
      case 2:
        listBinding.stateLayout.showErrorView();
        break;
      case 3:
        listBinding.stateLayout.showEmptyView();
        break;
      case 4:
        listBinding.stateLayout.showLoginView();
        break;
      case 5:
        listBinding.stateLayout.showTimeoutView();
        break;
      case 6:
        listBinding.stateLayout.showNoNetworkView();
        break;
    }
  }

  @Override
  public void showTip(String message) {
    if (!TextUtils.isEmpty(message)) {
      SnackbarUtils2.LongSnackbar(listBinding.coordinatorLayout, message).show();
    }
  }

  @Override
  public void showToast(String message) {
    if (!TextUtils.isEmpty(message)) {
      ToastUtils.showLong(message);
    }
  }

  @Override
  public void onNetChange(boolean netWorkState) {
    handleNetChange(listBinding.coordinatorLayout, netWorkState);
  }

  @Override
  public void showProgress(boolean show, int progressType) {
    // When showing, type 0 opens the floating dialog, type 1 shows the state layout's loading
    // view, and any other type does nothing. Hiding ignores the type: it dismisses the dialog and
    // returns to the content view.
    if (show) {
      switch (progressType) {
        case 0:   // 悬浮加载框
          showProgress(true);
          break;
        case 1:   // View加载框
          showContent(0);
          break;
        default:
          break;
      }
    } else {
      showProgress(false);
      showContent(1);
    }
  }

  /**
   * After the adapter is cleared and dropped, the data setters still stop the refresh indicator
   * but no longer touch list items.
   */
  @Override
  public void onDestroy() {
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

  // ---------------------------- 由业务层实现的方法  ----------------------------

  /**
   * 子类实现, 创建 ViewModel
   *
   * @return ViewModel
   */
  protected abstract VM createViewModel();

  /**
   * 内容错误视图点击刷新 子例化
   *
   * @param view 视图
   */
  @Override
  public void errorRefresh(View view) {
  }

  /**
   * 授权失败 子例化
   */
  @Override
  public void noAuth() {
  }

  /**
   * Returns this fragment itself for callers that only hold the view interface.
   */
  @Override
  public Fragment getmFragment() {
    return this;
  }

}
