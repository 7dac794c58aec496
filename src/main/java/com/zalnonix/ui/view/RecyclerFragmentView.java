/*
 * Fragment counterpart of the paged list contract. Besides the start hook and access to activity
 * and fragment, the implementer supplies layout manager and adapter, exposes the XRecyclerView,
 * tracks page number and size, and handles refresh, load-more and incoming data.
 */
package com.zalnonix.ui.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;

import com.zalnonix.ui.adapter.BaseRecyclerViewAdapter;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.List;

public interface RecyclerFragmentView extends BaseView {

  void onFragStart(Bundle savedInstanceState);

  FragmentActivity getmActivity();

  Fragment getmFragment();

  RecyclerView.LayoutManager setRecyclerViewLayoutManager();

  BaseRecyclerViewAdapter setRecyclerViewAdapter();

  XRecyclerView getXRecyclerView();

  /**
   * 设置分页 (1)
   *
   * @param page 当前页码
   */
  void setPage(int page);

  /**
   * 设置分页 (2)
   *
   * @param pageSize 页码size
   */
  void setPageSize(int pageSize);

  /**
   * 获取分页 (3)
   *
   * @return 当前页码
   */
  int getPage();

  /**
   * 获取分页 (4)
   *
   * @return 当前页码size
   */
  int getPageSize();

  /**
   * In BaseListMoreFragment these decide pull-to-refresh and load-more, and load-more off also
   * disables nested scrolling.
   */
  boolean setRecyclerRefreshEnable();

  boolean setRecyclerLoadMoreEnable();

  /**
   * 刷新列表数据 (1)
   */
  void onRecyclerRefresh();

  /**
   * 加载更多列表数据 (2)
   */
  void onRecyclerLoadMore();

  /**
   * 重置列表数据 (3)
   */
  void setRecyclerData(List data);

  /**
   * 添加到列表数据 (4)
   */
  void addRecyclerData(List data);
}
