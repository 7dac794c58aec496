/*
 * Tags a StateItem as the no-network view's content; it adds no behaviour.
 */
package com.zalnonix.ui.widget.statelayout.item;

/**
 * What StateLayout shows when there is no network.
 */
public class NoNetStateItem extends StateItem {

    public NoNetStateItem(int resId, String tip) {
        super(resId, tip);
    }
}
