/*
 * Tags a StateItem as the load-failure view's content; it adds no behaviour.
 */
package com.zalnonix.ui.widget.statelayout.item;

/**
 * What StateLayout shows when loading failed.
 */
public class ErrorStateItem extends StateItem {

    public ErrorStateItem(int resId, String tip) {
        super(resId, tip);
    }
}
