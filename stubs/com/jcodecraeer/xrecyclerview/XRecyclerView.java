// Stand-in for XRecyclerView (com.jcodecraeer.xrecyclerview): an android.support.v7 RecyclerView
// with pull-to-refresh, load-more at the end and header views.
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's adapter is wrapped: a refresh header row (while pull-refresh is enabled), the views of
 * addHeaderView, the app's rows, and a load-more footer row (while load-more is enabled). The app's
 * adapter keeps its own 0-based positions; its notifyXxx calls are passed on shifted by the rows
 * above it.
 * <p>
 * Pulling down at the top stretches the refresh header; released past its full height, it stays
 * open and the listener's onRefresh runs until refreshComplete/reset. Coming to rest with the last
 * app row on screen runs onLoadMore once, until loadMoreComplete, setNoMore or reset; after
 * setNoMore(true) no load-more starts until setNoMore(false) or reset.
 */
public class XRecyclerView extends RecyclerView {

    public interface LoadingListener {

        void onRefresh();

        void onLoadMore();
    }

    private static final int TYPE_REFRESH_HEADER = Integer.MIN_VALUE;
    private static final int TYPE_FOOTER = Integer.MIN_VALUE + 1;
    private static final int TYPE_HEADER_VIEW = Integer.MIN_VALUE + 2;
    private static final float DRAG_RATE = 2f;

    private final List<View> mHeaderViews = new ArrayList<>();
    private final LinearLayout mRefreshHeader;
    private final ImageView mArrowView;
    private final ProgressBar mRefreshProgress;
    private final LinearLayout mFooter;
    private final ProgressBar mLoadMoreProgress;
    private final int mRefreshHeight;
    private WrapAdapter mWrapAdapter;
    private LoadingListener mLoadingListener;
    private boolean mPullRefreshEnabled = true;
    private boolean mLoadingMoreEnabled = true;
    private boolean mRefreshing;
    private boolean mLoadingMore;
    private boolean mNoMore;
    private float mLastY = -1;

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRefreshHeight = (int) (60 * getResources().getDisplayMetrics().density);
        mRefreshHeader = new LinearLayout(context);
        mRefreshHeader.setGravity(Gravity.CENTER);
        mRefreshHeader.setLayoutParams(new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, 0));
        mArrowView = new ImageView(context);
        mRefreshHeader.addView(mArrowView);
        mRefreshProgress = new ProgressBar(context);
        mRefreshProgress.setVisibility(GONE);
        mRefreshHeader.addView(mRefreshProgress);
        mFooter = new LinearLayout(context);
        mFooter.setGravity(Gravity.CENTER);
        mFooter.setLayoutParams(new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mLoadMoreProgress = new ProgressBar(context);
        mLoadMoreProgress.setVisibility(GONE);
        mFooter.addView(mLoadMoreProgress);
    }

    public void setLoadingListener(LoadingListener listener) {
        mLoadingListener = listener;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        mPullRefreshEnabled = enabled;
        if (!enabled) {
            refreshComplete();
        }
        notifyWrapper();
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        mLoadingMoreEnabled = enabled;
        if (!enabled) {
            loadMoreComplete();
        }
        notifyWrapper();
    }

    // The stand-in shows a plain ProgressBar whatever style is asked for.
    public void setRefreshProgressStyle(int style) {
    }

    // The stand-in shows a plain ProgressBar whatever style is asked for.
    public void setLoadingMoreProgressStyle(int style) {
    }

    /** Drawable shown in the refresh header while pulling. */
    public void setArrowImageView(int resId) {
        mArrowView.setImageResource(resId);
    }

    /** Shows the view above the app's rows, below any header added before. */
    public void addHeaderView(View view) {
        mHeaderViews.add(view);
        notifyWrapper();
    }

    public void refreshComplete() {
        mRefreshing = false;
        mRefreshProgress.setVisibility(GONE);
        mArrowView.setVisibility(VISIBLE);
        mArrowView.setRotation(0);
        // The header closes at once, with no animation; XRecyclerView's own header shows a done
        // state first and then scrolls shut.
        setRefreshHeaderHeight(0);
    }

    public void loadMoreComplete() {
        mLoadingMore = false;
        mLoadMoreProgress.setVisibility(GONE);
    }

    /**
     * Ends a running load-more; while noMore is true, reaching the end loads nothing.
     */
    public void setNoMore(boolean noMore) {
        mNoMore = noMore;
        // The footer only hides its spinner; XRecyclerView's own footer shows a no-more hint while
        // noMore is true.
        loadMoreComplete();
    }

    /** Clears the no-more state and ends refresh and load-more. */
    public void reset() {
        setNoMore(false);
        refreshComplete();
    }

    /**
     * Shows the removal of the app row at position (already removed from data) and rebinds the
     * rows after it, whose positions moved up by one.
     */
    public <T> void notifyItemRemoved(List<T> data, int position) {
        if (mWrapAdapter == null) {
            return;
        }
        int adapterPosition = position + mWrapAdapter.getHeadersCount();
        mWrapAdapter.notifyItemRemoved(adapterPosition);
        if (data.size() > position) {
            mWrapAdapter.notifyItemRangeChanged(adapterPosition, data.size() - position);
        }
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (mWrapAdapter != null) {
            mWrapAdapter.mAdapter.unregisterAdapterDataObserver(mWrapAdapter.mObserver);
        }
        mWrapAdapter = adapter != null ? new WrapAdapter(adapter) : null;
        super.setAdapter(mWrapAdapter);
    }

    private void notifyWrapper() {
        if (mWrapAdapter != null) {
            mWrapAdapter.notifyDataSetChanged();
        }
    }

    private void setRefreshHeaderHeight(int height) {
        ViewGroup.LayoutParams params = mRefreshHeader.getLayoutParams();
        params.height = Math.max(0, height);
        mRefreshHeader.setLayoutParams(params);
    }

    /** The refresh header row is laid out, so the list shows its first row. */
    private boolean isOnTop() {
        return mPullRefreshEnabled && mRefreshHeader.getParent() != null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (mLastY == -1) {
            mLastY = e.getRawY();
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = e.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaY = e.getRawY() - mLastY;
                mLastY = e.getRawY();
                if (isOnTop() && !mRefreshing && mLoadingListener != null) {
                    int height = mRefreshHeader.getLayoutParams().height + (int) (deltaY / DRAG_RATE);
                    setRefreshHeaderHeight(height);
                    mArrowView.setRotation(height > mRefreshHeight ? 180 : 0);
                    if (height > 0) {
                        // The pull only stretches the header; the list does not scroll meanwhile.
                        return false;
                    }
                }
                break;
            default:
                mLastY = -1;
                releaseRefreshHeader();
                break;
        }
        return super.onTouchEvent(e);
    }

    private void releaseRefreshHeader() {
        if (mRefreshing || !mPullRefreshEnabled) {
            return;
        }
        if (mRefreshHeader.getLayoutParams().height > mRefreshHeight && mLoadingListener != null) {
            mRefreshing = true;
            mArrowView.setVisibility(GONE);
            mRefreshProgress.setVisibility(VISIBLE);
            setRefreshHeaderHeight(mRefreshHeight);
            mLoadingListener.onRefresh();
        } else {
            setRefreshHeaderHeight(0);
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != SCROLL_STATE_IDLE || mLoadingListener == null || !mLoadingMoreEnabled
                || mLoadingMore || mNoMore || mRefreshing || mWrapAdapter == null
                || mWrapAdapter.mAdapter.getItemCount() == 0) {
            return;
        }
        int lastAppRow = mWrapAdapter.getHeadersCount() + mWrapAdapter.mAdapter.getItemCount() - 1;
        if (findLastVisiblePosition() >= lastAppRow) {
            mLoadingMore = true;
            mLoadMoreProgress.setVisibility(VISIBLE);
            mLoadingListener.onLoadMore();
        }
    }

    private int findLastVisiblePosition() {
        LayoutManager layoutManager = getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        }
        return getChildCount() > 0 ? getChildAdapterPosition(getChildAt(getChildCount() - 1)) : NO_POSITION;
    }

    private static class SimpleViewHolder extends ViewHolder {

        SimpleViewHolder(View itemView) {
            super(itemView);
        }
    }

    /** Puts the refresh header, header views and footer around the app's adapter. */
    private class WrapAdapter extends Adapter<ViewHolder> {

        final Adapter mAdapter;
        final AdapterDataObserver mObserver = new AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart + getHeadersCount(), itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                notifyItemRangeChanged(positionStart + getHeadersCount(), itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart + getHeadersCount(), itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart + getHeadersCount(), itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                for (int i = 0; i < itemCount; i++) {
                    notifyItemMoved(fromPosition + getHeadersCount() + i, toPosition + getHeadersCount() + i);
                }
            }
        };

        WrapAdapter(Adapter adapter) {
            mAdapter = adapter;
            adapter.registerAdapterDataObserver(mObserver);
        }

        int getHeadersCount() {
            return (mPullRefreshEnabled ? 1 : 0) + mHeaderViews.size();
        }

        private boolean isAppRow(int position) {
            return position >= getHeadersCount() && position < getHeadersCount() + mAdapter.getItemCount();
        }

        private boolean isOwnType(int viewType) {
            return viewType >= TYPE_REFRESH_HEADER && viewType < TYPE_HEADER_VIEW + mHeaderViews.size();
        }

        @Override
        public int getItemCount() {
            return getHeadersCount() + mAdapter.getItemCount() + (mLoadingMoreEnabled ? 1 : 0);
        }

        @Override
        public int getItemViewType(int position) {
            if (isAppRow(position)) {
                return mAdapter.getItemViewType(position - getHeadersCount());
            }
            if (position >= getHeadersCount()) {
                return TYPE_FOOTER;
            }
            if (mPullRefreshEnabled) {
                return position == 0 ? TYPE_REFRESH_HEADER : TYPE_HEADER_VIEW + position - 1;
            }
            return TYPE_HEADER_VIEW + position;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == TYPE_REFRESH_HEADER) {
                return new SimpleViewHolder(mRefreshHeader);
            }
            if (viewType == TYPE_FOOTER) {
                return new SimpleViewHolder(mFooter);
            }
            if (isOwnType(viewType)) {
                View header = mHeaderViews.get(viewType - TYPE_HEADER_VIEW);
                if (header.getLayoutParams() == null) {
                    // A header inflated without a parent spans the list's width.
                    header.setLayoutParams(new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                }
                return new SimpleViewHolder(header);
            }
            return mAdapter.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            if (isAppRow(position)) {
                mAdapter.onBindViewHolder(holder, position - getHeadersCount());
            }
        }

        /** Header and footer rows take the whole width of a grid. */
        @Override
        public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
            if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                final GridLayoutManager grid = (GridLayoutManager) recyclerView.getLayoutManager();
                grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        return isAppRow(position) ? 1 : grid.getSpanCount();
                    }
                });
            }
        }
    }
}
