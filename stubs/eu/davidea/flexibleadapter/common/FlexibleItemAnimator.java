// Stand-in for FlexibleAdapter 5 (eu.davidea:flexibleadapter): item animator whose add and
// remove animations are written by subclasses.
package eu.davidea.flexibleadapter.common;

import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * Removals and additions are animated by the subclass hooks (numbered in the order they run);
 * moves and changes are shown at once. The subclass's animation listener ends each animation with
 * dispatchRemoveFinished/dispatchAddFinished, which this class counts down.
 */
public abstract class FlexibleItemAnimator extends SimpleItemAnimator {

    protected Interpolator mInterpolator = new LinearInterpolator();

    private final List<RecyclerView.ViewHolder> mPendingRemovals = new ArrayList<>();
    private final List<RecyclerView.ViewHolder> mPendingAdditions = new ArrayList<>();
    private final List<RecyclerView.ViewHolder> mRemoveAnimations = new ArrayList<>();
    private final List<RecyclerView.ViewHolder> mAddAnimations = new ArrayList<>();

    /** Starts the remove animation of the holder; index counts the removals of this pass. */
    protected abstract void animateRemoveImpl(RecyclerView.ViewHolder holder, int index);

    /**
     * Puts the view in the state the add animation starts from.
     *
     * @return false to show the item at once, without an add animation
     */
    protected abstract boolean preAnimateAddImpl(RecyclerView.ViewHolder holder);

    /** Starts the add animation of the holder; index counts the additions of this pass. */
    protected abstract void animateAddImpl(RecyclerView.ViewHolder holder, int index);

    @Override
    public boolean animateRemove(RecyclerView.ViewHolder holder) {
        endAnimation(holder);
        mPendingRemovals.add(holder);
        return true;
    }

    @Override
    public boolean animateAdd(RecyclerView.ViewHolder holder) {
        endAnimation(holder);
        if (!preAnimateAddImpl(holder)) {
            dispatchAddFinished(holder);
            return false;
        }
        mPendingAdditions.add(holder);
        return true;
    }

    @Override
    public boolean animateMove(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        // Moves are shown at once here, with no animation, unlike the library's
        // FlexibleItemAnimator, which slides moved rows as RecyclerView's DefaultItemAnimator
        // does.
        dispatchMoveFinished(holder);
        return false;
    }

    @Override
    public boolean animateChange(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder,
                                 int fromLeft, int fromTop, int toLeft, int toTop) {
        // Changes also end at once here, with no crossfade between the old and new holder, unlike
        // the library's animator.
        dispatchChangeFinished(oldHolder, true);
        if (newHolder != null && newHolder != oldHolder) {
            dispatchChangeFinished(newHolder, false);
        }
        return false;
    }

    @Override
    public void runPendingAnimations() {
        List<RecyclerView.ViewHolder> removals = new ArrayList<>(mPendingRemovals);
        List<RecyclerView.ViewHolder> additions = new ArrayList<>(mPendingAdditions);
        mPendingRemovals.clear();
        mPendingAdditions.clear();
        for (int i = 0; i < removals.size(); i++) {
            mRemoveAnimations.add(removals.get(i));
            animateRemoveImpl(removals.get(i), i);
        }
        for (int i = 0; i < additions.size(); i++) {
            mAddAnimations.add(additions.get(i));
            animateAddImpl(additions.get(i), i);
        }
    }

    @Override
    public void onRemoveFinished(RecyclerView.ViewHolder item) {
        mRemoveAnimations.remove(item);
        dispatchFinishedWhenDone();
    }

    @Override
    public void onAddFinished(RecyclerView.ViewHolder item) {
        mAddAnimations.remove(item);
        dispatchFinishedWhenDone();
    }

    /**
     * Cancels the holder's animation; one that was never started, or whose listener could not
     * report back, is finished here with the view reset.
     */
    @Override
    public void endAnimation(RecyclerView.ViewHolder item) {
        ViewCompat.animate(item.itemView).cancel();
        if (mPendingRemovals.remove(item) | mRemoveAnimations.contains(item)) {
            resetView(item.itemView);
            dispatchRemoveFinished(item);
        }
        if (mPendingAdditions.remove(item) | mAddAnimations.contains(item)) {
            resetView(item.itemView);
            dispatchAddFinished(item);
        }
        dispatchFinishedWhenDone();
    }

    @Override
    public void endAnimations() {
        List<RecyclerView.ViewHolder> all = new ArrayList<>(mPendingRemovals);
        all.addAll(mPendingAdditions);
        all.addAll(mRemoveAnimations);
        all.addAll(mAddAnimations);
        for (RecyclerView.ViewHolder holder : all) {
            endAnimation(holder);
        }
        dispatchAnimationsFinished();
    }

    @Override
    public boolean isRunning() {
        return !mPendingRemovals.isEmpty() || !mPendingAdditions.isEmpty()
                || !mRemoveAnimations.isEmpty() || !mAddAnimations.isEmpty();
    }

    private void dispatchFinishedWhenDone() {
        if (!isRunning()) {
            dispatchAnimationsFinished();
        }
    }

    private static void resetView(View view) {
        view.setAlpha(1f);
        view.setTranslationX(0f);
        view.setTranslationY(0f);
    }
}
