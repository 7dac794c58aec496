// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh.layout.util.DensityUtil): dp to px.
package com.scwang.smartrefresh.layout.util;

import android.content.res.Resources;

/**
 * Converts dp to pixels with the screen density.
 */
public class DensityUtil {

    /**
     * @return the pixel size of dp, rounded to the nearest pixel (e.g. 4dp at density 2 = 8px)
     */
    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
