/*
 * ViewPager with its touch handling switched off. It never intercepts, so children get every
 * touch, and it never consumes a touch itself, so a swipe cannot turn the page; only
 * setCurrentItem changes it.
 */
package com.fenvatia.cydjsj.weight;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * ViewPager that does not turn its pages on a swipe; its tab indicator switches them through
 * setCurrentItem. Touches go on to the page, so a map or list inside keeps its own gestures.
 */
public class NoScrollViewPager extends ViewPager {

    public NoScrollViewPager(Context context, AttributeSet attrs) {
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
