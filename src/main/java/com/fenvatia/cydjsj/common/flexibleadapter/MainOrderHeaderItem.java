/*
 * Defines an expandable FlexibleAdapter header that shows one title line above a group of
 * MainOrderSubItem children. The constructor sets it visible, expanded and not selectable. Its
 * view holder takes the full row width and reports click-to-expand and long-click-to-collapse to
 * the library. The toggle, expand, collapse and scroll-animation hooks are left empty. Sub items
 * live in a list that the first addSubItem call creates, and that list is what getSubItems hands
 * to the adapter.
 */
package com.fenvatia.cydjsj.common.flexibleadapter;

import android.animation.Animator;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.fenvatia.cydjsj.R;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IExpandable;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.flexibleadapter.items.IHeader;
import eu.davidea.viewholders.ExpandableViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MainOrderHeaderItem extends AbstractTitleItem<MainOrderHeaderItem.MainOrderHeaderViewHolder> implements IExpandable<MainOrderHeaderItem.MainOrderHeaderViewHolder, MainOrderSubItem>, IHeader<MainOrderHeaderItem.MainOrderHeaderViewHolder> {

    static class MainOrderHeaderViewHolder extends ExpandableViewHolder {

        TextView titleView;

        public MainOrderHeaderViewHolder(View view, FlexibleAdapter adapter) {
            // The true flag goes to the library's holder constructor, and setFullSpan(true) makes
            // the header fill a whole row in staggered layouts.
            super(view, adapter, true);
            titleView = view.findViewById(R.id.tv_order_date);
            setFullSpan(true);
        }

        @Override
        protected boolean isViewExpandableOnClick() {
            return true;
        }

        @Override
        protected boolean isViewCollapsibleOnLongClick() {
            return true;
        }

        @Override
        protected boolean shouldNotifyParentOnClick() {
            return true;
        }

        /**
         * Left empty, so the click handling inherited from ExpandableViewHolder has no expand or
         * collapse work to do from the holder itself.
         */
        @Override
        protected void toggleExpansion() {

        }

        @Override
        public void scrollAnimators(@NonNull List<Animator> animators, int position, boolean isForward) {

        }

        @Override
        protected void expandView(int position) {

        }
        @Override
        protected void collapseView(int position) {

        }
    }

    /* 标识当前条目是否展开 */
    private boolean expanded = false;

    /* 保存父条目对应的子条目集合 */
    private List<MainOrderSubItem> subItems;


    /**
     * The id is passed unchanged to AbstractTitleItem.
     */
    public MainOrderHeaderItem(String id) {
        super(id);
        setHidden(false);
        // Starts expanded; the state is kept in the expanded field above, which isExpanded reads
        // back to the adapter.
        setExpanded(true);
        setSelectable(false);
    }


    @Override
    public int getExpansionLevel() {
        // Level 0 marks this header as a top-level expandable.
        return 0;
    }

    @Override
    public boolean isExpanded() {
        return expanded;
    }

    @Override
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    @Override
    public List<MainOrderSubItem> getSubItems() {
        return subItems;
    }

    public void addSubItem(MainOrderSubItem item) {
        if (subItems == null)
            subItems = new ArrayList<>();
        subItems.add(item);
    }

    /**
     * Inserts only when index lies in 0..size-1. Every other case appends: a null list, a negative
     * index, or an index at or past the end. Example: with 2 sub items, index 1 places the new
     * item between them, while index 2 or 7 adds it as the third.
     */
    public void addSubItem(int index, MainOrderSubItem subItem) {
        if (subItems != null && index >= 0 && index < subItems.size()) {
            subItems.add(index, subItem);
        } else {
            addSubItem(subItem);
        }
    }

    @Override
    public int getSpanSize(int spanCount, int position) {
        // Always returns the whole span count, e.g. 3 in a three-column grid, so the header never
        // shares its row.
        return spanCount;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_order_title;
    }

    @Override
    public MainOrderHeaderViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new MainOrderHeaderViewHolder(view, adapter);
    }

    /**
     * Only the title is bound; any payloads are ignored.
     */
    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, MainOrderHeaderViewHolder holder, int position, List<Object> payloads) {
        // Sets the text from getTitle() on every bind.
        holder.titleView.setText(getTitle());
    }

    @Override
    public String toString() {
        return "VisitorManageExpandableHeaderItem[" + super.toString() + "//SubItems" + subItems + "]";
    }

}
