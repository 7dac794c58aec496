// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh.layout.api.RefreshLayout).
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * A layout whose content is pulled down to refresh and pulled up at its end to load more.
 */
public interface RefreshLayout {

    RefreshHeader getRefreshHeader();

    RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener);

    RefreshLayout setEnableLoadMore(boolean enabled);

    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();
}
