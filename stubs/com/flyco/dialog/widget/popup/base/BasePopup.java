// Stand-in for FlycoDialog (com.flyco.dialog): only the members this app uses.
package com.flyco.dialog.widget.popup.base;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.flyco.dialog.widget.base.BaseDialog;

/**
 * Full-width dialog lined up with an anchor view: with Gravity.BOTTOM its bottom edge meets the
 * anchor's bottom edge, with Gravity.TOP its top edge meets the anchor's top edge.
 */
@SuppressWarnings("unchecked")
public abstract class BasePopup<T extends BasePopup<T>> extends BaseDialog<T> {
    private View anchorView;
    private int gravity = Gravity.BOTTOM;

    public BasePopup(Context context) {
        super(context);
    }

    /** Builds the popup's content view. */
    public abstract View onCreatePopupView();

    @Override
    public View onCreateView() {
        return onCreatePopupView();
    }

    public T anchorView(View anchorView) {
        this.anchorView = anchorView;
        return (T) this;
    }

    public T gravity(int gravity) {
        this.gravity = gravity;
        return (T) this;
    }

    @Override
    protected void placeWindow(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        int vertical = gravity & Gravity.VERTICAL_GRAVITY_MASK;
        params.gravity = vertical | Gravity.CENTER_HORIZONTAL;
        params.y = 0;
        if (anchorView != null && anchorView.isLaidOut()) {
            int[] location = new int[2];
            anchorView.getLocationOnScreen(location);
            if (vertical == Gravity.TOP) {
                params.y = Math.max(0, location[1]);
            } else if (vertical == Gravity.BOTTOM) {
                int screenHeight = mContext.getResources().getDisplayMetrics().heightPixels;
                params.y = Math.max(0, screenHeight - location[1] - anchorView.getHeight());
            }
        }
        window.setAttributes(params);
    }
}
