// Stand-in for FlycoAnimation (com.flyco.animation): only the members this app uses.
package com.flyco.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.view.View;

/**
 * An animation played on a view: subclasses add their animators to {@link #animatorSet} in
 * {@link #setAnimation(View)}.
 */
public abstract class BaseAnimatorSet {
    protected AnimatorSet animatorSet = new AnimatorSet();
    private long duration = 500;

    /** Adds the animators for the given view to animatorSet. */
    public abstract void setAnimation(View view);

    public BaseAnimatorSet duration(long duration) {
        this.duration = duration;
        return this;
    }

    /** Plays the animation on the view; the listener, if any, hears its start and end. */
    public void playOn(View view, Animator.AnimatorListener listener) {
        animatorSet = new AnimatorSet();
        setAnimation(view);
        animatorSet.setDuration(duration);
        if (listener != null) {
            animatorSet.addListener(listener);
        }
        animatorSet.start();
    }

    /** Puts back what an earlier animation may have left on the view. */
    public static void reset(View view) {
        view.setAlpha(1f);
        view.setScaleX(1f);
        view.setScaleY(1f);
        view.setTranslationX(0f);
        view.setTranslationY(0f);
    }
}
