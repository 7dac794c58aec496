/*
 * Provides the base class for list items identified by a string id. equals and hashCode use only
 * the id, so FlexibleAdapter treats two instances with the same id as the same row when it looks
 * up or updates items. The class also carries a title, a subtitle and a counter of updates for its
 * subclasses.
 */
package com.fenvatia.cydjsj.common.flexibleadapter;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

public abstract class IdentifiedItem<VH extends FlexibleViewHolder> extends AbstractFlexibleItem<VH> {
    /**
     * Must be non-null, because equals and hashCode call methods on it directly. Changing it
     * through setId while the item sits in a hashed collection changes its hash.
     */
    protected String id;
    protected String title;
    /**
     * subtitle defaults to an empty string, while title stays null until setTitle is called.
     */
    protected String subtitle = "";
    protected int updates;

    /**
     * Default constructor.
     *  @param id the id of this item
     *
     */
    public IdentifiedItem(String id) {
        this.id = id;
    }

    /**
     * Items with the same id are considered to be equal.
     * @param inObject object to compare
     * @return true when equals, false otherwise
     */
    @Override
    public boolean equals(Object inObject) {
        // Compares ids across any IdentifiedItem subclasses. An item of one subclass can therefore
        // equal an item of another subclass if their ids match.
        if (inObject instanceof IdentifiedItem) {
            IdentifiedItem inItem = (IdentifiedItem) inObject;
            return this.id.equals(inItem.id);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.id.hashCode();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public int getUpdates() {
        return updates;
    }

    /**
     * Only ever counts up, and nothing in this class resets it.
     */
    public void increaseUpdates() {
        updates++;
    }

    @Override
    public String toString() {
        return "id=" + id + ", title=" + title;
    }

}
