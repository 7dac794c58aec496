/*
 * Provides a RecyclerView adapter base over a list of StickyItem wrappers, where each wrapper
 * supplies a view type and a payload. Subclasses give the layout for each type and bind the
 * unwrapped payload, while this class inflates views, reports counts and types, and routes clicks.
 * add, delete, addMoreData and setData change the list and then send the matching change
 * notification so the view stays in step with the data. The list is kept by reference, so any
 * change made to it outside these methods is not announced to the RecyclerView.
 */
package com.fenvatia.cydjsj.main.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenvatia.cydjsj.main.frag.my.wallet.bean.StickyItem;

import java.util.List;

public abstract class BaseStickRecyclerViewAdapter<T, V extends StickyItem<T>> extends RecyclerView.Adapter<RecyclerViewHolder> {
    protected List<V> items;

    public BaseStickRecyclerViewAdapter(List<V> items) {
        this.items = items;
    }

    public abstract int getItemLayoutId(int itemType);

    public abstract void bindData(RecyclerViewHolder holder, int type, int position, T item);

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerViewHolder viewHolder = new RecyclerViewHolder(parent.getContext(), LayoutInflater.from(parent.getContext()).inflate(getItemLayoutId(viewType), parent, false));
        // The listener is only checked when a holder is created, so a listener set after holders
        // exist leaves those holders without a click handler.
        if (itemClickListener != null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time rather than at bind time, so it reflects
                    // any inserts or removals made since the row was bound.
                    int layoutPosition = viewHolder.getLayoutPosition();
                    itemClickListener.onItemClick(v, getData().get(layoutPosition).getData(), layoutPosition);
                }
            });
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        bindData(holder, getItemViewType(position), position, items.get(position).getData());
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so RecyclerView never asks for a type or a binding in
        // that state.
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getItemType();
    }

    public void add(int position, V item) {
        items.add(position, item);//插入数据源
        notifyItemInserted(position);//刷新列表
    }


    public void delete(int position) {
        items.remove(position);//移除数据源中指定位置的数据
        notifyItemRemoved(position);//刷新列表
    }

    public void addMoreData(List<V> list) {
        // New rows start at the old size; for example 5 items plus 3 added gives an inserted range
        // of positions 5 through 7.
        int start = items.size();
        items.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    public List<V> getData() {
        return items;
    }

    /**
     * The whole list reference is swapped, so only a full refresh is possible here.
     */
    public void setData(List<V> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    //-------- 条目点击事件监听 --------
    protected OnItemClickListener<T> itemClickListener;

    public void setItemClickListener(OnItemClickListener<T> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

}
