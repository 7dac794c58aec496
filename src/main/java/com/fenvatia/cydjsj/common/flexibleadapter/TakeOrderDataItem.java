/*
 * Shows one order offer as a list row from the TakeOrderBean given to the constructor: the
 * distance, the pickup address, the destination and an optional destination detail. bindViewHolder
 * rereads the bean on every bind and writes an empty string for any missing address, so a recycled
 * holder never shows text from an earlier order. The detail block is hidden entirely when there is
 * no detail text.
 */
package com.fenvatia.cydjsj.common.flexibleadapter;

import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.utils.FormatUtils;
import com.fenvatia.cydjsj.order.bean.TakeOrderBean;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class TakeOrderDataItem extends AbstractFlexibleItem<TakeOrderDataItem.LabelViewHolder> {

    /**
     * Must be non-null when binding, because every field is read from it without a check.
     */
    private TakeOrderBean datas;

    public TakeOrderDataItem(TakeOrderBean bean) {
        this.datas = bean;
    }

    public TakeOrderBean getDatas() {
        return datas;
    }

    public void setDatas(TakeOrderBean datas) {
        this.datas = datas;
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
        // Renders as "距您X千米" (X km from you), with the number formatted by FormatUtils.
        holder.distanceView.setText("距您" + FormatUtils.scaleNumberString(datas.getDistance()) + "千米");

        // The else branches clear the text explicitly, so recycled holders don't show an earlier
        // order's address.
        if (!TextUtils.isEmpty(datas.getReservationAddress())){
            holder.upAddressView.setText(datas.getReservationAddress());
        } else {
            holder.upAddressView.setText("");
        }

        if (!TextUtils.isEmpty(datas.getDestination())) {
            holder.destinationView.setText(datas.getDestination());
        } else {
            holder.destinationView.setText("");
        }

        // Showing or hiding the whole layout, rather than only the text, collapses the detail
        // row's space when there is no detail.
        if (!TextUtils.isEmpty(datas.getEndAddressDetail())) {
            holder.endAddressLayout.setVisibility(View.VISIBLE);
            holder.endAddressDetailView.setText(datas.getEndAddressDetail());
        } else {
            holder.endAddressLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_take_order_data;
    }

    @Override
    public boolean equals(Object o) {
        // Always returns false, even for the same instance. The adapter therefore never finds this
        // item by equality and treats every instance as distinct.
        return false;
    }

    public static class LabelViewHolder extends FlexibleViewHolder {

        private TextView distanceView;

        // 地址信息起点
        private TextView upAddressView;
        private TextView destinationView;
        private TextView endAddressDetailView;

        private ConstraintLayout endAddressLayout;

        public LabelViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            distanceView = (TextView) view.findViewById(R.id.tv_distance);

            upAddressView = (TextView) view.findViewById(R.id.tv_up_address);
            destinationView = (TextView) view.findViewById(R.id.tv_down_address);
            endAddressDetailView = (TextView) view.findViewById(R.id.tv_down_address_details);
            endAddressLayout = (ConstraintLayout) view.findViewById(R.id.cl_end_address);
        }
    }
}
