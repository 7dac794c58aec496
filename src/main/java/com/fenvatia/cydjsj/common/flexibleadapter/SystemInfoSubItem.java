/*
 * Shows one system message from a SystemItemBean as a list row: its title, its content and, when
 * present, its creation time. The caller sets the bean through setData before binding. During
 * binding, the row checks the view type of the row above it and adds a 10dp top gap when that row
 * is another message, so consecutive messages are spaced apart. The item can belong to a section
 * header, can be filtered by title, can be dragged, and stores an end-of-group flag for callers.
 */
package com.fenvatia.cydjsj.common.flexibleadapter;

import android.animation.Animator;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.zalnonix.utils.DateUtils;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.main.frag.my.system.bean.SystemItemBean;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFilterable;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.flexibleadapter.items.IHeader;
import eu.davidea.flexibleadapter.items.ISectionable;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.io.Serializable;
import java.util.List;

public class SystemInfoSubItem extends IdentifiedItem<SystemInfoSubItem.ViewHolder> implements IFilterable,
        ISectionable<SystemInfoSubItem.ViewHolder, IHeader> {

    IHeader header;

    private SystemItemBean data;

    //判断该条目是否为该组最后一条消息记录
    private boolean endItem;

    public SystemInfoSubItem(String id) {
        super(id);
        //Enable the drag & drop on this item
        setDraggable(true);
    }

    @Override
    public ViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter,
                               ViewHolder holder,
                               int position,
                               List<Object> payloads) {

        // Assumes setData has already been called; with a null bean, the calls below throw.
        SystemItemBean bean = getData();

        // Checks the view type of the row at position - 1. A message directly after another
        // message gets a 10dp top margin, while one after a header or other row type gets 0. Both
        // branches assign the margin, because a recycled holder would otherwise keep the previous
        // value.
        if (adapter.getItemViewType(position - 1) == getItemViewType()) {
            ((RecyclerView.LayoutParams) holder.rootLayout.getLayoutParams()).topMargin = ConvertUtils.dp2px(10);
        } else {
            ((RecyclerView.LayoutParams) holder.rootLayout.getLayoutParams()).topMargin = 0;
        }

        holder.titleView.setText(bean.getTitle());
        holder.contentView.setText(bean.getContent());

        // With an empty creation time the time view is not touched and keeps whatever text it
        // already had.
        if (ObjectUtils.isNotEmpty(bean.getCreateTime())) {
            holder.timeView.setText(DateUtils.getTimes(bean.getCreateTime()));
        }
    }

    @Override
    public boolean filter(Serializable constraint) {
        // Lowercases and trims the title before the substring check, but not the constraint. So
        // "Notice" matches "not" but not "Not". A null title returns false, and a constraint that
        // is not a CharSequence fails the cast.
        return getTitle() != null && getTitle().toLowerCase().trim().contains((CharSequence) constraint);
    }

    public boolean isEndItem() {
        return endItem;
    }

    public void setEndItem(boolean endItem) {
        this.endItem = endItem;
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
        // Assumes the new item is also a SystemInfoSubItem and that both titles are non-null. Only
        // a title change reports a change.
        SystemInfoSubItem newInfoItem = (SystemInfoSubItem) newItem;
        return !title.equals(newInfoItem.getTitle());
    }

    public SystemItemBean getData() {
        return data;
    }

    public void setData(SystemItemBean data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "SystemInfoSubItem[" + super.toString() + "]";
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_my_sys;
    }


    public static final class ViewHolder extends FlexibleViewHolder {

        TextView titleView;
        TextView timeView;
        TextView contentView;

        ConstraintLayout rootLayout;

        public ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            titleView = (TextView) view.findViewById(R.id.tv_sys_title);
            timeView = (TextView) view.findViewById(R.id.tv_sys_time);
            contentView = (TextView) view.findViewById(R.id.tv_sys_content);
            rootLayout = (ConstraintLayout) view.findViewById(R.id.cl_root);
        }

        @Override
        public float getActivationElevation() {
            // Lifts the row by 4dp, converted to pixels, while it is activated.
            return com.scwang.smartrefresh.layout.util.DensityUtil.dp2px(4.0F);
        }

        //No scroll animation for this item
        @Override
        public void scrollAnimators(@NonNull List<Animator> animators, int position, boolean isForward) {
        }
    }
}
