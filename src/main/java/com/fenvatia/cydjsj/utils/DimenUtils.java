/*
 * Converts dp values to pixels for a context's screen density.
 */
package com.fenvatia.cydjsj.utils;

import android.content.Context;

/**
 * Converts between density-independent units and pixels.
 */
public class DimenUtils {

    /**
     * dp to pixels for the context's screen density, rounded to the nearest pixel.
     */
    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the cast rounds positive values half up: 10 dp at density 2.75 is
        // 27.5, plus 0.5 gives 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
