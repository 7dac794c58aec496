/*
 * Feeds bank entries to an IndexableAdapter from the indexablerv library, which groups items under
 * index titles. Title rows show the index string and content rows show a bank name. Both row kinds
 * reuse the city-picker layouts and ids. Their views are held in two inner holders, inflated with
 * one LayoutInflater kept from the constructor's Context.
 */
package com.fenvatia.cydjsj.main.frag.my.wallet.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.main.frag.my.wallet.bean.BankListBean;

import me.yokeyword.indexablerv.IndexableAdapter;

public class BankIndexAdapter extends IndexableAdapter<BankListBean> {

    private LayoutInflater inflater;

    public BankIndexAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_pick_city_index, parent, false);
        return new TitleViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_pick_city, parent, false);
        return new ContentViewHolder(view);
    }

    @Override
    public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
        TitleViewHolder cHolder = (TitleViewHolder) holder;
        cHolder.indexView.setText(indexTitle);
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder,
                                        BankListBean entity,
                                        int position,
                                        boolean isTopPin,
                                        boolean showLine) {
        // An entry that is null or has no bank name hides both the text and the divider. Because
        // holders are recycled, the visible branch turns the text back on before filling it.
        if (ObjectUtils.isNotEmpty(entity) && ObjectUtils.isNotEmpty(entity.getBankName())) {
            ContentViewHolder cVh = (ContentViewHolder) holder;
            if (cVh.cityView.getVisibility() != View.VISIBLE) {
                cVh.cityView.setVisibility(View.VISIBLE);
            }
            cVh.cityView.setText(entity.getBankName());
            // showLine comes from the library and controls whether this row draws its divider.
            if (showLine) {
                cVh.lineView.setVisibility(View.VISIBLE);
            } else {
                cVh.lineView.setVisibility(View.GONE);
            }
        } else {
            ContentViewHolder cVh = (ContentViewHolder) holder;
            cVh.cityView.setVisibility(View.GONE);
            cVh.lineView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, BankListBean entity) {

    }

    private class TitleViewHolder extends RecyclerView.ViewHolder {
        TextView indexView;

        public TitleViewHolder(View v) {
            super(v);
            indexView = v.findViewById(R.id.tv_index);
        }
    }

    private class ContentViewHolder extends RecyclerView.ViewHolder {
        /**
         * Named cityView because it is bound to the tv_city id of the shared layout; here it holds
         * the bank name.
         */
        TextView cityView;
        View lineView;

        public ContentViewHolder(View v) {
            super(v);
            cityView = v.findViewById(R.id.tv_city);
            lineView = v.findViewById(R.id.v_line);
        }
    }

}
