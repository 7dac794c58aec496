/*
 * Defines how upload progress reaches a receiver. Only setProgress is abstract. setVisibility
 * reaches a view only through getWrappedView, so a receiver with no view accepts visibility
 * changes and ignores them.
 */
package com.zalnonix.http.transfer.file.upload.progress;

import android.view.View;

/**
 * Receives the progress of an upload on the main thread, usually for a view showing it. Only
 * setProgress must be written; the defaults describe a receiver without a view.
 */
public interface ProgressAware {

    default int getId() {
        // The identity hash tells receivers apart by object rather than by equals, although two
        // live objects can still share a hash value.
        return System.identityHashCode(this);
    }

    /** True once the receiver is gone; it then gets no more progress. */
    default boolean isCollected() {
        return false;
    }

    /**
     * @param progress percent sent, 0-100
     * @return true when the value was shown
     */
    boolean setProgress(int progress);

    default View getWrappedView() {
        return null;
    }

    /** Called with VISIBLE when the upload starts and GONE when it ends. */
    default void setVisibility(int visibility) {
        View view = getWrappedView();
        if (view != null) {
            view.setVisibility(visibility);
        }
    }
}
