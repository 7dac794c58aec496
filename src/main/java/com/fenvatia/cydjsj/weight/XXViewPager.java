package com.fenvatia.cydjsj.weight;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * ViewPager whose pages are switched only through setCurrentItem (by its tab indicator). Swipes
 * are left to the pages, so their lists and wheel pickers scroll without turning the page.
 */
public class XXViewPager extends ViewPager {

    public XXViewPager(Context context) {
        super(context);
    }

    public XXViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }
}
