/*
 * Shows one nearby driver as a list row with name, distance and a phone icon. bindViewHolder fills
 * the name and distance from the NearByDriverBean only when ObjectUtils finds it non-empty. The
 * holder sends taps on the phone icon through FlexibleViewHolder's own click handling.
 */
package com.fenvatia.cydjsj.common.flexibleadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.main.bean.NearByDriverBean;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class NearByDriverItem extends AbstractFlexibleItem<NearByDriverItem.LabelViewHolder> {
    private NearByDriverBean data;

    public NearByDriverItem(NearByDriverBean data) {
        this.data = data;
    }

    public NearByDriverBean getDatas() {
        return data;
    }

    public void setDatas(NearByDriverBean data) {
        this.data = data;
    }


    @Override
    public LabelViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new LabelViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, LabelViewHolder holder, int position, List<Object> payloads) {
        // When data is empty nothing is written, so a reused holder keeps the previous driver's
        // name and distance.
        if (ObjectUtils.isNotEmpty(data)){

            holder.name.setText(data.getRealName());
            // Appends km to the distance as given: a distance of 3.5 shows as 3.5km.
            holder.distance.setText(String.format("%skm", data.getDistance()));
        }

    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_nearby_driver;
    }

    @Override
    public boolean equals(Object o) {
        // Returns false for every argument, including this item itself.
        return false;
    }

    public static class LabelViewHolder extends FlexibleViewHolder {
        ImageView portrait;
        TextView name;
        ImageView phoneIcon;
        TextView distance;

        public LabelViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            portrait = (ImageView) view.findViewById(R.id.iv_portrait);
            name = (TextView) view.findViewById(R.id.tv_name);
            phoneIcon = (ImageView) view.findViewById(R.id.iv_phone);
            distance = (TextView) view.findViewById(R.id.tv_distance);
            // Taps on the phone icon are passed to FlexibleViewHolder's onClick, the same handling
            // a tap on the row gets.
            phoneIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LabelViewHolder.super.onClick(view);
                }
            });

        }



    }
}
