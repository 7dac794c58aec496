// Stand-in for IndexableRecyclerView (me.yokeyword.indexablerv.IndexableAdapter).
package me.yokeyword.indexablerv;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Supplies the title and entity rows of an IndexableLayout. setDatas hands the entities to the
 * layout, which groups them under index letters by pinyin.
 */
public abstract class IndexableAdapter<T extends IndexableEntity> {

    /** Told on the main thread once the rows of the last setDatas are shown. */
    public interface IndexCallback<T> {
        void onFinished(List<EntityWrapper<T>> datas);
    }

    public interface OnItemContentClickListener<T> {
        /**
         * @param originalPosition position of the entity in the list given to setDatas
         * @param currentPosition  row position in the shown list (titles included)
         */
        void onItemClick(View v, int originalPosition, int currentPosition, T entity);
    }

    private List<T> mDatas;
    private IndexCallback<T> mCallback;
    private OnItemContentClickListener<T> mContentClickListener;
    private IndexableLayout mLayout;

    public abstract RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent);

    public abstract RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent);

    public abstract void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle);

    /** Binds an entity row; subclasses override this or the five-argument form. */
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, T entity) {
    }

    /**
     * Binds an entity row; by default passes on to the two-argument form.
     *
     * @param isLastPositionWithinSection the next row is a title, or there is none
     * @param isLastGlobalPosition        the row is the last of the list
     */
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, T entity, int originalPosition,
                                        boolean isLastPositionWithinSection, boolean isLastGlobalPosition) {
        onBindContentViewHolder(holder, entity);
    }

    public void setDatas(List<T> datas) {
        setDatas(datas, null);
    }

    public void setDatas(List<T> datas, IndexCallback<T> callback) {
        mDatas = datas;
        mCallback = callback;
        if (mLayout != null) {
            mLayout.showDatas(this);
        }
    }

    public void setOnItemContentClickListener(OnItemContentClickListener<T> listener) {
        mContentClickListener = listener;
    }

    OnItemContentClickListener<T> getOnItemContentClickListener() {
        return mContentClickListener;
    }

    void attach(IndexableLayout layout) {
        mLayout = layout;
    }

    List<T> getDatas() {
        return mDatas;
    }

    /** Returns the callback of the last setDatas, once. */
    IndexCallback<T> takeCallback() {
        IndexCallback<T> callback = mCallback;
        mCallback = null;
        return callback;
    }
}
