package com.fenvatia.cydjsj.weight;

/**
 * Touch phases reported by {@link GestureTextView}. A listener overrides only the phases it needs.
 */
public abstract class GestureCallback {

    /**
     * The finger went down on the view.
     */
    public void onDown() {
    }

    /**
     * The finger left the screen, or the gesture was cancelled.
     */
    public void onUp() {
    }
}
