/*
 * Puts a fixed gap under every RecyclerView item by setting a bottom offset equal to the
 * divider_height dimension. Nothing is drawn, so the parent's background shows through the gap.
 */
package com.fenvatia.cydjsj.common.itemdecoration;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fenvatia.cydjsj.R;

/**
 * 简单条目分割线插件
 */

public class SimplePaddingDecoration extends RecyclerView.ItemDecoration {

    private int dividerHeight;

    public SimplePaddingDecoration(Context context) {
        // Reads the dimension once, in pixels, at construction time.
        dividerHeight = context.getResources().getDimensionPixelSize(R.dimen.divider_height);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The default implementation zeroes outRect, so only the bottom edge ends up non-zero. The
        // last item gets the gap too.
        super.getItemOffsets(outRect, view, parent, state);
        outRect.bottom = dividerHeight;
    }

}
