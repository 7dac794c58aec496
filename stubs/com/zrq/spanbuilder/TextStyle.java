// Stand-in for spanbuilder (com.zrq.spanbuilder): only the members this app uses.
package com.zrq.spanbuilder;

import android.graphics.Typeface;

/** Typeface styles a Spans segment can take. */
public enum TextStyle {
    BOLD(Typeface.BOLD);

    final int typefaceStyle;

    TextStyle(int typefaceStyle) {
        this.typefaceStyle = typefaceStyle;
    }
}
