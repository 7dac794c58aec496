/*
 * TextView that reports touch phases to an optional GestureCallback: a down calls onDown, an up or
 * cancel calls onUp, and other events are ignored. The normal TextView handling still runs for
 * every event.
 */
package com.fenvatia.cydjsj.weight;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * TextView that reports when a touch starts and ends on it, e.g. to hide a map while a finger is
 * down and show it again on release.
 */
public class GestureTextView extends AppCompatTextView {

    private GestureCallback gestureCallback;

    public GestureTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnGestureCallback(GestureCallback gestureCallback) {
        this.gestureCallback = gestureCallback;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (gestureCallback != null) {
            // getActionMasked strips the pointer index; a second finger's ACTION_POINTER_DOWN or
            // ACTION_POINTER_UP falls to default and is ignored.
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    gestureCallback.onDown();
                    break;
                case MotionEvent.ACTION_UP:
                // Cancel counts as a release, so onUp follows onDown even when a parent takes over
                // the gesture.
                case MotionEvent.ACTION_CANCEL:
                    gestureCallback.onUp();
                    break;
                default:
                    break;
            }
        }
        // With a callback the view keeps the whole gesture, so it also receives the release.
        return super.onTouchEvent(event) || gestureCallback != null;
    }
}
