// Stand-in for FlexibleAdapter 5 (eu.davidea:flexibleadapter): an item that holds sub-items.
package eu.davidea.flexibleadapter.items;

import android.support.v7.widget.RecyclerView;

import java.util.List;

/**
 * A parent item; while expanded, the adapter shows its sub-items right below it.
 */
public interface IExpandable<VH extends RecyclerView.ViewHolder, S extends IFlexible> extends IFlexible<VH> {

    boolean isExpanded();

    void setExpanded(boolean expanded);

    int getExpansionLevel();

    List<S> getSubItems();
}
