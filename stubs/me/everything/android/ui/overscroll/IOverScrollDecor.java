// Stand-in for overscroll-decor (me.everything.android.ui.overscroll): only the members this app uses.
package me.everything.android.ui.overscroll;

/** An over-scroll effect attached to a view. */
public interface IOverScrollDecor {
}
