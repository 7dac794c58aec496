/*
 * Static shortcuts that read strings and dimensions through Utils.getApp(), so callers need no
 * Context.
 */
package com.zalnonix.utils;

import com.blankj.utilcode.util.Utils;

/**
 * Resources read through the application context.
 */
public class StringUtils {
    public static String getString(int resId) {
        // Throws Resources.NotFoundException for an unknown id.
        return Utils.getApp().getString(resId);
    }

    /** The dimension in pixels for this screen, e.g. 16dp on a 3x screen gives 48.0. */
    public static float getDimens(int resId) {
        return Utils.getApp().getResources().getDimension(resId);
    }
}
