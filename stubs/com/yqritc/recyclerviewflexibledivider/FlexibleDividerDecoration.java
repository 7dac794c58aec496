// Stand-in for recyclerview-flexibledivider (com.yqritc.recyclerviewflexibledivider): only the members this app uses.
package com.yqritc.recyclerviewflexibledivider;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws a divider after every item but the last, with the paint and visibility that the providers
 * give for the item's adapter position. The divider is as thick as the paint's stroke (at least
 * 1px) and room is made for it in the item offsets.
 */
public abstract class FlexibleDividerDecoration extends RecyclerView.ItemDecoration {
    private final PaintProvider paintProvider;
    private final VisibilityProvider visibilityProvider;

    protected FlexibleDividerDecoration(PaintProvider paintProvider, VisibilityProvider visibilityProvider) {
        this.paintProvider = paintProvider;
        this.visibilityProvider = visibilityProvider;
    }

    /** Draws one divider for the child, thickness size px. */
    protected abstract void drawDivider(Canvas c, RecyclerView parent, View child, int position, Paint paint, int size);

    /** Makes room for one divider of thickness size px. */
    protected abstract void setItemOffsets(Rect outRect, int size);

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (hasDivider(position, parent, state)) {
                Paint paint = paint(position, parent);
                drawDivider(c, parent, child, position, paint, size(paint));
            }
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (hasDivider(position, parent, state)) {
            setItemOffsets(outRect, size(paint(position, parent)));
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    private boolean hasDivider(int position, RecyclerView parent, RecyclerView.State state) {
        // Treats every adapter position on its own and never gives the last item a divider; the
        // library groups a grid's row by span and has a showLastDivider option.
        if (position == RecyclerView.NO_POSITION || position >= state.getItemCount() - 1) {
            return false;
        }
        return visibilityProvider == null || !visibilityProvider.shouldHideDivider(position, parent);
    }

    private Paint paint(int position, RecyclerView parent) {
        return paintProvider.dividerPaint(position, parent);
    }

    private static int size(Paint paint) {
        return Math.max(1, (int) Math.ceil(paint.getStrokeWidth()));
    }

    /** Paint of the divider after the item at position. */
    public interface PaintProvider {
        Paint dividerPaint(int position, RecyclerView parent);
    }

    /** Whether the divider after the item at position is left out. */
    public interface VisibilityProvider {
        boolean shouldHideDivider(int position, RecyclerView parent);
    }
}
