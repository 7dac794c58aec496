// Stand-in for FlycoDialog (com.flyco.dialog): only the members this app uses.
package com.flyco.dialog.widget.base;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.flyco.animation.BaseAnimatorSet;

/**
 * Dialog without a title whose content comes from {@link #onCreateView()} (built once, on the
 * first show). {@link #setUiBeforShow()} runs before every show. The fluent setters return the
 * subclass type.
 */
@SuppressWarnings("unchecked")
public abstract class BaseDialog<T extends BaseDialog<T>> extends Dialog {
    protected Context mContext;
    private float widthScale = 1f;
    private boolean dimEnabled = true;
    private BaseAnimatorSet showAnim;
    private BaseAnimatorSet dismissAnim;
    private boolean dismissing;
    private View contentView;

    public BaseDialog(Context context) {
        super(context);
        mContext = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /** Builds the content view. */
    public abstract View onCreateView();

    /** Fills and wires the content before the dialog is shown. */
    public abstract void setUiBeforShow();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contentView = onCreateView();
        setContentView(contentView);
    }

    @Override
    protected void onStart() {
        super.onStart();
        setUiBeforShow();
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        int width = (int) (mContext.getResources().getDisplayMetrics().widthPixels * widthScale);
        window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (dimEnabled) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        placeWindow(window);
        BaseAnimatorSet.reset(contentView);
        if (showAnim != null) {
            showAnim.playOn(contentView, null);
        }
    }

    /** Positions the window; the default centres it. */
    protected void placeWindow(Window window) {
        window.setGravity(Gravity.CENTER);
    }

    /** With a dismiss animation the dialog closes when the animation ends. */
    @Override
    public void dismiss() {
        if (dismissAnim == null || contentView == null || !isShowing()) {
            super.dismiss();
            return;
        }
        if (dismissing) {
            return;
        }
        dismissing = true;
        dismissAnim.playOn(contentView, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                dismissing = false;
                BaseDialog.super.dismiss();
            }
        });
    }

    /** Dialog width as a fraction of the screen width. */
    public T widthScale(float widthScale) {
        this.widthScale = widthScale;
        return (T) this;
    }

    public T showAnim(BaseAnimatorSet showAnim) {
        this.showAnim = showAnim;
        return (T) this;
    }

    public T dismissAnim(BaseAnimatorSet dismissAnim) {
        this.dismissAnim = dismissAnim;
        return (T) this;
    }

    /** Whether the screen behind the dialog is dimmed. */
    public T dimEnabled(boolean dimEnabled) {
        this.dimEnabled = dimEnabled;
        return (T) this;
    }

    protected int dp2px(float dp) {
        return (int) (dp * mContext.getResources().getDisplayMetrics().density + 0.5f);
    }
}
