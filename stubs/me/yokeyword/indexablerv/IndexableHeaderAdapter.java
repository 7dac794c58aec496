// Stand-in for IndexableRecyclerView (me.yokeyword.indexablerv.IndexableHeaderAdapter).
package me.yokeyword.indexablerv;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * A section shown above the indexed entities (e.g. the current city), with its own letter in the
 * index bar and a title row bound by the layout's IndexableAdapter.
 */
public abstract class IndexableHeaderAdapter<T> {

    private final String mIndex;
    private final String mIndexTitle;
    private final List<T> mDatas;

    /**
     * @param index      letter shown in the index bar
     * @param indexTitle text of the title row; null for no title row
     */
    public IndexableHeaderAdapter(String index, String indexTitle, List<T> datas) {
        mIndex = index;
        mIndexTitle = indexTitle;
        mDatas = datas;
    }

    public abstract RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent);

    public abstract void onBindContentViewHolder(RecyclerView.ViewHolder holder, T entity);

    /** A row of this section was tapped; currentPosition is its row in the shown list. */
    public abstract void onItemClick(View v, int currentPosition, T entity);

    String getIndex() {
        return mIndex;
    }

    String getIndexTitle() {
        return mIndexTitle;
    }

    List<T> getDatas() {
        return mDatas;
    }
}
