/*
 * Follows the remove animation of one RecyclerView holder and reports its start and end to the
 * item animator, which it finds through DefaultAddVpaListener.animatorOf.
 */
package com.fenvatia.cydjsj.common.flexibleadapter;

import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPropertyAnimatorListener;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;

/**
 * Ends the remove animation of one holder: the view gets its normal look back for reuse, and the
 * RecyclerView's item animator is told that the removal has finished, so the view is taken away.
 */
public class DefaultRemoveVpaListener implements ViewPropertyAnimatorListener {

    private final RecyclerView.ViewHolder holder;

    public DefaultRemoveVpaListener(RecyclerView.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onAnimationStart(View view) {
        SimpleItemAnimator animator = DefaultAddVpaListener.animatorOf(view);
        if (animator != null) {
            animator.dispatchRemoveStarting(holder);
        }
    }

    /**
     * A cancelled removal restores the view, since the holder may be bound again.
     */
    @Override
    public void onAnimationCancel(View view) {
        view.setAlpha(1f);
        view.setTranslationY(0f);
    }

    @Override
    public void onAnimationEnd(View view) {
        // Resetting before the dispatch means the view is already back to normal when the animator
        // lets the holder go.
        view.setAlpha(1f);
        view.setTranslationY(0f);
        // Detaches this listener, so the next animation on this view runs without it.
        ViewCompat.animate(view).setListener(null);
        // Null when the view has left the RecyclerView, and the finish is then not reported.
        SimpleItemAnimator animator = DefaultAddVpaListener.animatorOf(view);
        if (animator != null) {
            animator.dispatchRemoveFinished(holder);
        }
    }
}
