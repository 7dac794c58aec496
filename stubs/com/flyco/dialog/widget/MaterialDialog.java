// Stand-in for FlycoDialog (com.flyco.dialog): only the members this app uses.
package com.flyco.dialog.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.utils.CornerUtils;
import com.flyco.dialog.widget.base.BaseDialog;

/**
 * Alert with an optional title, a content text and one to three buttons. Button i runs listener i
 * given to setOnBtnClickL and leaves closing to the listener; a button without a listener closes
 * the dialog.
 */
public class MaterialDialog extends BaseDialog<MaterialDialog> {
    private String title = "";
    private boolean titleShow = true;
    private String content = "";
    private int contentGravity = Gravity.START | Gravity.CENTER_VERTICAL;
    private int btnNum = 2;
    private String[] btnTexts = {"取消", "确定", "继续"};
    private OnBtnClickL[] listeners = new OnBtnClickL[0];

    private TextView titleView;
    private TextView contentView;
    private final TextView[] buttons = new TextView[3];

    public MaterialDialog(Context context) {
        super(context);
        widthScale(0.85f);
    }

    @Override
    public View onCreateView() {
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundDrawable(CornerUtils.cornerDrawable(Color.WHITE, dp2px(3)));
        titleView = new TextView(mContext);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setTextColor(Color.BLACK);
        titleView.setPadding(dp2px(20), dp2px(20), dp2px(20), 0);
        root.addView(titleView);
        contentView = new TextView(mContext);
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        contentView.setTextColor(Color.DKGRAY);
        contentView.setPadding(dp2px(20), dp2px(20), dp2px(20), dp2px(20));
        root.addView(contentView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        LinearLayout bar = new LinearLayout(mContext);
        bar.setGravity(Gravity.END);
        for (int i = 0; i < buttons.length; i++) {
            final int index = i;
            TextView button = new TextView(mContext);
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            button.setTextColor(Color.parseColor("#FF5A88E7"));
            button.setPadding(dp2px(16), dp2px(14), dp2px(16), dp2px(14));
            button.setOnClickListener(v -> onButtonClick(index));
            buttons[i] = button;
            bar.addView(button);
        }
        root.addView(bar, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return root;
    }

    @Override
    public void setUiBeforShow() {
        refresh();
    }

    private void onButtonClick(int index) {
        if (index < listeners.length && listeners[index] != null) {
            listeners[index].onBtnClick();
        } else {
            dismiss();
        }
    }

    /** Shows the current texts; setters call it too, so a dialog on screen follows them. */
    private void refresh() {
        if (titleView == null) {
            return;
        }
        titleView.setText(title);
        titleView.setVisibility(titleShow && !TextUtils.isEmpty(title) ? View.VISIBLE : View.GONE);
        contentView.setText(content);
        contentView.setGravity(contentGravity);
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].setText(i < btnTexts.length ? btnTexts[i] : "");
            buttons[i].setVisibility(i < btnNum ? View.VISIBLE : View.GONE);
        }
    }

    public MaterialDialog title(String title) {
        this.title = title;
        refresh();
        return this;
    }

    public MaterialDialog isTitleShow(boolean titleShow) {
        this.titleShow = titleShow;
        refresh();
        return this;
    }

    public MaterialDialog content(String content) {
        this.content = content;
        refresh();
        return this;
    }

    public MaterialDialog contentGravity(int contentGravity) {
        this.contentGravity = contentGravity;
        refresh();
        return this;
    }

    /** Number of buttons shown, 1 to 3. */
    public MaterialDialog btnNum(int btnNum) {
        // The library throws IllegalStateException here, not IllegalArgumentException, so a catch
        // aimed at the library's type misses this stub's exception.
        if (btnNum < 1 || btnNum > 3) {
            throw new IllegalArgumentException("btnNum is [1,3]");
        }
        this.btnNum = btnNum;
        refresh();
        return this;
    }

    public MaterialDialog btnText(String... btnTexts) {
        // The library throws when given fewer than one or more than three texts; this stub takes
        // any count, shows a missing text as empty and never shows extra ones.
        this.btnTexts = btnTexts;
        refresh();
        return this;
    }

    /** Listener i serves button i. */
    public void setOnBtnClickL(OnBtnClickL... listeners) {
        this.listeners = listeners;
    }
}
