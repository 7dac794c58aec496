/*
 * Builds the expandable header row of the system message list, which shows a title above its
 * SystemInfoSubItem children. It reuses the order-title layout and the tv_order_date view for its
 * text. The constructor sets it shown, expanded and not selectable. Its holder fills the full row
 * and leaves the library's expand, collapse, toggle and scroll-animation hooks empty. Children are
 * held in a list that the first addSubItem call creates.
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

/**
 * 系统消息列表的父类条目
 */

public class SystemInfoHeaderItem extends AbstractTitleItem<SystemInfoHeaderItem.SystemInfoHeaderViewHolder> implements IExpandable<SystemInfoHeaderItem.SystemInfoHeaderViewHolder, SystemInfoSubItem>, IHeader<SystemInfoHeaderItem.SystemInfoHeaderViewHolder> {

    /**
     * 当前条目的ViewHolder
     */
    static class SystemInfoHeaderViewHolder extends ExpandableViewHolder {


        TextView textView;

        public SystemInfoHeaderViewHolder(View view, FlexibleAdapter adapter) {
            // Passes true to the library holder constructor, and setFullSpan(true) lets the header
            // span a whole row in staggered layouts.
            super(view, adapter, true);
            textView = view.findViewById(R.id.tv_order_date);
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
         * Empty, as are collapseView and toggleExpansion below, so the holder itself performs no
         * expand or collapse when the library routes a click here.
         */
        @Override
        protected void expandView(int position) {

        }

        @Override
        protected void collapseView(int position) {

        }

        @Override
        protected void toggleExpansion() {

        }

        /**
         * Adds no animators, so scrolling this header plays no animation.
         */
        @Override
        public void scrollAnimators(@NonNull List<Animator> animators, int position, boolean isForward) {

        }
    }

    /* 标识当前条目是否展开 */
    private boolean expanded = false;

    /* 保存父条目对应的子条目集合 */
    private List<SystemInfoSubItem> subItems;

    public SystemInfoHeaderItem(String id) {
        super(id);
        setHidden(false);
        // The header begins expanded; isExpanded returns the expanded field, which setExpanded
        // writes.
        setExpanded(true);
        setSelectable(false);
    }

    @Override
    public int getExpansionLevel() {
        // Level 0: this header is a top-level expandable.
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
    public List<SystemInfoSubItem> getSubItems() {
        return subItems;
    }

    public void addSubItem(SystemInfoSubItem item) {
        if (subItems == null)
            subItems = new ArrayList<>();
        subItems.add(item);
    }

    /**
     * Uses the positional insert only for an index in 0..size-1 of an existing list. Otherwise it
     * delegates to the one-argument overload, which creates the list if needed and appends.
     * Example: with 3 children, index 0 puts the new one first, while index 3 or -1 puts it last.
     */
    public void addSubItem(int index, SystemInfoSubItem subItem) {
        if (subItems != null && index >= 0 && index < subItems.size()) {
            subItems.add(index, subItem);
        } else {
            addSubItem(subItem);
        }
    }

    @Override
    public int getSpanSize(int spanCount, int position) {
        // Returns spanCount unchanged, so in a grid of 4 columns the header takes all 4.
        return spanCount;
    }

    @Override
    public int getLayoutRes() {
        // Shares its layout with MainOrderHeaderItem, so the text view id is the same
        // tv_order_date.
        return R.layout.item_order_title;
    }

    @Override
    public SystemInfoHeaderViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new SystemInfoHeaderViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, SystemInfoHeaderViewHolder holder, int position, List<Object> payloads) {
        // Only the title is bound, and payloads are not read.
        holder.textView.setText(getTitle());
    }

    @Override
    public String toString() {
        return "SystemInfoHeaderItem[" + super.toString() + "//SubItems" + subItems + "]";
    }

}
