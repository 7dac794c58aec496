/*
 * Abstract base for title rows in flexible adapters; it adds nothing beyond the id handling of
 * IdentifiedItem.
 */
package com.fenvatia.cydjsj.common.flexibleadapter;

import eu.davidea.viewholders.FlexibleViewHolder;

/**
 * Base of the group title rows (order and system-message headers). The row shows the title set
 * with setTitle, and the id, which joins page and group index, keeps titles of different pages
 * apart.
 */
public abstract class AbstractTitleItem<VH extends FlexibleViewHolder> extends IdentifiedItem<VH> {

    /**
     * The id goes to IdentifiedItem unchanged.
     */
    public AbstractTitleItem(String id) {
        super(id);
    }
}
