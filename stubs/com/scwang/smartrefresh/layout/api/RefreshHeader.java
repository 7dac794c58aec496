// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh.layout.api.RefreshHeader).
package com.scwang.smartrefresh.layout.api;

/**
 * The view shown above the content while it is pulled down and while it refreshes.
 */
public interface RefreshHeader {
}
