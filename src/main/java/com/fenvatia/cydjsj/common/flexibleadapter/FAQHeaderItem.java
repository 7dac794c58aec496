/*
 * Defines an expandable section header for FAQ lists, built on FlexibleAdapter. Each header holds
 * its FAQSubItem children in a list that is created when the first child is added, and it takes a
 * full row in any grid. The view holder lets a click expand or collapse the header, and a long
 * click collapse it. The adapter then flips the expanded field through setExpanded and rebinds the
 * header. On rebind, bindViewHolder reads that flag to swap the arrow icon, the divider and the
 * corner rounding, so the header and the children's panel look like one card.
 */
package com.fenvatia.cydjsj.common.flexibleadapter;

import android.animation.Animator;
import android.support.annotation.NonNull;
import android.view.View;

import com.zalnonix.ui.widget.text.SuperTextView;
import com.zalnonix.utils.ResourceUtils;
import com.fenvatia.cydjsj.R;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IExpandable;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.flexibleadapter.items.IHeader;
import eu.davidea.viewholders.ExpandableViewHolder;

import java.util.ArrayList;
import java.util.List;

public class FAQHeaderItem extends IdentifiedItem<FAQHeaderItem.FAQViewHolder> implements IExpandable<FAQHeaderItem.FAQViewHolder, FAQSubItem>, IHeader<FAQHeaderItem.FAQViewHolder> {

    /**
     * Starts as false, but the constructor sets it to true, so every new header begins expanded.
     */
    private boolean expanded = false;
    private List<FAQSubItem> subItems;

    /**
     * Headers start visible and expanded, so their children show on the first layout. They are
     * also not selectable, so a click only toggles expansion.
     */
    public FAQHeaderItem(String id) {
        super(id);
        //Initial config
        setHidden(false);
        setExpanded(true);  //Automatically expand all expandable items
        //Single item configuration
        setSelectable(false);  //Make a single header non selectable
    }

    @Override
    public FAQViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new FAQViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter,
                               FAQViewHolder holder,
                               int position,
                               List<Object> payloads) {
        holder.titleView.setLeftString(getTitle());
        // When expanded, only the top corners are rounded and the divider is shown, so the header
        // joins the child panel below it. When collapsed, all four corners are rounded so the
        // header stands alone. Both branches set every property because view holders are recycled
        // between states.
        if (isExpanded()) {
            holder.titleView.setRightIcon(R.drawable.drop_down);
            holder.titleView.setBottomDividerLineVisibility(View.VISIBLE);
            holder.titleView.setShapeCornersTopLeftRadius(5F)
                    .setShapeCornersTopRightRadius(5F)
                    .setShapeCornersBottomLeftRadius(0F)
                    .setShapeCornersBottomRightRadius(0F)
                    .setShapeSolidColor(ResourceUtils.getColor(R.color.color_app_content_panel))
                    .setShapeSelectorNormalColor(ResourceUtils.getColor(R.color.color_app_content_panel))
                    .setShapeSelectorPressedColor(ResourceUtils.getColor(R.color.color_app_content_panel))
                    .useShape();

        } else {
            holder.titleView.setRightIcon(R.drawable.drop_up);
            holder.titleView.setBottomDividerLineVisibility(View.GONE);
            holder.titleView.setShapeCornersTopLeftRadius(5F)
                    .setShapeCornersTopRightRadius(5F)
                    .setShapeCornersBottomLeftRadius(5F)
                    .setShapeCornersBottomRightRadius(5F)
                    .setShapeSolidColor(ResourceUtils.getColor(R.color.color_app_content_panel))
                    .setShapeSelectorNormalColor(ResourceUtils.getColor(R.color.color_app_content_panel))
                    .setShapeSelectorPressedColor(ResourceUtils.getColor(R.color.color_app_content_panel))
                    .useShape();
        }
    }

    /**
     * Returns the level of depth in expansion of this header.
     * Here we have only 1 level of expandable items.
     */
    @Override
    public int getExpansionLevel() {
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
    public List<FAQSubItem> getSubItems() {
        // Returns null until the first addSubItem call has created the list.
        return subItems;
    }

    public void addSubItem(FAQSubItem subItem) {
        // The list is created lazily, so a header that never gets children keeps subItems as null.
        if (this.subItems == null) {
            subItems = new ArrayList<>();
        }
        this.subItems.add(subItem);
    }

    public void addSubItem(int index, FAQSubItem subItem) {
        // An index outside 0..size-1, or a call made before any child exists, appends instead of
        // throwing. For example, with 3 children, index 3 or index 7 both add at the end, and
        // index -1 does too.
        if (this.subItems == null || index < 0 || index >= subItems.size()) {
            addSubItem(subItem);
        } else {
            this.subItems.add(index, subItem);
        }
    }

    @Override
    public String toString() {
        return "VisitorManageExpandableHeaderItem[" + super.toString() + "//SubItems" + subItems + "]";
    }

    @Override
    public int getLayoutRes() {
        return R.layout.recycler_expandable_header_item_faq;
    }

    static class FAQViewHolder extends ExpandableViewHolder {

        SuperTextView titleView;

        public FAQViewHolder(View view, FlexibleAdapter adapter) {
            // The third argument is true, which allows this holder to be used as a sticky header
            // by FlexibleAdapter.
            super(view, adapter, true);

            titleView = (SuperTextView) view.findViewById(R.id.stv_title);
        }

        /**
         * These three overrides only delegate to the library, but they keep the expand and
         * collapse hooks in one place within this holder.
         */
        @Override
        protected void toggleExpansion() {
            super.toggleExpansion();
        }

        @Override
        protected void expandView(int position) {
            super.expandView(position);
        }

        @Override
        protected void collapseView(int position) {
            super.collapseView(position);
        }

        /**
         * Together these settings make a click toggle expansion, a long click collapse the header,
         * and a click also reach the adapter's item-click listener.
         */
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

        //No scroll animation for this item
        @Override
        public void scrollAnimators(@NonNull List<Animator> animators, int position, boolean isForward) {
        }
    }

    @Override
    public int getSpanSize(int spanCount, int position) {
        // Returning the full span count makes the header fill the whole row in a grid layout.
        return spanCount;
    }

}
