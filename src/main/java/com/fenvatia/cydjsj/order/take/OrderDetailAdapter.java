/*
 * Recycler adapter that turns a list of TakeOrderDetailBean rows into views, choosing each row's
 * layout from the bean's own type value. getItemViewType passes that type to onCreateViewHolder.
 * There, type 8 gets a separator-line holder, 9 gets an empty-placeholder holder, and every other
 * value gets the order-detail holder. The detail holder binds the bean to its layout, then uses
 * the same type to pick an icon and, for some types, a title color or text size. The activity
 * given to the constructor is used only as the context for loading those icons.
 */
package com.fenvatia.cydjsj.order.take;

import android.app.Activity;
import android.util.TypedValue;
import android.view.ViewGroup;

import com.zalnonix.ui.adapter.BaseRecyclerViewAdapter;
import com.zalnonix.ui.adapter.BaseRecylerViewHolder;
import com.zalnonix.utils.image.ImageLoader;
import com.zalnonix.utils.ResourceUtils;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.databinding.ItemEmptyBinding;
import com.fenvatia.cydjsj.databinding.LineBinding;
import com.fenvatia.cydjsj.databinding.NewOrderItemBinding;
import com.fenvatia.cydjsj.order.bean.TakeOrderDetailBean;

public class OrderDetailAdapter extends BaseRecyclerViewAdapter<TakeOrderDetailBean> {
    private Activity activity;

    public OrderDetailAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemViewType(int position) {
        // The bean's type doubles as the view type, so onCreateViewHolder and
        // OrderDetailHolder.bindItem switch on the same number for a given row.
        return getData().get(position).getType();
    }

    @Override
    public BaseRecylerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only 8 and 9 have their own layouts; any other value falls to the default detail row,
        // including values that bindItem has no case for, which then get the bound bean but no
        // icon change.
        switch (viewType) {
            // separator line
            case 8: {
                return new LineHolder(parent, R.layout.item_line);
            }
            // no data
            case 9: {
                return new EmptyHolder(parent, R.layout.item_empty);
            }
            default: {
                return new OrderDetailHolder(parent, R.layout.item_new_order);
            }
        }
    }

    public class EmptyHolder extends BaseRecylerViewHolder<TakeOrderDetailBean, ItemEmptyBinding> {

        /**
         * The int parameter is the layout resource id passed to the base holder.
         */
        public EmptyHolder(ViewGroup parent, int layoutResId) {
            super(parent, layoutResId);
        }

        /**
         * Binds nothing, since the placeholder layout shows no bean data.
         */
        @Override
        protected void bindItem(int position, TakeOrderDetailBean bean) {

        }
    }

    public class LineHolder extends BaseRecylerViewHolder<TakeOrderDetailBean, LineBinding> {

        public LineHolder(ViewGroup parent, int layoutResId) {
            super(parent, layoutResId);
        }

        @Override
        protected void bindItem(int position, TakeOrderDetailBean bean) {

        }
    }

    public class OrderDetailHolder extends BaseRecylerViewHolder<TakeOrderDetailBean, NewOrderItemBinding> {

        public OrderDetailHolder(ViewGroup parent, int layoutResId) {
            super(parent, layoutResId);
        }

        @Override
        protected void bindItem(int position, TakeOrderDetailBean dataBean) {
            binding.setBean(dataBean);
            // Only types 1 to 4 set the title color and only 6 and 7 set a text size; every other
            // type leaves the title view as it already was.
            switch (dataBean.getType()) {
                case 1: {
                    ImageLoader.showImageView(activity, R.drawable.ic_start_small, R.drawable.ic_start_small, binding.icon);
                    binding.titleText.setTextColor(ResourceUtils.getColor(R.color.color_traver_start));
                    break;
                }
                case 5: {
                    ImageLoader.showImageView(activity, R.drawable.ic_point_way, R.drawable.ic_point_way, binding.icon);
                    break;
                }
                case 2: {
                    ImageLoader.showImageView(activity, R.drawable.ic_end_small, R.drawable.ic_end_small, binding.icon);
                    binding.titleText.setTextColor(ResourceUtils.getColor(R.color.color_traver_end));
                    break;
                }
                case 3: {
                    ImageLoader.showImageView(activity, R.drawable.ic_point_shangche, R.drawable.ic_point_shangche, binding.icon);
                    binding.titleText.setTextColor(ResourceUtils.getColor(R.color.color_text_black));
                    break;
                }
                case 4: {
                    ImageLoader.showImageView(activity, R.drawable.ic_point_xiache, R.drawable.ic_point_xiache, binding.icon);
                    binding.titleText.setTextColor(ResourceUtils.getColor(R.color.color_text_black));
                    break;
                }
                case 6: {
                    ImageLoader.showImageView(activity, R.drawable.ic_add_amount, R.drawable.ic_add_amount, binding.icon);
                    // The size is in sp, so 12 here scales with the user's font-size setting,
                    // unlike a pixel value.
                    binding.titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                    break;
                }
                case 7: {
                    ImageLoader.showImageView(activity, R.drawable.ic_msg_left_bottom, R.drawable.ic_msg_left_bottom, binding.icon);
                    binding.titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                    break;
                }

                case 10: {
                    ImageLoader.showImageView(activity, R.drawable.ic_route_zx, R.drawable.ic_route_zx, binding.icon);
                    break;
                }

                case 11: {
                    ImageLoader.showImageView(activity, R.drawable.ic_station, R.drawable.ic_station, binding.icon);
                    break;
                }
                case 12: {
                    ImageLoader.showImageView(activity, R.drawable.ic_people, R.drawable.ic_people, binding.icon);
                    break;
                }
                case 13: {
                    ImageLoader.showImageView(activity, R.drawable.ic_amount, R.drawable.ic_amount, binding.icon);
                    break;
                }
            }
        }
    }
}
