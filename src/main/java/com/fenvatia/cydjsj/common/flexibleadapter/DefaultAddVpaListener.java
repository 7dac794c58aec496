/*
 * Follows the add animation of one RecyclerView holder and keeps the item animator informed:
 * started when the animation begins, finished when it ends. animatorOf is shared with the remove
 * listener.
 */
package com.fenvatia.cydjsj.common.flexibleadapter;

import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPropertyAnimatorListener;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;

/**
 * Ends the add animation of one holder: the view is left fully shown at its place, and the
 * RecyclerView's item animator is told that the addition has finished.
 */
public class DefaultAddVpaListener implements ViewPropertyAnimatorListener {

    /**
     * The holder whose add is reported; each listener serves exactly one holder.
     */
    private final RecyclerView.ViewHolder holder;

    public DefaultAddVpaListener(RecyclerView.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onAnimationStart(View view) {
        SimpleItemAnimator animator = animatorOf(view);
        if (animator != null) {
            animator.dispatchAddStarting(holder);
        }
    }

    /**
     * A cancelled addition jumps to its end state: opaque and not moved.
     */
    @Override
    public void onAnimationCancel(View view) {
        view.setAlpha(1f);
        view.setTranslationY(0f);
    }

    @Override
    public void onAnimationEnd(View view) {
        view.setAlpha(1f);
        view.setTranslationY(0f);
        // Clears this listener from the view's animator, so a later animation of the same view
        // does not report this holder again.
        ViewCompat.animate(view).setListener(null);
        SimpleItemAnimator animator = animatorOf(view);
        if (animator != null) {
            // Skipped if the view was detached in the meantime, since animatorOf then returns
            // null.
            animator.dispatchAddFinished(holder);
        }
    }

    /**
     * The animator of the RecyclerView that holds the view, or null once the view is detached.
     */
    static SimpleItemAnimator animatorOf(View view) {
        if (view.getParent() instanceof RecyclerView) {
            RecyclerView.ItemAnimator animator = ((RecyclerView) view.getParent()).getItemAnimator();
            // Only SimpleItemAnimator offers the dispatch calls. Any other animator, or none,
            // gives null.
            if (animator instanceof SimpleItemAnimator) {
                return (SimpleItemAnimator) animator;
            }
        }
        return null;
    }
}
