/*
 * Lists complaint options as a multi-choice list whose selection lives in a Boolean array parallel
 * to items, one flag per position. Binding reads the flag to set the row's selected state and
 * check icon. A tap flips the flag and redraws that row. If a listener is set, the tap also
 * reports every selected index as a string, together with the count.
 */
package com.fenvatia.cydjsj.main.frag.order.adapter;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.davidecirillo.multichoicerecyclerview.MultiChoiceAdapter;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.main.frag.order.bean.ComplaintsBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MultiSelectListAdapter extends MultiChoiceAdapter<MultiSelectListAdapter.ChoiceViewHolder> {

    private List<ComplaintsBean> items = new ArrayList<>();
    /**
     * Created only for a non-empty list; with an empty list getItemCount is 0, so bind never reads
     * it.
     */
    private Boolean[] selected;
    private OnSelectChangeListener listener;

    public MultiSelectListAdapter(List<ComplaintsBean> items) {
        this.items = items;
        if (null != this.items && this.items.size() > 0) {
            selected = new Boolean[this.items.size()];
            // Filled with false because a new Boolean array holds nulls, which would fail when
            // unboxed in the bind and count code.
            Arrays.fill(selected, false);
        }
    }

    public void setOnSelectChangeListener(OnSelectChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public ChoiceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChoiceViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_cancle, parent, false));
    }

    @Override
    public void onBindViewHolder(final ChoiceViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        if (!TextUtils.isEmpty(items.get(position).getTitle())) {
            holder.titleView.setText(items.get(position).getTitle());
        }
        // State comes from the array on every bind, so a recycled holder shows the flag of its new
        // position.
        holder.container.setSelected(selected[position]);
        holder.checkIcon.setVisibility(selected[position] ? View.VISIBLE : View.GONE);
        // The listener is replaced on each bind and captures this position, so a tap toggles the
        // row the holder currently shows.
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Swap selected
                // selected -> unselected || unselected -> selected
                selected[position] = !selected[position];
                holder.container.setSelected(selected[position]);
                holder.checkIcon.setVisibility(selected[position] ? View.VISIBLE : View.GONE);
                if (null != listener) {
                    listener.OnChanged(getSelectedPositions(), getSelectedCount());
                }
            }
        });
    }

    /**
     * Builds the list from scratch on each call: flags {false, true, true} give ["1", "2"], and a
     * null array gives an empty list.
     */
    private ArrayList<String> getSelectedPositions() {
        ArrayList<String> result = new ArrayList<>();

        if (selected == null) {
            return result;
        }

        for (int i = 0; i < selected.length; i++) {
            if (selected[i]) {
                result.add(String.valueOf(i));
            }
        }

        return result;
    }

    private int getSelectedCount() {
        // Counts by rebuilding the positions list, so it always matches what OnChanged receives.
        return getSelectedPositions().size();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    class ChoiceViewHolder extends RecyclerView.ViewHolder {
        ConstraintLayout container;
        TextView titleView;
        ImageView checkIcon;

        ChoiceViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.rl_choice);
            titleView = itemView.findViewById(R.id.tv_choiceTitle);
            checkIcon = itemView.findViewById(R.id.iv_choice);
        }
    }

    public interface OnSelectChangeListener {
        void OnChanged(ArrayList<String> positions, int count);
    }

}
