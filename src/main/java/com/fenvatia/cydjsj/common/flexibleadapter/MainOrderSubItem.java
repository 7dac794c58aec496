/*
 * Shows one order as a draggable, sectioned, filterable list row. bindViewHolder reads the
 * OrderItemBean given to setData and turns its numeric status into a state label. Through
 * setTimeText it also writes a labelled time, then fills the start address, an optional
 * destination row and the amount. The ViewHolder finds its views once and lifts the row by 4dp
 * while it is active. setData must run before the row is bound, because binding reads the bean
 * directly.
 */
package com.fenvatia.cydjsj.common.flexibleadapter;

import android.animation.Animator;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.zalnonix.utils.DateUtils;
import com.zalnonix.utils.ResourceUtils;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.main.frag.order.bean.OrderItemBean;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFilterable;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.flexibleadapter.items.IHeader;
import eu.davidea.flexibleadapter.items.ISectionable;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.io.Serializable;
import java.util.List;

public class MainOrderSubItem extends IdentifiedItem<MainOrderSubItem.ViewHolder> implements
        IFilterable, ISectionable<MainOrderSubItem.ViewHolder, IHeader> {

    /**
     * true 表示最后一个item
     */
    private boolean endItem;

    /**
     * Section header this row belongs to, kept for the ISectionable getter and setter.
     */
    IHeader header;

    OrderItemBean data;

    public MainOrderSubItem(String id) {
        super(id);
        // Marks the row as draggable for FlexibleAdapter's drag support.
        this.setDraggable(true);
    }

    @Override
    public ViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, ViewHolder holder, int position, List<Object> payloads) {
        Context context = Utils.getApp();
        OrderItemBean orderItemBean = getData();

        String orderStateText = "";
        // Cleared first because holders are reused. The default branch, status 6 without a set-out
        // time and empty time strings write no time, so without this an earlier order's time would
        // stay on screen.
        holder.orderTime.setText("");
        // Statuses 1, 2, 3, 4, 7, 9 and 10 show the set-out time under the reservation label.
        // Statuses 5, 12 and 11 show the update time under the completion label. Status 6 shows
        // the update time as a cancel time. Any other value gets the unknown-state label and no
        // time.
        switch (orderItemBean.getStatus()){
            case 1:
            case 2:
                orderStateText = ResourceUtils.getString(context, R.string.order_no_begain);
                setTimeText(holder,orderItemBean,true);
                break;
            case 4:
            case 7:
            case 9:
            case 10:
            case 3:
                orderStateText = ResourceUtils.getString(context, R.string.order_have_hand);
                setTimeText(holder,orderItemBean,true);
                break;
            case 5:
            case 12:
                orderStateText = ResourceUtils.getString(context, R.string.order_complete);
                setTimeText(holder,orderItemBean,false);
                break;
            case 6:
                orderStateText = ResourceUtils.getString(context, R.string.order_cancel);
                // For status 6 the cancel time is the update time, and it is written only when the
                // set-out time string is non-empty.
                if (!TextUtils.isEmpty(orderItemBean.getSetouttime()))
                holder.orderTime.setText(String.format("取消时间 %s", DateUtils.getTimes(orderItemBean.getUpdateTime())));
                break;
            case 11:
                orderStateText = ResourceUtils.getString(context, R.string.order_no_paid);
                setTimeText(holder,orderItemBean,false);
                break;
            default:
                orderStateText = ResourceUtils.getString(context, R.string.order_state_unknow);
                break;
        }

        holder.orderState.setText(orderStateText);
        holder.startAddress.setText(orderItemBean.getReservation_address());


        //不为空再显示目的地
        if (!TextUtils.isEmpty(orderItemBean.getDestination())){
            holder.endAddress.setText(orderItemBean.getDestination());
            holder.endAddressLayout.setVisibility(View.VISIBLE);
        }else {
            // GONE keeps the empty destination row from taking space, and the VISIBLE branch above
            // undoes this when a reused holder binds an order that has a destination.
            holder.endAddressLayout.setVisibility(View.GONE);
        }

        // Prefixes the amount exactly as given: an amount of 25.5 shows as ￥25.5.
        holder.orderAmount.setText(String.format("￥%s",orderItemBean.getAmount()));

    }

    /**
     * With isReserved true it writes the set-out time after the reservation label, otherwise the
     * update time after the completion label. An empty source string writes nothing, which leaves
     * the text that bindViewHolder cleared.
     */
    private void setTimeText(ViewHolder holder,OrderItemBean item,boolean isReserved){
        if (isReserved){
            if (!TextUtils.isEmpty(item.getSetouttime()))
                holder.orderTime.setText(String.format("预约时间 %s", DateUtils.getTimes(item.getSetouttime())));
        }else {
            if (!TextUtils.isEmpty(item.getUpdateTime()))
                holder.orderTime.setText(String.format("完成时间 %s", DateUtils.getTimes(item.getUpdateTime())));
        }

    }


    @Override
    public boolean filter(Serializable constraint) {
        // The title is lower-cased and trimmed, but the constraint is used as given. So title "
        // Order A " becomes "order a" and matches "der a", but not "Der A". A null title never
        // matches.
        return getTitle() != null && getTitle().toLowerCase().trim().contains((CharSequence) constraint);
    }

    public boolean isEndItem() {
        return endItem;
    }

    public void setEndItem(boolean endItem) {
        this.endItem = endItem;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_order_content;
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
        // The cast has no type check, so newItem must be a MainOrderSubItem. It returns true only
        // when the titles differ: two items both titled "A" report no change.
        MainOrderSubItem newOrderItem = (MainOrderSubItem) newItem;
        return !(this.title.equals(newOrderItem.getTitle()));
    }

    public OrderItemBean getData() {
        return data;
    }

    public void setData(OrderItemBean data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "VisitorManageSubItem[" + super.toString() + "]";
    }


    /**
     * Caches the row's views, found once in the constructor, so binding only sets text and
     * visibility.
     */
    public static final class ViewHolder extends FlexibleViewHolder {

        /**
         * 订单完成，取消订单，预约时间
         */

        TextView orderTime;
        /**
         * 订单状态
         */
        TextView orderState;

        /**
         * 订单费用
         */
        TextView orderAmount;

        /**
         * 起点地址
         */
        TextView startAddress;

        /**
         * 终点地址
         */
        TextView endAddress;




        /**
         * Container for the destination line, hidden when the order has no destination.
         */
        ConstraintLayout endAddressLayout;



        public ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);

            orderTime = (TextView) view.findViewById(R.id.tv_order_time);
            startAddress = (TextView) view.findViewById(R.id.tv_startAdd);
            endAddress = (TextView) view.findViewById(R.id.tv_endAdd);
            orderAmount = (TextView) view.findViewById(R.id.tv_order_amount);
            orderState = (TextView) view.findViewById(R.id.tv_orderState);
            endAddressLayout = (ConstraintLayout) view.findViewById(R.id.cl_end_address);

        }

        @Override
        public float getActivationElevation() {
            // Raises the row by 4dp, converted to pixels, while FlexibleAdapter shows it as
            // activated.
            return DensityUtil.dp2px(4f);
        }

        @Override
        public void scrollAnimators(@NonNull List<Animator> animators, int position, boolean isForward) {

        }

    }


}
