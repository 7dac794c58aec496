/*
 * Adapts city entities to an indexed list from the indexablerv library. Section titles show the
 * index string the library passes in, and content rows show a city name plus a line view. Title
 * and content rows use separate holders, each inflated from its own layout. Because holders are
 * recycled, the content bind sets the visibility of both views on every call.
 */
package com.fenvatia.cydjsj.common.ui.pickcity;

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

/**
 * 城市索引适配器
 */
public class CityIndexAdapter extends IndexableAdapter<AMapCityEntity> {
    /**
     * Created once from the given context and reused for every inflation.
     */
    private LayoutInflater inflater;

    public CityIndexAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_pick_city_index, parent, false);
        return new CityTitleViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_pick_city, parent, false);
        return new CityContentViewHolder(view);
    }

    /**
     * Assumes the holder came from onCreateTitleViewHolder, since the cast would fail for a
     * content holder.
     */
    @Override
    public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
        ((CityTitleViewHolder) holder).indexView.setText(indexTitle);
    }

    /**
     * Intentionally empty; content rows are bound in the longer overload below, which also
     * receives the position flags.
     */
    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, AMapCityEntity entity) {
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, AMapCityEntity entity, int originalPosition, boolean isLastPositionWithinSection, boolean isLastGlobalPosition) {
        // A row needs both a non-empty entity and a non-empty name. If either is missing, the else
        // branch hides both the name and the line.
        if (ObjectUtils.isNotEmpty(entity) && ObjectUtils.isNotEmpty(entity.getName())) {
            // The name view may have been hidden by an earlier empty bind of this recycled holder,
            // so it is shown again here.
            if (((CityContentViewHolder) holder).cityNameView.getVisibility() != View.VISIBLE) {
                ((CityContentViewHolder) holder).cityNameView.setVisibility(View.VISIBLE);
            }

            ((CityContentViewHolder) holder).cityNameView.setText(entity.getName());

            // The line view is shown only on the very last row of the whole list and hidden on
            // every other row, including the last row of each section.
            if (isLastGlobalPosition) {
                ((CityContentViewHolder) holder).lineView.setVisibility(View.VISIBLE);
            } else {
                ((CityContentViewHolder) holder).lineView.setVisibility(View.GONE);
            }
        } else {
            ((CityContentViewHolder) holder).cityNameView.setVisibility(View.GONE);
            ((CityContentViewHolder) holder).lineView.setVisibility(View.GONE);
        }
    }

    private class CityContentViewHolder extends RecyclerView.ViewHolder {

        TextView cityNameView;
        View lineView;

        public CityContentViewHolder(View itemView) {
            super(itemView);

            cityNameView = itemView.findViewById(R.id.tv_city);
            lineView = itemView.findViewById(R.id.v_line);
        }

    }

    private class CityTitleViewHolder extends RecyclerView.ViewHolder {

        TextView indexView;

        public CityTitleViewHolder(View itemView) {
            super(itemView);

            indexView = itemView.findViewById(R.id.tv_index);
        }

    }

}
