// Stand-in for overscroll-decor (me.everything.android.ui.overscroll): only the members this app uses.
package me.everything.android.ui.overscroll;

/** Hears every change of {@link IOverScrollState} state. */
public interface IOverScrollStateListener {
    void onOverScrollStateChange(IOverScrollDecor decor, int oldState, int newState);
}
