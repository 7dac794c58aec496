/*
 * Recycler adapter for RewardBean rows. Every view type gets a RewardViewHolder that inflates
 * item_reward, and binding a row hands the whole bean to the row's data-binding variable.
 */
package com.fenvatia.cydjsj.main.frag.my.reward.adapter;

import android.view.ViewGroup;

import com.zalnonix.ui.adapter.BaseRecyclerViewAdapter;
import com.zalnonix.ui.adapter.BaseRecylerViewHolder;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.databinding.RewardBinding;
import com.fenvatia.cydjsj.main.frag.my.reward.bean.RewardBean;

public class RewardAdapter extends BaseRecyclerViewAdapter<RewardBean> {
    @Override
    public BaseRecylerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RewardViewHolder(parent, R.layout.item_reward);
    }

    private class RewardViewHolder extends BaseRecylerViewHolder<RewardBean, RewardBinding> {

        public RewardViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void bindItem(int position, RewardBean item) {
            // Only sets the binding variable, so the layout's expressions pick out whatever fields
            // they display.
            binding.setRewardBean(item);
        }
    }
}
