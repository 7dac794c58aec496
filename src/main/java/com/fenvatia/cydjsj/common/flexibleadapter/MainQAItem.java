/*
 * Renders one question and its answer from a shared QABean list as one segment of a rounded card.
 * bindViewHolder turns the adapter position into a list index by subtracting one. It then picks a
 * top, bottom or middle background and sets the divider from that index.
 */
package com.fenvatia.cydjsj.common.flexibleadapter;

import android.view.View;
import android.widget.TextView;

import com.zalnonix.utils.CallerLog;
import com.zalnonix.utils.ResourceUtils;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.main.frag.cygo.bean.QABean;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class MainQAItem extends AbstractFlexibleItem<MainQAItem.LabelViewHolder>{

    private List<QABean> qaList;

    public MainQAItem(List<QABean> qaList) {
        this.qaList = qaList;
    }

    public List<QABean> getData() {
        return qaList;
    }

    public void setData(List<QABean> qaList) {
        this.qaList = qaList;
    }




    @Override
    public LabelViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new LabelViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, LabelViewHolder holder, int position, List<Object> payloads) {

        // Assumes exactly one adapter row comes before the first question: position 1 reads index
        // 0, and position 3 reads index 2.
        int itemPos = position - 1;
        CallerLog.e("mainQaItem: " + itemPos);

        QABean qaBean = getData().get(itemPos);

        // Index 0 gets the top-rounded background and no divider, the last index the
        // bottom-rounded one, and all others the plain rectangle. With a single question, index 0
        // is checked first, so it gets the top shape.
        if (itemPos == 0){
            holder.itemView.setBackground(ResourceUtils.getDrawable(R.drawable.maincy_unregister_list_item_top_round_bg));
            holder.divider.setVisibility(View.GONE);
        }else if (itemPos == getData().size() - 1){
            holder.itemView.setBackground(ResourceUtils.getDrawable(R.drawable.maincy_unregister_list_item_bottom_round_bg));
            holder.divider.setVisibility(View.VISIBLE);
        }else {
            holder.itemView.setBackground(ResourceUtils.getDrawable(R.drawable.maincy_unregister_list_item_rectangular_bg));
            holder.divider.setVisibility(View.VISIBLE);
        }

        holder.answer.setText(qaBean.getContent());
        holder.question.setText(qaBean.getTitle());

    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_main_cy_qa;
    }

    public static class LabelViewHolder extends FlexibleViewHolder {

        View divider;

        TextView question;
        TextView answer;

        public LabelViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);

            divider = view.findViewById(R.id.v_line);

            question = (TextView) view.findViewById(R.id.tv_question);
            answer = (TextView) view.findViewById(R.id.tv_answer);

        }

    }

    @Override
    public boolean equals(Object o) {
        // Returns false for every argument, including this item itself.
        return false;
    }
}
