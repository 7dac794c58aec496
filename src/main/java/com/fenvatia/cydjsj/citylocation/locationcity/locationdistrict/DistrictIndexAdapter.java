/*
 * Binds district rows and index headers for the indexable list on the district screen, with the
 * same shape as the city adapter but its own layouts and the tv_district view. Title callbacks
 * serve index headers and content callbacks serve entries. Each bind casts to the holder its
 * create method built, so the two must stay in step.
 */
package com.fenvatia.cydjsj.citylocation.locationcity.locationdistrict;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.db.entity.AMapCityEntity;

import me.yokeyword.indexablerv.IndexableAdapter;

public class DistrictIndexAdapter extends IndexableAdapter<AMapCityEntity> {
    /**
     * Built once in the constructor and used for both the header and the row layouts.
     */
    private LayoutInflater inflater;

    public DistrictIndexAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_select_district_index, parent, false);
        return new IndexViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_select_district, parent, false);
        return new DistrictViewHolder(view);
    }

    @Override
    public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
        IndexViewHolder viewHolder = (IndexViewHolder) holder;
        viewHolder.indexView.setText(indexTitle);
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, AMapCityEntity entity) {
        // Rows whose entity or name is empty are hidden with GONE. A recycled row that was hidden
        // gets VISIBLE back before its name is set, so a reused row does not stay invisible.
        if (ObjectUtils.isNotEmpty(entity) && ObjectUtils.isNotEmpty(entity.getName())) {
            DistrictViewHolder vh = (DistrictViewHolder) holder;
            if (vh.districtNameView.getVisibility() != View.VISIBLE) {
                vh.districtNameView.setVisibility(View.VISIBLE);
            }
            vh.districtNameView.setText(entity.getName());
        } else {
            ((DistrictViewHolder) holder).districtNameView.setVisibility(View.GONE);
        }
    }

    /**
     * Holder for index header rows, caching the tv_index view.
     */
    private class IndexViewHolder extends RecyclerView.ViewHolder {
        TextView indexView;

        public IndexViewHolder(View itemView) {
            super(itemView);
            indexView = (TextView) itemView.findViewById(R.id.tv_index);
        }
    }

    /**
     * Caches the district name view from the row layout so binding avoids repeated lookups.
     */
    private class DistrictViewHolder extends RecyclerView.ViewHolder {
        TextView districtNameView;

        public DistrictViewHolder(View itemView) {
            super(itemView);
            districtNameView = (TextView) itemView.findViewById(R.id.tv_district);
        }
    }

}
