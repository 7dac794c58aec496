/*
 * Item animator in which added rows rise a quarter of their height into place while fading in, and
 * removed rows sink the same distance while fading out. preAnimateAddImpl puts a row in its start
 * position before animateAddImpl runs. For a 200px row, that start is 50px lower and fully
 * transparent.
 */
package com.fenvatia.cydjsj.common.flexibleadapter;

import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.view.animation.Interpolator;

import eu.davidea.flexibleadapter.common.FlexibleItemAnimator;

public class FadeInUpItemAnimator extends FlexibleItemAnimator {

    /**
     * Keeps the interpolator the base class provides.
     */
    public FadeInUpItemAnimator() {
    }

    /**
     * The given interpolator drives both the add and the remove animations.
     */
    public FadeInUpItemAnimator(Interpolator interpolator) {
        this.mInterpolator = interpolator;
    }

    @Override
    protected void animateRemoveImpl(final RecyclerView.ViewHolder holder, int index) {
        ViewCompat.animate(holder.itemView)
                .translationY(holder.itemView.getHeight() * 0.25f)
                .alpha(0)
                .setDuration(getRemoveDuration())
                .setInterpolator(mInterpolator)
                .setListener(new DefaultRemoveVpaListener(holder))
                .start();
    }

    @Override
    protected boolean preAnimateAddImpl(final RecyclerView.ViewHolder holder) {
        holder.itemView.setTranslationY(holder.itemView.getHeight() * 0.25f);
        holder.itemView.setAlpha(0);
        return true;
    }

    @Override
    protected void animateAddImpl(RecyclerView.ViewHolder holder, int index) {
        ViewCompat.animate(holder.itemView)
                .translationY(0)
                .alpha(1)
                .setDuration(getAddDuration())
                .setInterpolator(mInterpolator)
                .setListener(new DefaultAddVpaListener(holder))
                .start();
    }
}
