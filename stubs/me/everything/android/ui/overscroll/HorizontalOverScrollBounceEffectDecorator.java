// Stand-in for overscroll-decor (me.everything.android.ui.overscroll): only the members this app uses.
package me.everything.android.ui.overscroll;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import me.everything.android.ui.overscroll.adapters.IOverScrollDecoratorAdapter;

/**
 * Lets a horizontally scrolling view be dragged past its ends and slides it back on release.
 * <p>
 * A horizontal drag that starts with the content at its start (finger moving right) or end (finger
 * moving left) moves the view itself: state {@link IOverScrollState#STATE_DRAG_START_SIDE} or
 * {@link IOverScrollState#STATE_DRAG_END_SIDE}, offset = the view's translation, positive on the
 * start side. On release the state becomes {@link IOverScrollState#STATE_BOUNCE_BACK}: the state
 * listener hears the change first, then the update listener gets the offset the view was released
 * at, then the decreasing offsets of the slide back; at offset 0 the state returns to
 * {@link IOverScrollState#STATE_IDLE}.
 */
public class HorizontalOverScrollBounceEffectDecorator implements IOverScrollDecor, View.OnTouchListener {
    private static final long BOUNCE_BACK_DURATION_MS = 400;

    private final IOverScrollDecoratorAdapter adapter;
    /** Share of the finger's movement applied while dragging away from the edge. */
    private final float touchDragRatioFwd;
    /** Share of the finger's movement applied while dragging back towards the edge. */
    private final float touchDragRatioBck;
    private final float decelerateFactor;

    private IOverScrollStateListener stateListener;
    private IOverScrollUpdateListener updateListener;
    private int state = IOverScrollState.STATE_IDLE;
    private float offset;
    private float lastX;

    /**
     * @param decelerateFactor how sharply the slide back slows down; its size is used
     */
    public HorizontalOverScrollBounceEffectDecorator(IOverScrollDecoratorAdapter adapter,
                                                     float touchDragRatioFwd, float touchDragRatioBck,
                                                     float decelerateFactor) {
        this.adapter = adapter;
        this.touchDragRatioFwd = touchDragRatioFwd;
        this.touchDragRatioBck = touchDragRatioBck;
        this.decelerateFactor = decelerateFactor;
        View view = adapter.getView();
        view.setOverScrollMode(View.OVER_SCROLL_NEVER);
        view.setOnTouchListener(this);
    }

    public void setOverScrollStateListener(IOverScrollStateListener listener) {
        stateListener = listener;
    }

    public void setOverScrollUpdateListener(IOverScrollUpdateListener listener) {
        updateListener = listener;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Raw (screen) coordinates: the view's own coordinates move with its translation.
        float x = event.getRawX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = x;
                return state == IOverScrollState.STATE_BOUNCE_BACK;
            case MotionEvent.ACTION_MOVE:
                float dx = x - lastX;
                lastX = x;
                return onMove(dx);
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (state == IOverScrollState.STATE_DRAG_START_SIDE
                        || state == IOverScrollState.STATE_DRAG_END_SIDE) {
                    bounceBack();
                    return true;
                }
                return state == IOverScrollState.STATE_BOUNCE_BACK;
            default:
                return state != IOverScrollState.STATE_IDLE;
        }
    }

    private boolean onMove(float dx) {
        if (state == IOverScrollState.STATE_BOUNCE_BACK) {
            return true;
        }
        if (state == IOverScrollState.STATE_IDLE) {
            if (dx > 0 && adapter.isInAbsoluteStart()) {
                setState(IOverScrollState.STATE_DRAG_START_SIDE);
            } else if (dx < 0 && adapter.isInAbsoluteEnd()) {
                setState(IOverScrollState.STATE_DRAG_END_SIDE);
            } else {
                return false;
            }
        }
        boolean startSide = state == IOverScrollState.STATE_DRAG_START_SIDE;
        boolean away = startSide ? dx > 0 : dx < 0;
        offset += dx * (away ? touchDragRatioFwd : touchDragRatioBck);
        if (startSide ? offset <= 0 : offset >= 0) {
            // Back at the edge: the content scrolls normally again.
            int dragState = state;
            moveTo(dragState, 0);
            setState(IOverScrollState.STATE_IDLE);
            return true;
        }
        moveTo(state, offset);
        return true;
    }

    private void bounceBack() {
        setState(IOverScrollState.STATE_BOUNCE_BACK);
        float from = offset;
        moveTo(IOverScrollState.STATE_BOUNCE_BACK, from);
        // The bounce back here is always a single 400 ms slide. The library's decorator first
        // plays a slow-down phase driven by the release velocity, and decelerateFactor shapes that
        // phase.
        ValueAnimator animator = ValueAnimator.ofFloat(from, 0f);
        animator.setDuration(BOUNCE_BACK_DURATION_MS);
        animator.setInterpolator(new DecelerateInterpolator(Math.max(1f, Math.abs(decelerateFactor))));
        animator.addUpdateListener(animation -> {
            // The release offset was reported above; the animator's first frame repeats it.
            if (animation.getAnimatedFraction() > 0f) {
                moveTo(IOverScrollState.STATE_BOUNCE_BACK, (Float) animation.getAnimatedValue());
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (offset != 0f) {
                    moveTo(IOverScrollState.STATE_BOUNCE_BACK, 0f);
                }
                setState(IOverScrollState.STATE_IDLE);
            }
        });
        animator.start();
    }

    private void moveTo(int reportedState, float newOffset) {
        offset = newOffset;
        adapter.getView().setTranslationX(newOffset);
        if (updateListener != null) {
            updateListener.onOverScrollUpdate(this, reportedState, newOffset);
        }
    }

    private void setState(int newState) {
        int oldState = state;
        state = newState;
        if (stateListener != null) {
            stateListener.onOverScrollStateChange(this, oldState, newState);
        }
    }
}
