// Stand-in for FlexibleAdapter 5 (eu.davidea:flexibleadapter), which is served only for androidx:
// an item of a FlexibleAdapter, on android.support.v7 RecyclerView.
package eu.davidea.flexibleadapter.items;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;

/**
 * One row of a FlexibleAdapter: it names its layout, creates its holder and binds it.
 */
public interface IFlexible<VH extends RecyclerView.ViewHolder> {

    /** Hidden items are left out of the shown list. */
    boolean isHidden();

    /** Layout inflated for this item's holder. */
    int getLayoutRes();

    /** RecyclerView view type; items with equal types share holders. */
    int getItemViewType();

    VH createViewHolder(View view, FlexibleAdapter<IFlexible> adapter);

    void bindViewHolder(FlexibleAdapter<IFlexible> adapter, VH holder, int position, List<Object> payloads);

    /** Whether a replacing item with the same identity carries changed content. */
    boolean shouldNotifyChange(IFlexible newItem);

    /** Columns taken in a grid of spanCount columns. */
    int getSpanSize(int spanCount, int position);
}
