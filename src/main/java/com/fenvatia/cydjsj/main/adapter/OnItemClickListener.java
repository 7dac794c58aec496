/*
 * Callback that receives the clicked view, the row's payload and its position.
 */
package com.fenvatia.cydjsj.main.adapter;

import android.view.View;

public interface OnItemClickListener<T> {

    void onItemClick(View v, T t, int postion);
}
