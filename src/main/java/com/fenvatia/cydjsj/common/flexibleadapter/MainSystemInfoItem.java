/*
 * Shows the title and content of a MainCyBean as a list row with a delete icon. bindViewHolder
 * writes each text only when it is non-empty. The holder sends taps on the icon through
 * FlexibleViewHolder's own click handling.
 */
package com.fenvatia.cydjsj.common.flexibleadapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.main.frag.cygo.bean.MainCyBean;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class MainSystemInfoItem extends AbstractFlexibleItem<MainSystemInfoItem.LabelViewHolder> {
    private MainCyBean data;

    /**
     * Leaves data unset, so setDatas must be called before binding, because bindViewHolder reads
     * it directly.
     */
    public MainSystemInfoItem(){

    }
    public MainSystemInfoItem(MainCyBean data) {
        this.data = data;
    }

    public MainCyBean getDatas() {
        return data;
    }

    public void setDatas(MainCyBean data) {
        this.data = data;
    }


    @Override
    public LabelViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new LabelViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, LabelViewHolder holder, int position, List<Object> payloads) {
        // An empty title or content leaves that view unchanged, so a reused holder keeps the text
        // of the previous bean.
        if (!TextUtils.isEmpty(data.getTitle()))
            holder.title.setText(data.getTitle());
        if (!TextUtils.isEmpty(data.getContent()))
            holder.content.setText(data.getContent());
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_main_cy_sys;
    }

    @Override
    public boolean equals(Object o) {
        // Returns false for every argument, including this item itself.
        return false;
    }

    public static class LabelViewHolder extends FlexibleViewHolder {
        private TextView title;
        private TextView content;
        private ImageView deleteIcon;



        public LabelViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);

            title = (TextView) view.findViewById(R.id.tv_main_sys_title);
            content = (TextView) view.findViewById(R.id.tv_main_sys_content);
            deleteIcon = (ImageView) view.findViewById(R.id.iv_main_sys_delete);
            // Taps on the icon are passed to FlexibleViewHolder's onClick, the same handling a tap
            // on the whole row gets.
            deleteIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LabelViewHolder.super.onClick(view);
                }
            });

        }



    }
}
