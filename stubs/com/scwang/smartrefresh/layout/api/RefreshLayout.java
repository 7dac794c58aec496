// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh.layout.api.RefreshLayout).
package com.scwang.smartrefresh.layout.api;

/**
 * A layout whose content is pulled down to refresh and pulled up at its end to load more.
 */
public interface RefreshLayout {
}
