/*
 * Forwards every scroll-position change of this NestedScrollView to at most one registered
 * listener, once the superclass has handled the change.
 */
package com.zalnonix.ui.widget;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;

/**
 * NestedScrollView that reports every scroll change to one ScrollInterface, on every API level
 * (View's own scroll-change listener needs API 23).
 */
public class CompatibleNestedScrollView extends NestedScrollView {
    private ScrollInterface scrollInterface;

    /**
     * Only the two-argument constructor is declared, so any code that creates this view must
     * supply an AttributeSet, as layout inflation does.
     */
    public CompatibleNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Replaces the previous listener; null stops the reports.
     */
    public void setScrollInterface(ScrollInterface scrollInterface) {
        this.scrollInterface = scrollInterface;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The superclass runs first, so its own scroll handling is complete before the listener is
        // told.
        super.onScrollChanged(l, t, oldl, oldt);
        // With no listener set, changes are handled by the superclass and reported to nobody.
        if (scrollInterface != null) {
            scrollInterface.onScrollChange(l, t, oldl, oldt);
        }
    }

    public interface ScrollInterface {
        /**
         * l and t are the new horizontal and vertical scroll offsets, oldl and oldt the previous
         * ones.
         */
        void onScrollChange(int l, int t, int oldl, int oldt);
    }
}
