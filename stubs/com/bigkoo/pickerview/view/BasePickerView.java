// Stand-in for Android-PickerView (com.bigkoo.pickerview): only the members this app uses.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

/**
 * A panel at the bottom of the screen holding a bar and a row of wheels (NumberPickers); it shows,
 * hides and reports its state like a dialog.
 */
public class BasePickerView {
    protected final PickerOptions options;
    protected final Context context;
    /** Vertical panel: the bar, then the wheel row. */
    protected final LinearLayout contentContainer;
    private final Dialog dialog;

    protected BasePickerView(PickerOptions options) {
        this.options = options;
        this.context = options.context;
        contentContainer = new LinearLayout(context);
        contentContainer.setOrientation(LinearLayout.VERTICAL);
        contentContainer.setBackgroundColor(Color.WHITE);
        // The picker always shows in a Dialog here; the library by default adds its view to the
        // activity's decor view and uses a dialog only when asked to.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(contentContainer);
    }

    public void show() {
        dialog.show();
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (Color.alpha(options.backgroundId) == 0) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setDimAmount(Color.alpha(options.backgroundId) / 255f);
        }
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /** Cancel (closes) on the left, confirm (runs onSubmit, then closes) on the right. */
    protected View createTopBar(final View.OnClickListener onSubmit) {
        LinearLayout bar = new LinearLayout(context);
        TextView cancel = barButton("取消", options.cancelColor);
        cancel.setOnClickListener(v -> dismiss());
        TextView submit = barButton("确定", options.submitColor);
        submit.setOnClickListener(v -> {
            onSubmit.onClick(v);
            dismiss();
        });
        bar.addView(cancel);
        bar.addView(new View(context), new LinearLayout.LayoutParams(0, 1, 1f));
        bar.addView(submit);
        return bar;
    }

    private TextView barButton(String text, int color) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(color);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        int padding = dp(14);
        button.setPadding(padding, padding, padding, padding);
        return button;
    }

    /** Adds a row for the wheels, between two lines of the divider colour. */
    protected LinearLayout addWheelRow() {
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_HORIZONTAL);
        GradientDrawable line = new GradientDrawable();
        line.setColor(options.dividerColor);
        line.setSize(1, 1);
        row.setDividerDrawable(line);
        LinearLayout frame = new LinearLayout(context);
        frame.setOrientation(LinearLayout.VERTICAL);
        frame.setDividerDrawable(line);
        frame.setShowDividers(LinearLayout.SHOW_DIVIDER_BEGINNING | LinearLayout.SHOW_DIVIDER_END);
        frame.addView(row, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        contentContainer.addView(frame, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return row;
    }

    /** Adds a wheel with the content text size and colour to the row. */
    protected NumberPicker addWheel(LinearLayout row) {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setWrapSelectorWheel(false);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // Below Android 10 the wheels keep the platform's text size and colour, while the
        // library's own wheel always applies textSizeContent and textColorCenter.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                    options.textSizeContent, context.getResources().getDisplayMetrics()));
            wheel.setTextColor(options.textColorCenter);
        }
        row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    private int dp(float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
