/*
 * Supplies the city rows and letter-index headers for an indexable RecyclerView, binding each
 * AMapCityEntity's name into a row. The indexing library calls the title callbacks for index
 * headers and the content callbacks for entries. Each pair inflates its own layout and casts back
 * to the matching private holder, so a holder type must stay paired with the create method that
 * builds it.
 */
package com.fenvatia.cydjsj.citylocation.locationcity;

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

public class CityIndexAdapter extends IndexableAdapter<AMapCityEntity> {
    /**
     * Created once from the constructor's context and reused for every row and header inflation.
     */
    private LayoutInflater inflater;

    public CityIndexAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_select_city_index, parent, false);
        return new IndexViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_select_city, parent, false);
        return new CityViewHolder(view);
    }

    @Override
    public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
        IndexViewHolder viewHolder = (IndexViewHolder) holder;
        viewHolder.indexView.setText(indexTitle);
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, AMapCityEntity entity) {
        // An entity that is empty or has an empty name hides its row's text view with GONE instead
        // of binding it. Because holders are recycled, the visible branch restores VISIBLE so a
        // row hidden for an earlier entity shows again.
        if (ObjectUtils.isNotEmpty(entity) && ObjectUtils.isNotEmpty(entity.getName())) {
            CityViewHolder vh = (CityViewHolder) holder;
            if (vh.cityNameView.getVisibility() != View.VISIBLE) {
                vh.cityNameView.setVisibility(View.VISIBLE);
            }
            vh.cityNameView.setText(entity.getName());
        } else {
            ((CityViewHolder) holder).cityNameView.setVisibility(View.GONE);
        }
    }

    /**
     * Holder for index header rows; it looks up the text view once so binding only has to set
     * text.
     */
    private class IndexViewHolder extends RecyclerView.ViewHolder {
        TextView indexView;

        public IndexViewHolder(View itemView) {
            super(itemView);
            indexView = (TextView) itemView.findViewById(R.id.tv_index);
        }
    }

    /**
     * Holder for city rows, caching the tv_city view found in the row layout.
     */
    private class CityViewHolder extends RecyclerView.ViewHolder {
        TextView cityNameView;

        public CityViewHolder(View itemView) {
            super(itemView);
            cityNameView = (TextView) itemView.findViewById(R.id.tv_city);
        }
    }

}
