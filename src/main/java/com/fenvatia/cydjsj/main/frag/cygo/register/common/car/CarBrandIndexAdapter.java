/*
 * Backs an indexed, letter-grouped brand list built on indexablerv's IndexableAdapter. Group
 * headers get a title row, and each CarBrandBean gets a content row showing its name with a
 * divider under it. A row whose bean is null or has no name is collapsed. A recycled row is made
 * visible again before it shows a brand.
 */
package com.fenvatia.cydjsj.main.frag.cygo.register.common.car;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.main.frag.cygo.bean.CarBrandBean;

import me.yokeyword.indexablerv.IndexableAdapter;

public class CarBrandIndexAdapter extends IndexableAdapter<CarBrandBean> {

    /**
     * Created once from the constructor's context and reused to inflate every title and content
     * row.
     */
    private LayoutInflater inflater;

    public CarBrandIndexAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_index_common_title, parent, false);
        return new TitleViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_index_common_content, parent, false);
        return new ContentViewHolder(view);
    }

    @Override
    public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String title) {
        ((TitleViewHolder) holder).titleText.setText(title);
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, CarBrandBean brandBean, int position, boolean isSticky, boolean isShowContent) {

        // ObjectUtils treats a null bean and a null or empty name alike. The text and the divider
        // are both set to GONE, so such an item takes no visible space.
        if (!ObjectUtils.isNotEmpty(brandBean) || (!ObjectUtils.isNotEmpty(brandBean.getName()))) {
            // 不显示，隐藏
            ((ContentViewHolder) holder).contentText.setVisibility(View.GONE);
            ((ContentViewHolder) holder).dividerLine.setVisibility(View.GONE);
            return;
        }

        ContentViewHolder contentViewHolder = (ContentViewHolder) holder;
        // Holders are recycled, so one that last held an empty bean still has its text GONE.
        // Without this reset, the new name would be set but never appear.
        if (contentViewHolder.contentText.getVisibility() != View.VISIBLE) {
            contentViewHolder.contentText.setVisibility(View.VISIBLE);
        }

        contentViewHolder.contentText.setText(brandBean.getName());

        // The divider is driven only by the isShowContent flag that the caller passes in,
        // independent of the text's visibility.
        if (isShowContent) {
            contentViewHolder.dividerLine.setVisibility(View.VISIBLE);
        } else {
            contentViewHolder.dividerLine.setVisibility(View.GONE);
        }
    }

    /**
     * Caches the header's TextView so binding a title does not repeat findViewById.
     */
    class TitleViewHolder extends RecyclerView.ViewHolder {
        TextView titleText;

        public TitleViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.tv_title);
        }
    }

    class ContentViewHolder extends RecyclerView.ViewHolder {
        TextView contentText;
        View dividerLine;

        public ContentViewHolder(View itemView) {
            super(itemView);
            contentText = itemView.findViewById(R.id.tv_content);
            dividerLine = itemView.findViewById(R.id.v_line);
        }
    }
}
