/*
 * Tags a StateItem as the empty view's content; it adds no behaviour.
 */
package com.zalnonix.ui.widget.statelayout.item;

/**
 * What StateLayout shows when no data was loaded.
 */
public class EmptyStateItem extends StateItem {

    public EmptyStateItem(int resId, String tip) {
        super(resId, tip);
    }
}
