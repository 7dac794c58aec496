// Stand-in for overscroll-decor (me.everything.android.ui.overscroll): only the members this app uses.
package me.everything.android.ui.overscroll.adapters;

import android.view.View;
import android.widget.HorizontalScrollView;

public class HorizontalScrollViewOverScrollDecorAdapter implements IOverScrollDecoratorAdapter {
    private final HorizontalScrollView view;

    public HorizontalScrollViewOverScrollDecorAdapter(HorizontalScrollView view) {
        this.view = view;
    }

    @Override
    public View getView() {
        return view;
    }

    /** Scrolled fully left (or not scrollable at all). */
    @Override
    public boolean isInAbsoluteStart() {
        return !view.canScrollHorizontally(-1);
    }

    /** Scrolled fully right (or not scrollable at all). */
    @Override
    public boolean isInAbsoluteEnd() {
        return !view.canScrollHorizontally(1);
    }
}
