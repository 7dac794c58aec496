// Stand-in for FlexibleAdapter 5 (eu.davidea:flexibleadapter): holder base that reports clicks
// to the adapter's OnItemClickListener.
package eu.davidea.viewholders;

import android.animation.Animator;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;

/**
 * A click on the row, or on a child view whose listener calls {@link #onClick(View)}, goes to the
 * adapter's OnItemClickListener with the clicked view and the row's flat position.
 */
public class FlexibleViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    protected final FlexibleAdapter mAdapter;

    public FlexibleViewHolder(View view, FlexibleAdapter adapter) {
        super(view);
        mAdapter = adapter;
        // Only a click listener is set in this stub; the library's holder also listens for long
        // clicks and reports them to the adapter's OnItemLongClickListener.
        view.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int position = getAdapterPosition();
        if (position != RecyclerView.NO_POSITION && mAdapter.mItemClickListener != null) {
            mAdapter.mItemClickListener.onItemClick(view, position);
        }
    }

    /**
     * In a staggered grid, makes the row span every column.
     */
    public void setFullSpan(boolean fullSpan) {
        ViewGroup.LayoutParams params = itemView.getLayoutParams();
        if (params instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) params).setFullSpan(fullSpan);
        }
    }

    /**
     * Elevation of the row while it is activated; none by default.
     */
    public float getActivationElevation() {
        return 0f;
    }

    /**
     * Adds the animators to play when the row comes into view while scrolling (see
     * FlexibleAdapter.setAnimationOnForwardScrolling); none by default.
     */
    public void scrollAnimators(@NonNull List<Animator> animators, int position, boolean isForward) {
    }
}
