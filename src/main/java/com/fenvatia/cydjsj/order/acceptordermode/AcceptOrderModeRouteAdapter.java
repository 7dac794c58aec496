/*
 * Lists ZXRouteBean routes and keeps at most one of them checked. A click marks the tapped bean
 * checked and clears all the others. Each bind copies the check flag into the selected state of
 * both the item view and the row's rootLayout, so a selector background can show the chosen route.
 */
package com.fenvatia.cydjsj.order.acceptordermode;

import android.app.Activity;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import com.zalnonix.ui.adapter.BaseRecyclerViewAdapter;
import com.zalnonix.ui.adapter.BaseRecylerViewHolder;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.databinding.AcceptOrderModeRouteItemBinding;
import com.fenvatia.cydjsj.main.bean.ZXRouteBean;

import java.util.List;

public class AcceptOrderModeRouteAdapter extends BaseRecyclerViewAdapter<ZXRouteBean> {

    private Activity activity;

    public AcceptOrderModeRouteAdapter(Activity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    public BaseRecylerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AcceptOrderModeRouteHolder(parent, R.layout.accept_order_mode_route_item);
    }
    @Override
    protected void onItemClick(View item, int position) {
        super.onItemClick(item, position);
        List<ZXRouteBean> list=getData();
        // For example, with three routes, a click at position 1 leaves the flags false, true,
        // false, whatever they were before.
        for(int i=0; i<list.size(); i++){
            ZXRouteBean bean=list.get(i);
            if(i==position){
                bean.setCheck(true);
            }else {
                bean.setCheck(false);
            }
        }

    }
    @Override
    public void onBindViewHolder(BaseRecylerViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Both branches set the state explicitly, so a recycled view never keeps another row's
        // selected look.
        if(getData().get(position).isCheck()){
            holder.itemView.setSelected(true);
        }else {
            holder.itemView.setSelected(false);
        }
    }

    public class AcceptOrderModeRouteHolder extends BaseRecylerViewHolder<ZXRouteBean, AcceptOrderModeRouteItemBinding> {

        public AcceptOrderModeRouteHolder(ViewGroup parent, @LayoutRes int layoutResID) {
            super(parent, layoutResID);
        }

        @Override
        protected void bindItem(int position, ZXRouteBean bean) {
            binding.setZxRoute(bean);
            binding.rootLayout.setSelected(bean.isCheck());
        }

    }
}
