// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh.layout.api.RefreshHeader).
package com.scwang.smartrefresh.layout.api;

import android.view.View;

/**
 * The view shown above the content while it is pulled down and while it refreshes.
 */
public interface RefreshHeader {

    View getView();

    /** The pull passed the refresh distance (true) or went back under it (false). */
    void onReleaseToRefresh(boolean release);

    /** Refreshing has started. */
    void onRefreshing();

    /** Refreshing has ended. */
    void onFinish();
}
