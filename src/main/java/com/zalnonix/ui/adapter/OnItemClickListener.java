/*
 * Callback for a clicked row, given its view, position and item.
 */
package com.zalnonix.ui.adapter;

import android.view.View;

public interface OnItemClickListener<T> {

    void onClick(View view, int position, T item);
}
