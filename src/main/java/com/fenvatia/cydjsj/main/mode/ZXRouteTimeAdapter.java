/*
 * Lists ZXRouteTimeBean rows, binding each bean to its item layout. Each row's checkbox writes its
 * checked state back into the bean at that position, so the data list records the current
 * selection.
 */
package com.fenvatia.cydjsj.main.mode;

import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.zalnonix.ui.adapter.BaseRecyclerViewAdapter;
import com.zalnonix.ui.adapter.BaseRecylerViewHolder;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.databinding.ZXRouteTimeBinding;
import com.fenvatia.cydjsj.main.bean.ZXRouteTimeBean;

public class ZXRouteTimeAdapter extends BaseRecyclerViewAdapter<ZXRouteTimeBean> {


    @Override
    public BaseRecylerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ZXRouteTimeViewHolder(parent, R.layout.item_route_time_zx);
    }

    @Override
    public void onBindViewHolder(BaseRecylerViewHolder holder, final int position) {
        holder.onBaseBindViewHolder(position,getData().get(position));
        // Holders are not recycled, so each checkbox listener keeps the position it was bound
        // with.
        holder.setIsRecyclable(false);

        ((ZXRouteTimeViewHolder) holder).binding.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Stores the checkbox state on the bean so the selection lives in the data rather
                // than the view.
                if (isChecked ){
                    getData().get(position).setCheck(true);
                }else {
                    getData().get(position).setCheck(false);
                }

            }
        });
    }


    class ZXRouteTimeViewHolder extends BaseRecylerViewHolder<ZXRouteTimeBean,ZXRouteTimeBinding> {
        public ZXRouteTimeViewHolder(ViewGroup parent, int layoutRes) {
            super(parent, layoutRes);
        }

        @Override
        protected void bindItem(int position, ZXRouteTimeBean item) {
            // The data binding fills the row from the bean.
            binding.setBean(item);
        }
    }


}
