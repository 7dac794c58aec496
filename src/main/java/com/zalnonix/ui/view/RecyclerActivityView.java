/*
 * Activity contract for a paged, refreshable XRecyclerView list. The implementer supplies layout
 * manager and adapter, exposes the list, keeps page number and page size, and receives refresh,
 * load-more and data results, plus toolbar control.
 */
package com.zalnonix.ui.view;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;

import com.zalnonix.ui.adapter.BaseRecyclerViewAdapter;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.List;

public interface RecyclerActivityView extends BaseView {

  void onActivityStart(Bundle savedInstanceState);

  AppCompatActivity getmActivity();

  void showToolbar(boolean flag);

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
   * Flags consulted when the list is configured, to enable pull-to-refresh and load-more
   * respectively.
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
