package com.zalnonix.ui.widget.statelayout.listener;

/**
 * The name screens use for StateLayout's tap callbacks: refreshClick for the retry taps (empty,
 * error, timeout and no-network views) and loginClick for the login view.
 */
public interface RefreshListener extends StateLayoutClickListener {
}
