// Stand-in for MultiChoiceRecyclerView (com.davidecirillo.multichoicerecyclerview): only the members this app uses.
package com.davidecirillo.multichoicerecyclerview;

import android.support.v7.widget.RecyclerView;

/**
 * RecyclerView adapter base of the multi-choice library. The library marks chosen rows as
 * activated once its multi-choice mode is started; this app never starts it (it keeps its own
 * selection), so every row is bound as not chosen.
 */
public abstract class MultiChoiceAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    @Override
    public void onBindViewHolder(VH holder, int position) {
        holder.itemView.setActivated(false);
    }
}
