/*
 * Order row for the main list. It shows a booking's appointment time, a status tag worked out from
 * how far that time is from now, and the booking's pickup and destination addresses. Every value
 * comes from the MainCyBean held by the item and is recomputed on each bind, so the tag changes
 * only when the row is bound again.
 */
package com.fenvatia.cydjsj.common.flexibleadapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.zalnonix.utils.ResourceUtils;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.main.frag.cygo.bean.MainCyBean;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class MainOrderItem extends AbstractFlexibleItem<MainOrderItem.LabelViewHolder> {

    /**
     * Must be set, through the constructor or setDatas, before the row is bound.
     */
    private MainCyBean datas;
    /**
     * Used only to look up the fallback no-location string.
     */
    private Activity activity;

    public MainCyBean getDatas() {
        return datas;
    }

    public void setDatas(MainCyBean datas) {
        this.datas = datas;
    }

    public MainOrderItem(Activity activity, MainCyBean datas) {
        this.datas = datas;
        this.activity = activity;
    }

    public MainOrderItem() {
    }

    /**
     * Returns false for every argument, including the item itself.
     */
    @Override
    public boolean equals(Object o) {
        return false;
    }



    @Override
    public LabelViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new LabelViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter,
                               LabelViewHolder holder,
                               int position,
                               List<Object> payloads) {
        //设置预约时间
        holder.timeView.setText(TimeUtils.millis2String(datas.getRangeMillis(), new SimpleDateFormat("MM月dd日 HH:mm", Locale.getDefault())));
        //预约时间 如果预约时间超时则显示已经超时,快到时间则显示 即将开始,否则都不显示.
        long rangeTime = datas.getRangeMillis() - System.currentTimeMillis();

        // Thirty minutes is 1,800,000 ms. A booking 10 minutes away gives 600,000 and shows
        // "即将开始". A booking whose time has passed gives a negative value and shows "已经超时". A
        // booking two hours away falls through to the last branch, which hides the tag.
        if (rangeTime < 0) {
            holder.statusView.setText("已经超时");
            holder.statusView.setVisibility(View.VISIBLE);
        } else if (Math.abs(rangeTime) < (1000 * 60 * 30)) {
            holder.statusView.setText("即将开始");
            holder.statusView.setVisibility(View.VISIBLE);
        } else {
            holder.statusView.setText("已接单");
            holder.statusView.setVisibility(View.GONE);
        }

        // An empty or null address shows the shared no-location string, so a recycled row never
        // keeps the previous order's address.
        if(!TextUtils.isEmpty(datas.getReservation_address())){
            holder.startAddressView.setText(datas.getReservation_address());
        }else {
            holder.startAddressView.setText(ResourceUtils.getString(activity, R.string.tv_no_location));
        }

        if(!TextUtils.isEmpty(datas.getDestination())){
            holder.endAddressView.setText(datas.getDestination());
        }else {
            holder.endAddressView.setText(ResourceUtils.getString(activity, R.string.tv_no_location));
        }

    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_main_cy_order;
    }


    public static class LabelViewHolder extends FlexibleViewHolder {

        TextView timeView;
        TextView statusView;
        TextView startAddressView;
        TextView endAddressView;


        public LabelViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            timeView = view.findViewById(R.id.tv_order_time);
            statusView = view.findViewById(R.id.tv_desc);
            startAddressView = view.findViewById(R.id.tv_startAdd);
            endAddressView = view.findViewById(R.id.tv_endAdd);
        }
    }
}
