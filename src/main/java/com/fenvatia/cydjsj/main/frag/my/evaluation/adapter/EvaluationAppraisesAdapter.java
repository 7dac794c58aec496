/*
 * Renders each appraisal row in the evaluation screen's details list. onCreateViewHolder ignores
 * the view type and inflates item_evaluation_appraises for every row. The holder's bindItem passes
 * the row's bean to the item binding, so what a row shows is defined entirely by that layout.
 */
package com.fenvatia.cydjsj.main.frag.my.evaluation.adapter;

import android.view.ViewGroup;

import com.zalnonix.ui.adapter.BaseRecyclerViewAdapter;
import com.zalnonix.ui.adapter.BaseRecylerViewHolder;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.databinding.ItemEvaluationAppraisesBinding;
import com.fenvatia.cydjsj.main.frag.my.bean.EvaluationAppraisesBean;

/**
 * 司乘评价--评价详情
 */

public class EvaluationAppraisesAdapter extends BaseRecyclerViewAdapter<EvaluationAppraisesBean> {
    @Override
    public BaseRecylerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new EvaluationAppraisesHolder(parent, R.layout.item_evaluation_appraises);
    }

    public class EvaluationAppraisesHolder extends BaseRecylerViewHolder<EvaluationAppraisesBean, ItemEvaluationAppraisesBinding> {

        public EvaluationAppraisesHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void bindItem(int position, EvaluationAppraisesBean bean) {
            // position is not used; a row's content depends only on its bean.
            binding.setBean(bean);
        }
    }
}
