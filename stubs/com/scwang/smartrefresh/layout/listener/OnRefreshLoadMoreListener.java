// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener).
package com.scwang.smartrefresh.layout.listener;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Told when the user pulls the content down (refresh) or pulls it up at its end (load more).
 */
public interface OnRefreshLoadMoreListener {

    void onRefresh(@NonNull RefreshLayout refreshLayout);

    void onLoadMore(@NonNull RefreshLayout refreshLayout);
}
