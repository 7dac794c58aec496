// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh.layout.SmartRefreshLayout): a layout
// around one scrolling content view, pulled down to refresh and pulled up at the end to load more.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * The content fills the layout; a ClassicsHeader waits above it and a spinner below it. Pulling
 * the content down from its top moves it (at half the finger's speed) and, released past the
 * header's height, starts a refresh; pulling it up at its end past the spinner's height starts a
 * load-more (if enabled). The content stays moved until finishRefresh/finishLoadMore.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private static final float DRAG_RATE = 0.5f;

    private final ClassicsHeader mHeader;
    private final ProgressBar mFooter;
    private final int mTouchSlop;
    private OnRefreshLoadMoreListener mListener;
    private boolean mEnableLoadMore = true;
    private boolean mRefreshing;
    private boolean mLoadingMore;
    private boolean mDragging;
    private boolean mDraggingDown;
    private float mDownY;
    private int mOffset;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mHeader = new ClassicsHeader(context);
        addView(mHeader, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mFooter = new ProgressBar(context);
        addView(mFooter, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public RefreshHeader getRefreshHeader() {
        return mHeader;
    }

    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        mListener = listener;
        return this;
    }

    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
        return this;
    }

    public RefreshLayout finishRefresh() {
        if (mRefreshing) {
            mRefreshing = false;
            mHeader.onFinish();
            // The content snaps back at once; SmartRefreshLayout animates it back after the
            // header's finish state.
            moveContent(0);
        }
        return this;
    }

    public RefreshLayout finishLoadMore() {
        if (mLoadingMore) {
            mLoadingMore = false;
            moveContent(0);
        }
        return this;
    }

    /** The first child that is neither the header nor the footer. */
    private View getContent() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mHeader && child != mFooter) {
                return child;
            }
        }
        return null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            if (child != mHeader && child != mFooter) {
                width = Math.max(width, child.getMeasuredWidth());
                height = Math.max(height, child.getMeasuredHeight());
            }
        }
        setMeasuredDimension(
                resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int bottom = getHeight() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (child == mHeader) {
                child.layout(left, top - h, left + w, top);
            } else if (child == mFooter) {
                int x = (getWidth() - w) / 2;
                child.layout(x, bottom, x + w, bottom + h);
            } else {
                child.layout(left, top, left + w, top + h);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                startDragIfPulled(ev.getY() - mDownY);
                break;
            default:
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                startDragIfPulled(dy);
                if (mDragging) {
                    // The content follows the finger linearly at half its speed;
                    // SmartRefreshLayout damps the pull so that it moves less the further it goes.
                    int offset = (int) (dy * DRAG_RATE);
                    moveContent(mDraggingDown ? Math.max(0, offset) : Math.min(0, offset));
                    mHeader.onReleaseToRefresh(mOffset >= mHeader.getHeight());
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    release();
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    /**
     * A drag starts when the finger moved past the touch slop towards an edge the content cannot
     * scroll past: down at its top, or up at its end when load-more is enabled.
     */
    private void startDragIfPulled(float dy) {
        View content = getContent();
        if (mDragging || mRefreshing || mLoadingMore || mListener == null || content == null) {
            return;
        }
        if (dy > mTouchSlop && !content.canScrollVertically(-1)) {
            mDragging = true;
            mDraggingDown = true;
        } else if (dy < -mTouchSlop && mEnableLoadMore && !content.canScrollVertically(1)) {
            mDragging = true;
            mDraggingDown = false;
        }
    }

    private void release() {
        if (mDraggingDown && mOffset >= mHeader.getHeight()) {
            mRefreshing = true;
            moveContent(mHeader.getHeight());
            mHeader.onRefreshing();
            mListener.onRefresh(this);
        } else if (!mDraggingDown && -mOffset >= mFooter.getHeight()) {
            mLoadingMore = true;
            moveContent(-mFooter.getHeight());
            mListener.onLoadMore(this);
        } else {
            mHeader.onReleaseToRefresh(false);
            moveContent(0);
        }
    }

    /** Shifts content, header and footer together by offset pixels (down is positive). */
    private void moveContent(int offset) {
        mOffset = offset;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(offset);
        }
    }
}
