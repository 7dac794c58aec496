package com.zalnonix.ui.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * 使用的时候: holder就持有了binding 用来更新界面
 * ps: 基类对findViewById进行了缓冲,所以viewHolder的作用就是设置itemView
 * <pre>
 *    class HomeListAdapter extends BaseRecyclerViewAdapter<HomeItem>{
 *     @Override
 *     public BaseRecylerViewHolder<HomeItem, HomeBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
 *         return new BaseRecylerViewHolder<HomeItem, HomeBinding>(parent, R.layout.item_home) {
 *             @Override
 *             protected void bindItem(int position, HomeItem item) {
 *                 binding.imageview.setImageResource(item.getIcon());
 *                 binding.textview.setText(item.getName());
 *             }
 *         };
 *     }
 * }
 *</pre>
 * @param <T>
 * @param <V>
 */

public abstract class BaseRecylerViewHolder<T, V extends ViewDataBinding> extends RecyclerView.ViewHolder {
    /**
     * This is the same binding that inflated itemView, and subclasses update the row through it.
     */
    public V binding;
    public BaseRecylerViewHolder(ViewGroup parent, int layoutId) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        super(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false).getRoot());
        //itemView 已经使用了上面的DataBind, 所以直接这样就好了
        binding = DataBindingUtil.getBinding(itemView);
    }

    /**
     * Pending binding changes are flushed right after bindItem, so the row shows the new item at
     * once instead of on a later frame.
     */
    public void onBaseBindViewHolder(int position, T item) {
        this.bindItem(position, item);
        this.binding.executePendingBindings();
    }

    /**
     * 这里每个子类都会进行布局的更新
     * @param position
     * @param item
     */
    protected abstract void bindItem(int position, T item);

}
