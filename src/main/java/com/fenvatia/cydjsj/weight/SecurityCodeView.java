/*
 * Code entry built in code. initViews lays out a row of CODE_LENGTH bordered boxes and puts a
 * transparent, full-size numeric EditText over them, so taps reach the EditText while the boxes
 * show its text. Every text change runs onCodeChanged. It copies each digit into its box and
 * compares the new length with lastLength to tell the listener about a deletion or a full code.
 * The EditText holds the only copy of the code, which getEditContent reads.
 */
package com.fenvatia.cydjsj.weight;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Input for an SMS code: a row of boxes showing one digit each, under a transparent EditText that
 * takes the keyboard input. Filling the last box calls inputComplete(); removing a digit calls
 * deleteContent(true).
 */
public class SecurityCodeView extends RelativeLayout {

    /**
     * Digits in a code, as the server issues them.
     */
    private static final int CODE_LENGTH = 4;

    private final TextView[] boxes = new TextView[CODE_LENGTH];
    private EditText editText;
    private OnInputCompleteListener inputCompleteListener;
    /**
     * Length at the previous change, which lets onCodeChanged tell a shrink from a growth.
     */
    private int lastLength;

    public SecurityCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    private void initViews(Context context) {
        float density = getResources().getDisplayMetrics().density;
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < CODE_LENGTH; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            box.setTextColor(Color.BLACK);
            GradientDrawable frame = new GradientDrawable();
            // The 1dp stroke is truncated to whole pixels, so at density 1.5 it is 1px.
            frame.setStroke((int) density, Color.GRAY);
            frame.setCornerRadius(4 * density);
            box.setBackground(frame);
            // Width 0 with weight 1 shares the row's width equally among the boxes.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0,
                    LinearLayout.LayoutParams.MATCH_PARENT, 1);
            // 6dp on each side, so neighbouring boxes are 12dp apart.
            params.leftMargin = params.rightMargin = (int) (6 * density);
            row.addView(box, params);
            boxes[i] = box;
        }
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        // Added after the row, so it lies on top and takes the taps and keyboard input.
        editText = new EditText(context);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The length filter keeps typed or pasted input to CODE_LENGTH characters, so no digit
        // goes beyond the last box.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        // Transparent text, no background and a hidden cursor leave only the boxes visible.
        editText.setTextColor(Color.TRANSPARENT);
        editText.setBackground(null);
        editText.setCursorVisible(false);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                onCodeChanged(s.toString());
            }
        });
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Takes focus at creation so key input goes to the code.
        editText.requestFocus();
    }

    private void onCodeChanged(String code) {
        for (int i = 0; i < CODE_LENGTH; i++) {
            // Boxes past the code's length are emptied, so deleting a digit clears its box.
            boxes[i].setText(i < code.length() ? String.valueOf(code.charAt(i)) : "");
        }
        // lastLength is updated before the listener check, so it stays current even while no
        // listener is set.
        int previous = lastLength;
        lastLength = code.length();
        if (inputCompleteListener == null) {
            return;
        }
        // Any shrink is reported once as a deletion: going from 4 digits to 3 calls
        // deleteContent(true), and so does clearing all 4 at once.
        if (code.length() < previous) {
            inputCompleteListener.deleteContent(true);
        } else if (code.length() == CODE_LENGTH) {
            inputCompleteListener.inputComplete();
        }
    }

    public void setInputCompleteListener(OnInputCompleteListener inputCompleteListener) {
        this.inputCompleteListener = inputCompleteListener;
    }

    /**
     * The digits entered so far.
     */
    public String getEditContent() {
        return editText.getText().toString();
    }

    public interface OnInputCompleteListener {
        void inputComplete();

        void deleteContent(boolean isDelete);
    }
}
