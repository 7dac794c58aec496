/*
 * Filters typed amounts to at most two decimals, checking the text as it would look after the
 * edit.
 */
package com.fenvatia.cydjsj.common.widget;

import android.text.Spanned;
import android.text.method.DigitsKeyListener;

/**
 * Lets an amount of money be typed: digits and one decimal point, with at most two digits after
 * the point. Input that would break this is dropped; deleting is always allowed.
 */
public class DecimalDigitsKeyListener extends DigitsKeyListener {

    private static final int DECIMAL_DIGITS = 2;

    public DecimalDigitsKeyListener() {
        // No sign is accepted; a decimal point is.
        super(false, true);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // The digits filter drops signs, letters and a second point first.
        CharSequence accepted = super.filter(source, start, end, dest, dstart, dend);
        // A null from the digits filter means the source is kept as typed.
        CharSequence inserted = accepted != null ? accepted : source.subSequence(start, end);
        String result = new StringBuilder(dest).replace(dstart, dend, inserted.toString()).toString();
        int point = result.indexOf('.');
        // For "12.34" with "5" typed at the end, the result is "12.345": point 2, length 6, 6 - 2
        // - 1 = 3 > 2, so the key is dropped.
        if (point >= 0 && result.length() - point - 1 > DECIMAL_DIGITS) {
            return "";
        }
        return accepted;
    }
}
