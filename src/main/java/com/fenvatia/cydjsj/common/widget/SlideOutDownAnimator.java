/*
 * Builds the dismiss animation on BaseAnimatorSet. The view moves down by the distance
 * SlideInUpAnimator uses while alpha falls from 1 to 0.
 */
package com.fenvatia.cydjsj.common.widget;

import android.animation.ObjectAnimator;
import android.view.View;

import com.flyco.animation.BaseAnimatorSet;

/**
 * Dismiss animation for the bottom popups, the reverse of {@link SlideInUpAnimator}: the view sinks
 * out of sight while fading out.
 */
public class SlideOutDownAnimator extends BaseAnimatorSet {

    @Override
    public void setAnimation(View view) {
        // A view with no height yet falls back to 250dp here too.
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 0f, SlideInUpAnimator.slideDistance(view)),
                ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0f));
    }
}
