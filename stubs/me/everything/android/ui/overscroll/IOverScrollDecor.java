// Stand-in for overscroll-decor (me.everything.android.ui.overscroll): only the members this app uses.
package me.everything.android.ui.overscroll;

import android.view.View;

/** An over-scroll effect attached to a view. */
public interface IOverScrollDecor {
    View getView();

    void setOverScrollStateListener(IOverScrollStateListener listener);

    void setOverScrollUpdateListener(IOverScrollUpdateListener listener);
}
