// Stand-in for StickyItemDecoration (com.oubowu.stickyitemdecoration): only the members this app uses.
package com.oubowu.stickyitemdecoration;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Holds the pinned copy of a list's group header (its one child), laid over the top of the list.
 * The app fills the child in its DataCallback.
 */
public class StickyHeadContainer extends FrameLayout {
    private DataCallback dataCallback;

    public StickyHeadContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDataCallback(DataCallback dataCallback) {
        this.dataCallback = dataCallback;
    }

    /** Shifts the header vertically by offset px (negative moves it up). */
    public void scrollChild(int offset) {
        if (getChildCount() > 0) {
            getChildAt(0).setTranslationY(offset);
        }
    }

    /** Puts the header back in place. */
    public void reset() {
        scrollChild(0);
    }

    /** Height of the pinned header. */
    int getHeaderHeight() {
        return getChildCount() > 0 ? getChildAt(0).getHeight() : getHeight();
    }

    void notifyDataChange(int index) {
        if (dataCallback != null) {
            dataCallback.onDataChange(index);
        }
    }

    public interface DataCallback {
        /** The header at adapter position index is now the pinned one. */
        void onDataChange(int index);
    }
}
