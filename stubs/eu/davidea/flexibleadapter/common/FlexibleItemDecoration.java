// Stand-in for FlexibleAdapter 5 (eu.davidea:flexibleadapter): spacing between items.
package eu.davidea.flexibleadapter.common;

import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IHeader;

/**
 * Leaves an offset (in dp) on the left, right and bottom of every item and above the first one,
 * and an extra section gap above every header except the first row.
 */
public class FlexibleItemDecoration extends RecyclerView.ItemDecoration {

    private final float mDensity;
    private int mOffset;
    private int mSectionOffset;

    public FlexibleItemDecoration(@NonNull Context context) {
        mDensity = context.getResources().getDisplayMetrics().density;
    }

    public FlexibleItemDecoration withOffset(int offsetDp) {
        mOffset = Math.round(offsetDp * mDensity);
        return this;
    }

    public FlexibleItemDecoration withSectionGapOffset(int sectionOffsetDp) {
        mSectionOffset = Math.round(sectionOffsetDp * mDensity);
        return this;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int top = position == 0 ? mOffset : 0;
        if (position > 0 && parent.getAdapter() instanceof FlexibleAdapter
                && ((FlexibleAdapter) parent.getAdapter()).getItem(position) instanceof IHeader) {
            top += mSectionOffset;
        }
        outRect.set(mOffset, top, mOffset, mOffset);
    }
}
