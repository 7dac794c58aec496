/*
 * Builds a long Snackbar for the caller to show; nothing is displayed or styled here.
 */
package com.zalnonix.utils;

import android.support.design.widget.Snackbar;
import android.view.View;

public class SnackbarUtils2 {
    /**
     * A long Snackbar with the message, under the given view's nearest suitable parent; the caller
     * shows it.
     */
    public static Snackbar LongSnackbar(View view, CharSequence message) {
        // Snackbar.make throws IllegalArgumentException when the view has no suitable parent.
        return Snackbar.make(view, message, Snackbar.LENGTH_LONG);
    }
}
