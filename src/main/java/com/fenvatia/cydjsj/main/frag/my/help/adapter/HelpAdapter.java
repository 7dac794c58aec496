/*
 * Binds a list of help items to RecyclerView rows that show each item's title, and reports a
 * tapped row's item to a listener set from outside. onCreateViewHolder inflates item_help, and
 * HelpViewHolder finds its title view once. onBindViewHolder then fills the title and wires the
 * row's click to the shared itemClickListener field.
 */
package com.fenvatia.cydjsj.main.frag.my.help.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.main.frag.my.help.bean.HelpItemBean;

import java.util.List;

public class HelpAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<HelpItemBean> items;
    Context context;

    public HelpAdapter(Context context, List<HelpItemBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_help, parent, false);
        return new HelpViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        HelpViewHolder myholder = (HelpViewHolder) holder;
        // Only a non-empty title is written; for an empty or null title the text view keeps
        // whatever it held before.
        if (!TextUtils.isEmpty(items.get(position).getTitle()))
            myholder.titleView.setText(items.get(position).getTitle());
        // The click handler reads the listener field only when the row is tapped, so
        // setOnItemClickListener must have been called by then. The item is looked up by the
        // position captured at bind time.
        myholder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.OnClickItem(items.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class HelpViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;

        public HelpViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
        }
    }

    private OnItemClickListener itemClickListener;

    public interface OnItemClickListener {
        void OnClickItem(HelpItemBean itemBean);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }
}
