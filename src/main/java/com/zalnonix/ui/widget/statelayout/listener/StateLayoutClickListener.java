/*
 * Callback interface with two click hooks, one for refresh and one for login.
 */
package com.zalnonix.ui.widget.statelayout.listener;

/**
 *  StateLayout点击事件
 */
public interface StateLayoutClickListener {
    void refreshClick();

    void loginClick();
}
