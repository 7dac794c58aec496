/*
 * Caches the child views of one RecyclerView row by id; setText builds on the cached lookup and
 * returns the holder, so several setText calls can be chained in one binding.
 */
package com.fenvatia.cydjsj.main.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

/**
 * Holder for rows whose layout differs by type: views are looked up by id on first use and then
 * kept, so a recycled row does not search its tree again. The context is the parent's, as
 * adapters pass it; the holder needs nothing from it.
 */
public class RecyclerViewHolder extends RecyclerView.ViewHolder {

    /**
     * Maps a view id to the view found for it and lives as long as the holder, which RecyclerView
     * reuses across positions.
     */
    private final SparseArray<View> views = new SparseArray<>();

    public RecyclerViewHolder(Context context, View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        // A missing id stores null, which reads back as absent, so that id is searched again on
        // every call.
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        // The cast is unchecked: asking for the wrong view type fails with ClassCastException
        // where the caller assigns the result.
        return (T) view;
    }

    /**
     * Sets the text of the TextView with the given id in this row.
     */
    public RecyclerViewHolder setText(int viewId, CharSequence text) {
        // The id must name a TextView in this row; otherwise textView is null here.
        TextView textView = getView(viewId);
        textView.setText(text);
        return this;
    }
}
