/*
 * Binds each SelectLimitedCityBean in the list to an item_select_limited_city row by handing the
 * bean to the row's data binding. Every position creates the same kind of view holder.
 */
package com.fenvatia.cydjsj.citylocation.limitedcity;

import android.view.ViewGroup;

import com.zalnonix.ui.adapter.BaseRecyclerViewAdapter;
import com.zalnonix.ui.adapter.BaseRecylerViewHolder;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.databinding.SelectLimitedCityItemBinding;
import com.fenvatia.cydjsj.citylocation.bean.SelectLimitedCityBean;

public class SelectLimitedCityAdapter extends BaseRecyclerViewAdapter<SelectLimitedCityBean> {

    @Override
    public BaseRecylerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SelectLimitedCityViewHolder(parent, R.layout.item_select_limited_city);
    }

    class SelectLimitedCityViewHolder extends BaseRecylerViewHolder<SelectLimitedCityBean, SelectLimitedCityItemBinding> {

        public SelectLimitedCityViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void bindItem(int position, SelectLimitedCityBean bean) {
            binding.setBean(bean);
        }
    }
}
