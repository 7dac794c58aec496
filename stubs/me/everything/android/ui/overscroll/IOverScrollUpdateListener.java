// Stand-in for overscroll-decor (me.everything.android.ui.overscroll): only the members this app uses.
package me.everything.android.ui.overscroll;

/**
 * Hears the over-scroll offset (px, the view's translation) as it changes, with the current state.
 */
public interface IOverScrollUpdateListener {
    void onOverScrollUpdate(IOverScrollDecor decor, int state, float offset);
}
