// Stand-in for the XEditText library (com.xw.repo): only the members this app calls.
package com.xw.repo;

import android.content.Context;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * EditText that can show its text in groups split by a space (setPattern) and reports edits to an
 * {@link OnXTextChangeListener}. Listeners and getTextEx see the text without the separators.
 */
public class XEditText extends EditText {
    /**
     * Fixed to a space here, whereas the library lets the separator be set.
     */
    private static final char SEPARATOR = ' ';

    private int[] pattern;
    private OnXTextChangeListener listener;
    /** True while this view rewrites its own text, so that the rewrite is not reported. */
    private boolean formatting;

    /**
     * Reads none of the library's own attributes from attrs; the library takes its separator and
     * clear icon from them, and this stub draws no clear icon.
     */
    public XEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new Watcher());
    }

    /**
     * Groups the text: {3, 4, 4} shows "138 1234 5678". The sum of the groups caps the length of
     * the text without separators.
     */
    public void setPattern(int[] pattern) {
        this.pattern = pattern;
        format(getText());
    }

    public void setOnXTextChangeListener(OnXTextChangeListener listener) {
        this.listener = listener;
    }

    /** The text without separators. */
    public String getTextEx() {
        Editable text = getText();
        return text == null ? "" : strip(text);
    }

    /** The text without separators and without leading or trailing blanks. */
    public String getTextTrimmed() {
        return getTextEx().trim();
    }

    private String strip(CharSequence text) {
        if (pattern == null) {
            return text.toString();
        }
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c != SEPARATOR) {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /** Rewrites the text in the pattern's groups, keeping the cursor after the same character. */
    private void format(Editable text) {
        if (pattern == null || text == null) {
            return;
        }
        String raw = strip(text);
        int max = 0;
        for (int group : pattern) {
            max += group;
        }
        if (raw.length() > max) {
            raw = raw.substring(0, max);
        }
        StringBuilder formatted = new StringBuilder(raw.length() + pattern.length);
        int start = 0;
        for (int group : pattern) {
            if (start >= raw.length()) {
                break;
            }
            if (start > 0) {
                formatted.append(SEPARATOR);
            }
            int end = Math.min(raw.length(), start + group);
            formatted.append(raw, start, end);
            start = end;
        }
        if (formatted.toString().equals(text.toString())) {
            return;
        }
        // Characters (not separators) before the cursor, so the cursor can be put back after them.
        int cursor = Math.max(0, getSelectionEnd());
        int kept = strip(text.subSequence(0, Math.min(cursor, text.length()))).length();
        formatting = true;
        try {
            text.replace(0, text.length(), formatted);
        } finally {
            formatting = false;
        }
        int position = 0;
        for (int seen = 0; position < formatted.length() && seen < kept; position++) {
            if (formatted.charAt(position) != SEPARATOR) {
                seen++;
            }
        }
        setSelection(Math.min(position, getText().length()));
    }

    private Editable reported(Editable s) {
        return pattern == null ? s : new SpannableStringBuilder(strip(s));
    }

    private class Watcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            if (!formatting && listener != null) {
                listener.beforeTextChanged(s, start, count, after);
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (!formatting && listener != null) {
                listener.onTextChanged(s, start, before, count);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (formatting) {
                return;
            }
            format(s);
            // The listener may call setText on this view; that edit is handled by a nested call.
            if (listener != null) {
                listener.afterTextChanged(reported(s));
            }
        }
    }

    /** Like a TextWatcher; afterTextChanged gets the text without separators. */
    public interface OnXTextChangeListener {
        void beforeTextChanged(CharSequence s, int start, int count, int after);

        void onTextChanged(CharSequence s, int start, int before, int count);

        void afterTextChanged(Editable s);
    }
}
