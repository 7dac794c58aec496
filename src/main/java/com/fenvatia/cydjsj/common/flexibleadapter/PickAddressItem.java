/*
 * Shows one map search result, a PoiItem, as an address row with its title, its snippet and a
 * distance in kilometres. When the PoiItem carries a negative distance, bindViewHolder works out
 * the straight-line distance from the user location given to the constructor. It also hides the
 * bottom divider on the adapter's last row. Nothing is bound when poiItem is empty.
 */
package com.fenvatia.cydjsj.common.flexibleadapter;

import android.view.View;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.blankj.utilcode.util.ObjectUtils;
import com.zalnonix.ui.widget.text.SuperTextView;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.utils.FormatUtils;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class PickAddressItem extends AbstractFlexibleItem<PickAddressItem.LabelViewHolder> {


    private PoiItem poiItem;

    /**
     * 用于计算距离
     */
    private LatLonPoint userLocation;


    public PickAddressItem(PoiItem poiItem, LatLonPoint userLocation) {
        this.poiItem = poiItem;
        this.userLocation = userLocation;
    }

    public PoiItem getDatas() {
        return poiItem;
    }

    public void setDatas(PoiItem poiItem) {
        this.poiItem = poiItem;
    }


    @Override
    public LabelViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new LabelViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, LabelViewHolder holder, int position, List<Object> payloads) {
        if (ObjectUtils.isNotEmpty(poiItem)){

            // Hides the divider only on the last adapter row: with 5 rows, position 4 gets GONE
            // and positions 0 to 3 VISIBLE. Both branches are needed because holders are reused.
            if (position == adapter.getItemCount() - 1){
                holder.addressView.setBottomDividerLineVisibility(View.GONE);
            }else {
                holder.addressView.setBottomDividerLineVisibility(View.VISIBLE);
            }

            holder.addressView.setLeftTopString(poiItem.getTitle());
            holder.addressView.setLeftBottomString(poiItem.getSnippet());

            int distance = poiItem.getDistance();
            // A negative distance is replaced by the straight-line distance in metres between the
            // user location and the POI, cast to int. If either point is null it becomes 0.
            if (distance < 0){
                if (poiItem.getLatLonPoint() != null && userLocation != null){
                    LatLng start = new LatLng(userLocation.getLatitude(), userLocation.getLongitude());
                    LatLng end = new LatLng(poiItem.getLatLonPoint().getLatitude(), poiItem.getLatLonPoint().getLongitude());
                    distance = (int)AMapUtils.calculateLineDistance(start, end);
                }else {
                    distance = 0;
                }
            }

            // Passes the metre count, 1000 as divisor and 2 as the last argument to FormatUtils,
            // then appends km. For example, 1234 metres is passed as 1234 and 1000.
            holder.addressView.setRightString(String.format("%skm", FormatUtils.divideForLongType(Long.valueOf(distance),1000L,2)));
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_pick_addresss;
    }

    @Override
    public boolean equals(Object o) {
        // Returns false for every argument, including this item itself.
        return false;
    }

    public static class LabelViewHolder extends FlexibleViewHolder {

        SuperTextView addressView;

        public LabelViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);


            addressView = (SuperTextView) view.findViewById(R.id.stv_search_address);

        }

    }
}
