/*
 * Renders the evaluation labels shown in the three-column grid. Every row uses
 * item_evaluation_label whatever the view type, and bindItem passes the bean to the item binding,
 * which decides how the label appears.
 */
package com.fenvatia.cydjsj.main.frag.my.evaluation.adapter;

import android.view.ViewGroup;

import com.zalnonix.ui.adapter.BaseRecyclerViewAdapter;
import com.zalnonix.ui.adapter.BaseRecylerViewHolder;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.databinding.ItemEvaluationLabelBinding;
import com.fenvatia.cydjsj.main.frag.my.bean.EvaluationLabelBean;

/**
 * 司乘评价--评价标签
 */

public class EvaluationLabelAdapter extends BaseRecyclerViewAdapter<EvaluationLabelBean> {
    @Override
    public BaseRecylerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new EvaluationLabelHolder(parent, R.layout.item_evaluation_label);
    }

    public class EvaluationLabelHolder extends BaseRecylerViewHolder<EvaluationLabelBean, ItemEvaluationLabelBinding> {
        public EvaluationLabelHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void bindItem(int position, EvaluationLabelBean bean) {
            // The position is ignored; binding the bean is the holder's only work.
            binding.setBean(bean);
        }
    }
}
