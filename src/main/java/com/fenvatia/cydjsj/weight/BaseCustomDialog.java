/*
 * Base dialog that styles its own window when constructed. Every constructor calls initWindow,
 * which drops the title, makes the window background transparent, turns on dimming and sets dim
 * amount, gravity and width. The dimAmount and gravity constructor assigns both fields before
 * initWindow reads them. The other constructors use the defaults: half dimming, centred.
 */
package com.fenvatia.cydjsj.weight;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

/**
 * Dialog without a title whose window is transparent, so the subclass's content view draws its
 * own background. The window dims what lies behind it by dimAmount and sits at gravity: centred
 * dialogs take four fifths of the screen width, others the full width.
 */
public class BaseCustomDialog extends Dialog {

    /**
     * 0 leaves what lies behind undimmed, and 1 makes it black.
     */
    private float dimAmount = 0.5f;
    private int gravity = Gravity.CENTER;

    public BaseCustomDialog(Context context) {
        super(context);
        initWindow();
    }

    public BaseCustomDialog(Context context, int themeResId) {
        super(context, themeResId);
        initWindow();
    }

    protected BaseCustomDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initWindow();
    }

    /**
     * Field initialisers have already run when these assignments happen, so the passed values win,
     * and initWindow sees them because it runs after.
     */
    public BaseCustomDialog(Context context, float dimAmount, int gravity) {
        super(context);
        this.dimAmount = dimAmount;
        this.gravity = gravity;
        initWindow();
    }

    /**
     * Runs before the subclass sets its content view, as the no-title feature requires.
     */
    private void initWindow() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        // Without a window only the no-title request takes effect.
        if (window == null) {
            return;
        }
        // Transparent, so the default dialog frame doesn't show around the content view's own
        // background.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        WindowManager.LayoutParams params = window.getAttributes();
        params.dimAmount = dimAmount;
        params.gravity = gravity;
        int screenWidth = getContext().getResources().getDisplayMetrics().widthPixels;
        // Only exactly Gravity.CENTER gets four fifths of the width: on a 1080px-wide screen,
        // 1080*4/5 = 864px. Any other gravity value gets the full width.
        params.width = gravity == Gravity.CENTER ? screenWidth * 4 / 5 : WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
    }
}
