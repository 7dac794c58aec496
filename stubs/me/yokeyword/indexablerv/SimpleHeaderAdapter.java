// Stand-in for IndexableRecyclerView (me.yokeyword.indexablerv.SimpleHeaderAdapter).
package me.yokeyword.indexablerv;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * A header section whose rows look and behave like the entity rows of the given adapter: they are
 * created and bound by it, and a tap goes to its OnItemContentClickListener with original
 * position -1 (the entity is not in the indexed list).
 */
public class SimpleHeaderAdapter<T extends IndexableEntity> extends IndexableHeaderAdapter<T> {

    private final IndexableAdapter<T> mAdapter;

    public SimpleHeaderAdapter(IndexableAdapter<T> adapter, String index, String indexTitle, List<T> datas) {
        super(index, indexTitle, datas);
        mAdapter = adapter;
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        return mAdapter.onCreateContentViewHolder(parent);
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, T entity) {
        int last = getDatas().size() - 1;
        boolean isLast = getDatas().indexOf(entity) == last;
        mAdapter.onBindContentViewHolder(holder, entity, -1, isLast, false);
    }

    @Override
    public void onItemClick(View v, int currentPosition, T entity) {
        if (mAdapter.getOnItemContentClickListener() != null) {
            mAdapter.getOnItemContentClickListener().onItemClick(v, -1, currentPosition, entity);
        }
    }
}
