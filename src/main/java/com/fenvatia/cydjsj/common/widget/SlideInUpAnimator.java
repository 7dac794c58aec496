/*
 * Builds the show animation on BaseAnimatorSet. slideDistance is shared with SlideOutDownAnimator,
 * so both animations cover the same distance.
 */
package com.fenvatia.cydjsj.common.widget;

import android.animation.ObjectAnimator;
import android.view.View;

import com.flyco.animation.BaseAnimatorSet;

/**
 * Show animation for the bottom popups: the view rises from below into place while fading in.
 */
public class SlideInUpAnimator extends BaseAnimatorSet {

    @Override
    public void setAnimation(View view) {
        // Both animators are started together by the one set.
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, slideDistance(view), 0f),
                ObjectAnimator.ofFloat(view, View.ALPHA, 0.2f, 1f));
    }

    /**
     * The view's own height, so it starts just out of sight. A view not measured yet (as on the
     * first show) uses 250dp.
     */
    static float slideDistance(View view) {
        if (view.getHeight() > 0) {
            return view.getHeight();
        }
        // 250dp in pixels; at density 3 this is 750 pixels.
        return 250 * view.getResources().getDisplayMetrics().density;
    }
}
