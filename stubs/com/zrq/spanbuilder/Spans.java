// Stand-in for spanbuilder (com.zrq.spanbuilder): only the members this app uses.
package com.zrq.spanbuilder;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

/**
 * Builds styled text from segments: text() starts a segment and size(), color() and style() apply
 * to the last one started.
 */
public class Spans {

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private final SpannableStringBuilder text = new SpannableStringBuilder();
        private int segmentStart;

        /** Appends a new segment. */
        public Builder text(CharSequence segment) {
            segmentStart = text.length();
            text.append(segment);
            return this;
        }

        /** Text size of the segment, in sp. */
        public Builder size(int sp) {
            return span(new AbsoluteSizeSpan(sp, true));
        }

        /** Text colour (ARGB) of the segment. */
        public Builder color(int color) {
            return span(new ForegroundColorSpan(color));
        }

        public Builder style(TextStyle style) {
            return span(new StyleSpan(style.typefaceStyle));
        }

        private Builder span(Object span) {
            text.setSpan(span, segmentStart, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }

        public SpannableStringBuilder build() {
            return text;
        }
    }
}
