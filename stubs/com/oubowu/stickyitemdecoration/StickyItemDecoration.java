// Stand-in for StickyItemDecoration (com.oubowu.stickyitemdecoration): only the members this app uses.
package com.oubowu.stickyitemdecoration;

import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Keeps a StickyHeadContainer showing the group header (an item of view type stickyHeadType) that
 * the first visible item belongs to. The next header, as it scrolls up to the container, pushes
 * the pinned one out.
 */
public class StickyItemDecoration extends RecyclerView.ItemDecoration {
    private static final int UNKNOWN = -1;
    private static final int HIDDEN = 0;
    private static final int SHOWN = 1;

    private final StickyHeadContainer container;
    private final int stickyHeadType;
    private OnStickyChangeListener onStickyChangeListener;
    /** Adapter position of the header the container shows. */
    private int pinnedPosition = RecyclerView.NO_POSITION;
    private int shown = UNKNOWN;
    private int lastOffset;
    private RecyclerView.Adapter observedAdapter;
    /** After a data change the container is filled again, even for the same position. */
    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            pinnedPosition = RecyclerView.NO_POSITION;
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            onChanged();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            onChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            onChanged();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            onChanged();
        }
    };

    public StickyItemDecoration(StickyHeadContainer container, int stickyHeadType) {
        this.container = container;
        this.stickyHeadType = stickyHeadType;
    }

    public void setOnStickyChangeListener(OnStickyChangeListener onStickyChangeListener) {
        this.onStickyChangeListener = onStickyChangeListener;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter != observedAdapter) {
            if (observedAdapter != null) {
                observedAdapter.unregisterAdapterDataObserver(dataObserver);
            }
            if (adapter != null) {
                adapter.registerAdapterDataObserver(dataObserver);
            }
            observedAdapter = adapter;
            pinnedPosition = RecyclerView.NO_POSITION;
        }
        int header = RecyclerView.NO_POSITION;
        if (adapter != null && parent.getChildCount() > 0) {
            int first = parent.getChildAdapterPosition(parent.getChildAt(0));
            for (int position = first; position >= 0 && position < adapter.getItemCount(); position--) {
                if (adapter.getItemViewType(position) == stickyHeadType) {
                    header = position;
                    break;
                }
            }
        }
        if (header == RecyclerView.NO_POSITION) {
            if (shown != HIDDEN) {
                shown = HIDDEN;
                if (onStickyChangeListener != null) {
                    onStickyChangeListener.onInVisible();
                }
            }
            return;
        }
        if (header != pinnedPosition) {
            pinnedPosition = header;
            container.notifyDataChange(header);
        }
        int offset = 0;
        int height = container.getHeaderHeight();
        for (int i = 1; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position > header && adapter.getItemViewType(position) == stickyHeadType) {
                if (child.getTop() < height) {
                    offset = child.getTop() - height;
                }
                break;
            }
        }
        if (shown != SHOWN || offset != lastOffset) {
            shown = SHOWN;
            lastOffset = offset;
            if (onStickyChangeListener != null) {
                onStickyChangeListener.onScrollable(offset);
            }
        }
    }
}
