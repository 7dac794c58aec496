// Stand-in for StickyItemDecoration (com.oubowu.stickyitemdecoration): only the members this app uses.
package com.oubowu.stickyitemdecoration;

/** Tells the app when the pinned header must show (and how far it is pushed up) or hide. */
public interface OnStickyChangeListener {
    /**
     * A header is pinned; offset (px, 0 or negative) is how far the next header pushes it up.
     */
    void onScrollable(int offset);

    /** No header is above the first visible item, so none is pinned. */
    void onInVisible();
}
