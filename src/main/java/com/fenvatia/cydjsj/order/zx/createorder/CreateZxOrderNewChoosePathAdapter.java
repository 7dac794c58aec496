/*
 * Lists zx routes as rows and tracks which one is selected. Each row hands its ZXRouteBean to the
 * item layout through data binding. A click leaves only the clicked bean checked, and that check
 * flag on the beans is what the presenter's create button later searches for.
 */
package com.fenvatia.cydjsj.order.zx.createorder;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import com.zalnonix.ui.adapter.BaseRecyclerViewAdapter;
import com.zalnonix.ui.adapter.BaseRecylerViewHolder;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.databinding.CreateZxOrderChoosePathItemBinding;
import com.fenvatia.cydjsj.main.bean.ZXRouteBean;

import java.util.List;

public class CreateZxOrderNewChoosePathAdapter extends BaseRecyclerViewAdapter<ZXRouteBean> {

    private Activity activity;

    public CreateZxOrderNewChoosePathAdapter(Activity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    public BaseRecylerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the same item layout, so viewType is ignored.
        return new CreateZxOrderHolder(parent, R.layout.createzxordernew_choosepath_list_item);
    }

    @Override
    protected void onItemClick(View view, int position) {
        // The base click handling runs first, and the check flags are rewritten after it.
        super.onItemClick(view, position);

        // only the clicked route stays checked
        List<ZXRouteBean> data = getData();

        // Example: with three routes and position 1 clicked, beans 0 and 2 end unchecked and bean
        // 1 checked, whatever their previous state.
        for (int i = 0; i < data.size(); i++) {
            ZXRouteBean bean = data.get(i);
            if (i == position) {
                bean.setCheck(true);
            } else {
                bean.setCheck(false);
            }
        }
    }

    @Override
    public void onBindViewHolder(BaseRecylerViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }


    public class CreateZxOrderHolder extends BaseRecylerViewHolder<ZXRouteBean, CreateZxOrderChoosePathItemBinding> {

        public CreateZxOrderHolder(ViewGroup parent, int resId) {
            super(parent, resId);
        }

        @Override
        protected void bindItem(int position, ZXRouteBean bean) {
            // The whole bean goes to the layout's zxRoute variable, so the layout decides which
            // fields to show.
            binding.setZxRoute(bean);
        }
    }
}
