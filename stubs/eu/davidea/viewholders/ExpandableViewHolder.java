// Stand-in for FlexibleAdapter 5 (eu.davidea:flexibleadapter): holder of an expandable parent.
package eu.davidea.viewholders;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IExpandable;

/**
 * Holder of an {@link IExpandable} item: a click toggles its expansion, a long click collapses it.
 */
public class ExpandableViewHolder extends FlexibleViewHolder {

    /**
     * @param stickyHeader whether the row is a sticky header; headers are not pinned here
     */
    public ExpandableViewHolder(View view, FlexibleAdapter adapter, boolean stickyHeader) {
        super(view, adapter);
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                int position = getAdapterPosition();
                if (isViewCollapsibleOnLongClick() && isExpanded(position)) {
                    collapseView(position);
                    return true;
                }
                return false;
            }
        });
    }

    /** Whether a click on a collapsed row expands it. */
    protected boolean isViewExpandableOnClick() {
        return true;
    }

    /** Whether a long click on an expanded row collapses it. */
    protected boolean isViewCollapsibleOnLongClick() {
        return true;
    }

    /** Whether a click is also passed to the adapter's OnItemClickListener. */
    protected boolean shouldNotifyParentOnClick() {
        return false;
    }

    /**
     * Collapses an expanded row, or expands a collapsed one when isViewExpandableOnClick allows.
     */
    protected void toggleExpansion() {
        int position = getAdapterPosition();
        // Collapsing on click is not gated here; the library's holder also asks
        // isViewCollapsibleOnClick before it collapses.
        if (isExpanded(position)) {
            collapseView(position);
        } else if (isViewExpandableOnClick()) {
            expandView(position);
        }
    }

    protected void expandView(int position) {
        mAdapter.expand(position);
    }

    protected void collapseView(int position) {
        mAdapter.collapse(position);
    }

    @Override
    public void onClick(View view) {
        if (getAdapterPosition() != RecyclerView.NO_POSITION) {
            toggleExpansion();
        }
        if (shouldNotifyParentOnClick()) {
            super.onClick(view);
        }
    }

    private boolean isExpanded(int position) {
        Object item = mAdapter.getItem(position);
        return item instanceof IExpandable && ((IExpandable) item).isExpanded();
    }
}
