// Stand-in for FlexibleAdapter 5 (eu.davidea:flexibleadapter): the list's layout manager.
package eu.davidea.flexibleadapter.common;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * A vertical LinearLayoutManager; smoothScrollToPosition scrolls with LinearSmoothScroller.
 */
public class SmoothScrollLinearLayoutManager extends LinearLayoutManager {

    public SmoothScrollLinearLayoutManager(Context context) {
        // No smoothScrollToPosition override here, so it scrolls as a plain LinearLayoutManager
        // does; the library's class snaps the target row to the top.
        super(context, VERTICAL, false);
    }
}
