/*
 * Expandable-list child row for one FAQ entry: a FlexibleAdapter item that draws a title in a
 * SuperTextView, belongs to an IHeader section, and can be matched by the adapter's text filter.
 * The last child of a section is marked with setEndItem, and that row gets rounded bottom corners
 * and no divider. The FaqItemBean set through setData supplies the title that is shown, while
 * filtering and change checks use the item's own title.
 */
package com.fenvatia.cydjsj.common.flexibleadapter;

import android.animation.Animator;
import android.support.annotation.NonNull;
import android.view.View;

import com.zalnonix.ui.widget.text.SuperTextView;
import com.zalnonix.utils.ResourceUtils;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.main.frag.my.help.bean.FaqItemBean;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFilterable;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.flexibleadapter.items.IHeader;
import eu.davidea.flexibleadapter.items.ISectionable;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.io.Serializable;
import java.util.List;

public class FAQSubItem extends IdentifiedItem<FAQSubItem.ViewHolder>
                implements IFilterable, ISectionable<FAQSubItem.ViewHolder, IHeader> {

    /**
     * True for the last child in its section; it is read on every bind.
     */
    private boolean endItem;
    FaqItemBean data;
    IHeader header;

    public FAQSubItem(String id) {
        super(id);
    }

    @Override
    public ViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, ViewHolder holder, int position, List<Object> payloads) {

        // Both branches set every shape property because holders are recycled. Without this, a
        // holder that last showed an end row would keep its rounded corners and hidden divider
        // when it is reused for a middle row.
        if (endItem) {

            holder.titleView.setBottomDividerLineVisibility(View.GONE);
            holder.titleView.setShapeCornersBottomLeftRadius(5)
                    .setShapeCornersBottomRightRadius(5)
                    .setShapeSolidColor(ResourceUtils.getColor(R.color.color_app_content_panel))
                    .setShapeSelectorNormalColor(ResourceUtils.getColor(R.color.color_app_content_panel))
                    .setShapeSelectorPressedColor(ResourceUtils.getColor(R.color.color_app_content_panel))
                    .useShape();

        } else {
            holder.titleView.setBottomDividerLineVisibility(View.VISIBLE);
            holder.titleView.setShapeCornersBottomLeftRadius(0)
                    .setShapeCornersBottomRightRadius(0)
                    .setShapeSolidColor(ResourceUtils.getColor(R.color.color_app_content_panel))
                    .setShapeSelectorNormalColor(ResourceUtils.getColor(R.color.color_app_content_panel))
                    .setShapeSelectorPressedColor(ResourceUtils.getColor(R.color.color_app_content_panel))
                    .useShape();
        }
        // setData must be called before binding. The text shown comes from the bean, not from the
        // item's own title.
        holder.titleView.setLeftString(getData().getTitle());
    }

    @Override
    public boolean filter(Serializable constraint) {
        // The title is lowercased and trimmed but the constraint is not, so a match ignores case
        // only when the caller passes a lowercase constraint. For the title "Refund Policy",
        // "refund" matches and "Refund" does not. The constraint must be a CharSequence, or the
        // cast throws.
        return getTitle() != null && getTitle().toLowerCase().trim()
                .contains((CharSequence) constraint);
    }

    public boolean isEndItem() {
        return endItem;
    }

    public void setEndItem(boolean endItem) {
        this.endItem = endItem;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.recycler_expandable_sub_item_faq;
    }

    @Override
    public IHeader getHeader() {
        return header;
    }

    @Override
    public void setHeader(IHeader header) {
        this.header = header;
    }

    @Override
    public boolean shouldNotifyChange(IFlexible newItem) {
        // The adapter must compare only FAQSubItem instances here, because any other item type
        // throws ClassCastException. A change is signalled only when the two titles differ.
        FAQSubItem item = (FAQSubItem) newItem;
        return !title.equals(item.getTitle());
    }

    public FaqItemBean getData() {
        return data;
    }

    public void setData(FaqItemBean data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "VisitorManageSubItem[" + super.toString() + "]";
    }

    public static final class ViewHolder extends FlexibleViewHolder {

        SuperTextView titleView;

        public ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            titleView = view.findViewById(R.id.stv_title);
        }


        /**
         * Elevation used while the row is activated: 4dp converted to pixels for the current
         * screen density.
         */
        @Override
        public float getActivationElevation() {
            return DensityUtil.dp2px(4);
        }

        /**
         * Left empty so these rows get no scroll-in animation.
         */
        @Override
        public void scrollAnimators(@NonNull List<Animator> animators, int position, boolean isForward) {

        }

    }
}
