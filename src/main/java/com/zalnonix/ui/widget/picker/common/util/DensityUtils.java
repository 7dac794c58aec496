/*
 * Converts dp values to whole pixels using the display density of the context's resources.
 */
package com.zalnonix.ui.widget.picker.common.util;

import android.content.Context;

/**
 * Unit conversion for the pickers.
 */
public class DensityUtils {

    /**
     * dp to whole pixels for the context's screen, rounded to the nearest pixel (at density 2,
     * 0.5 dp gives 1 px).
     */
    public static int toPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds non-negative results; for example, 7 dp at density 1.5
        // is 10.5, plus 0.5 is 11 px.
        return (int) (dp * density + 0.5f);
    }
}
