/*
 * Shows routes as rows bound to ZXRouteBean; tapping a row makes it the only checked route, then
 * forwards the tap and its bean to the item click listener.
 */
package com.fenvatia.cydjsj.main.mode.route;

import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ObjectUtils;
import com.zalnonix.ui.adapter.BaseRecyclerViewAdapter;
import com.zalnonix.ui.adapter.BaseRecylerViewHolder;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.databinding.RouteItemBinding;
import com.fenvatia.cydjsj.main.bean.ZXRouteBean;

public class ZXRouteAdapter extends BaseRecyclerViewAdapter<ZXRouteBean> {

    @Override
    public BaseRecylerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ZXRouteViewHolder(parent, R.layout.item_route_zx);
    }

    @Override
    public void onBindViewHolder(BaseRecylerViewHolder holder, int position) {
        // The click listener below captures position at bind time, so it acts on the row this
        // holder was last bound to.
        holder.onBaseBindViewHolder(position, getData().get(position));
        //注册点击事件
        ((ZXRouteViewHolder) holder).binding.rlRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ObjectUtils.isNotEmpty(getData())) {
                    for (int i = 0; i < getData().size(); i++) {
                        // Items are compared by id, so every item sharing the tapped id is checked
                        // and all others cleared; tapping id 7 among ids 3, 7, 9 checks only the
                        // middle one.
                        if (getData().get(position).getId() == getData().get(i).getId())
                            getData().get(i).setCheck(true);
                        else
                            getData().get(i).setCheck(false);
                    }
                    // The listener is optional; without one the check flags still change.
                    if (onItemClickListener != null)
                        onItemClickListener.onClick(v,position,getData().get(position));
                }
            }
        });
    }

    class ZXRouteViewHolder extends BaseRecylerViewHolder<ZXRouteBean, RouteItemBinding> {

        public ZXRouteViewHolder(ViewGroup parent, int res) {
            super(parent, res);
        }

        @Override
        protected void bindItem(int position, ZXRouteBean item) {
            binding.setBean(item);
        }
    }
}
