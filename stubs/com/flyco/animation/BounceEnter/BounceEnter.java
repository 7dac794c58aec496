// Stand-in for FlycoAnimation (com.flyco.animation.BounceEnter): only the members this app uses.
package com.flyco.animation.BounceEnter;

import android.animation.ObjectAnimator;
import android.view.View;

import com.flyco.animation.BaseAnimatorSet;

/**
 * Fades the view in while it grows from half size, overshoots a little and settles.
 */
public class BounceEnter extends BaseAnimatorSet {

    @Override
    public void setAnimation(View view) {
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f, 1f, 1f),
                ObjectAnimator.ofFloat(view, View.SCALE_X, 0.5f, 1.05f, 0.95f, 1f),
                ObjectAnimator.ofFloat(view, View.SCALE_Y, 0.5f, 1.05f, 0.95f, 1f));
    }
}
