/*
 * A recycler adapter that shows one CarBrandBean per row through data binding. Each holder is
 * built by the base holder from item_car_hot_brand, and bindItem copies the brand name into the
 * binding's brandText.
 */
package com.fenvatia.cydjsj.main.frag.cygo.register.common.car;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.view.ViewGroup;

import com.zalnonix.ui.adapter.BaseRecyclerViewAdapter;
import com.zalnonix.ui.adapter.BaseRecylerViewHolder;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.databinding.ItemCarHotBrandBinding;
import com.fenvatia.cydjsj.main.frag.cygo.bean.CarBrandBean;

public class HotBrandAdapter extends BaseRecyclerViewAdapter<CarBrandBean> {

    private Context context;

    public HotBrandAdapter(Context context) {
        this.context = context;
    }

    class HotBrandViewHolder extends BaseRecylerViewHolder<CarBrandBean, ItemCarHotBrandBinding> {


        public HotBrandViewHolder(ViewGroup parent, @LayoutRes int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void bindItem(int position, CarBrandBean data) {
            binding.brandText.setText(data.getName());
        }
    }

    @Override
    public BaseRecylerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The same holder type and layout are used for every viewType, so all rows look alike.
        return new HotBrandViewHolder(parent, R.layout.item_car_hot_brand);
    }
}
