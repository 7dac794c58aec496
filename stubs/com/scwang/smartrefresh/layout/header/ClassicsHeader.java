// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh.layout.header.ClassicsHeader).
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

import java.text.DateFormat;
import java.util.Date;

/**
 * A spinner while refreshing and, under it, the time of the last finished refresh written with
 * the time format.
 */
public class ClassicsHeader extends LinearLayout implements RefreshHeader {

    private final ProgressBar mProgress;
    private final TextView mLastUpdateText;
    private DateFormat mTimeFormat = DateFormat.getTimeInstance(DateFormat.SHORT);
    private Date mLastUpdateTime;

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
        mProgress = new ProgressBar(context);
        mProgress.setVisibility(INVISIBLE);
        addView(mProgress, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mLastUpdateText = new TextView(context);
        mLastUpdateText.setVisibility(GONE);
        addView(mLastUpdateText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Sets how the last refresh time is written, and rewrites it if there is one.
     */
    public ClassicsHeader setTimeFormat(DateFormat format) {
        mTimeFormat = format;
        showLastUpdateTime();
        return this;
    }

    private void showLastUpdateTime() {
        if (mLastUpdateTime != null) {
            mLastUpdateText.setText(mTimeFormat.format(mLastUpdateTime));
            mLastUpdateText.setVisibility(VISIBLE);
        }
    }

    public void onReleaseToRefresh(boolean release) {
        mProgress.setVisibility(release ? VISIBLE : INVISIBLE);
    }

    public void onRefreshing() {
        mProgress.setVisibility(VISIBLE);
    }

    /**
     * Takes no arguments and stamps the time after every finish; the library's onFinish receives
     * the layout and a success flag, and updates the time only when the refresh succeeded.
     */
    public void onFinish() {
        mProgress.setVisibility(INVISIBLE);
        mLastUpdateTime = new Date();
        showLastUpdateTime();
    }
}
