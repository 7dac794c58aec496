/*
 * Holds a list of items of type T for a RecyclerView and hands each item, by its position, to a
 * BaseRecylerViewHolder to draw, while subclasses create the holders. Every data method works on
 * the list from getData(), which swaps a null list for an empty one, and then notifies the
 * adapter. Removing by index sends its notice through the XRecyclerView given to setXRecyclerView,
 * so that setter must be called first or remove(int) changes nothing.
 */
package com.zalnonix.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zalnonix.utils.CallerLog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 基本的RecyclerViewAdapter
 */

public abstract class BaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<BaseRecylerViewHolder> {

    protected List<T> data = new ArrayList<T>();

    protected OnItemClickListener<T> onItemClickListener;
    protected XRecyclerView xRecyclerView;

    public void setXRecyclerView(XRecyclerView xRecyclerView) {
        this.xRecyclerView = xRecyclerView;
    }

    @Override
    public void onBindViewHolder(final BaseRecylerViewHolder holder, final int position) {
        holder.onBaseBindViewHolder(position, getData().get(position));
        // The listener is checked at each bind, so rows bound before setOnItemClickListener was
        // called get no click handler until they are bound again.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The subclass hook runs first; the listener then gets the item read from the
                    // list at click time, at the position captured when the row was bound.
                    onItemClick(holder.itemView, position);
                    onItemClickListener.onClick(holder.itemView, position, getData().get(position));
                }
            });
        }
    }

    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    //Adapter控制方法
    @Override
    public int getItemCount() {
        return getData().size();
    }

    protected void onItemClick(View view, int position) {

    }

    //数据操作


    /**
     * 获取数据
     *
     * @return
     */
    public List<T> getData() {
        if (data == null) {
            data = new ArrayList<>();
        }
        return data;
    }

    /**
     * 设置数据
     *
     * @param data
     */
    public void setData(List<T> data) {
        if (data == null) {
            data = new ArrayList<>();
        }
        // The current list is emptied in place and the new items are copied into it, so the
        // caller's list is not kept; clear sends no notice, and the notifyDataSetChanged in addAll
        // covers both steps.
        clear();
        addAll(data);
    }

    /**
     * 添加一条数据
     *
     * @param item
     */
    public void add(T item) {
        if (item != null) {
            try {
                getData().add(item);
                // The new item is at the end, so its index is size minus one: a list of 3 grows to
                // 4 and index 3 is reported.
                notifyItemInserted(getData().size() - 1);
            } catch (Exception e) {
                CallerLog.error(e.toString());
            }
        }
    }

    /**
     * 添加多条数据
     *
     * @param dataList
     */
    public void addAll(List<T> dataList) {
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        getData().addAll(dataList);
        notifyDataSetChanged();
    }

    /**
     * 清除所有数据
     */
    public void clear() {
        getData().clear();
    }

    /**
     * 删除单个数据
     *
     * @param item
     */
    public void remove(T item) {
        try {
            int index = getData().indexOf(item);
            // indexOf gives -1 for an absent item, and remove(-1) then throws inside its own try
            // block and is logged there.
            remove(index);
        } catch (Exception e) {
            CallerLog.error(e.toString());
        }
    }

    /**
     * 根据索引删除数据
     *
     * @param index
     */
    public void remove(int index) {
        try {
            // Without an XRecyclerView the item stays in the list, because the removal notice can
            // only go through that view.
            if(xRecyclerView==null)return;
            getData().remove(index);
            xRecyclerView.notifyItemRemoved(getData(),index);
        } catch (Exception e) {
            e.printStackTrace();
            CallerLog.error(e.toString());
        }
    }

    /**
     * 批量删除
     * @param dataList
     */
    public void removeAll(List<T> dataList) {
        try {
            getData().removeAll(dataList);
            notifyDataSetChanged();
        } catch (Exception e) {
            CallerLog.error(e.toString());
        }
    }
}
