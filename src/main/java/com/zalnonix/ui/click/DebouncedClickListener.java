/*
 * Passes clicks to onSingleClick but drops repeats on the same view id that arrive within
 * minClickDelayTime milliseconds of the last accepted one.
 */
package com.zalnonix.ui.click;

import android.view.View;

import java.util.Calendar;

public abstract class DebouncedClickListener implements View.OnClickListener {
    /**
     * 同一控件两次点击之间的最小间隔（毫秒），默认1000毫秒
     */
    public int minClickDelayTime = 1000;

    private long lastClickTime = 0;
    private int lastClickId = -1;

    public void setMinClickDelayTime(int milliSeconds) {
        minClickDelayTime = milliSeconds;
    }

    @Override
    public void onClick(View v) {
        long currentTime = Calendar.getInstance().getTimeInMillis();
        int viewId = v.getId();
        if (lastClickId != viewId) {
            lastClickId = viewId;
            lastClickTime = currentTime;
            onSingleClick(v);
            return;
        }
        // Example at 1000 ms: same-view clicks at 0, 600 and 1200 fire at 0 and 1200 only, because
        // rejected clicks do not reset lastClickTime.
        if (currentTime - lastClickTime > minClickDelayTime) {
            lastClickTime = currentTime;
            onSingleClick(v);
        }
    }

    protected abstract void onSingleClick(View v);
}
