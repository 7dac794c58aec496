// Stand-in for overscroll-decor (me.everything.android.ui.overscroll): only the members this app uses.
package me.everything.android.ui.overscroll;

/** The states an over-scroll decor reports. */
public interface IOverScrollState {
    /** Not over-scrolled. */
    int STATE_IDLE = 0;
    /** Dragged past the start (left) edge, offset &gt; 0. */
    int STATE_DRAG_START_SIDE = 1;
    /** Dragged past the end (right) edge, offset &lt; 0. */
    int STATE_DRAG_END_SIDE = 2;
    /** Released; the view is sliding back to offset 0. */
    int STATE_BOUNCE_BACK = 3;
}
