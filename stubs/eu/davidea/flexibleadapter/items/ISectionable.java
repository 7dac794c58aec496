// Stand-in for FlexibleAdapter 5 (eu.davidea:flexibleadapter): an item that belongs to a header.
package eu.davidea.flexibleadapter.items;

import android.support.v7.widget.RecyclerView;

/**
 * An item that knows the header of its section.
 */
public interface ISectionable<VH extends RecyclerView.ViewHolder, H extends IHeader> extends IFlexible<VH> {

    H getHeader();

    void setHeader(H header);
}
