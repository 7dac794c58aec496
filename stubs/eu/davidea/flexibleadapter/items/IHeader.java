// Stand-in for FlexibleAdapter 5 (eu.davidea:flexibleadapter): a section header item.
package eu.davidea.flexibleadapter.items;

import android.support.v7.widget.RecyclerView;

/**
 * Marks an item as the header of a section (FlexibleItemDecoration adds the section gap above it).
 */
public interface IHeader<VH extends RecyclerView.ViewHolder> extends IFlexible<VH> {
}
