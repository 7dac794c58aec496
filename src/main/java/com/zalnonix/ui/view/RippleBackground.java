/*
 * A RelativeLayout that animates its first two children as a ripple behind a pulsing view. After
 * inflation it builds two endlessly reversing 600 ms animations, played together with a
 * decelerating interpolator. Child 1 scales between 0.75 and 1.0, while child 0 scales from 1.2 to
 * 1.0 and fades up to half opacity. startRippleAnimation and stopRippleAnimation toggle them, and
 * the running flag makes repeated calls do nothing.
 */
package com.zalnonix.ui.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;

import com.zalnonix.ui.R;

import java.util.ArrayList;

public class RippleBackground extends RelativeLayout {
	private AnimatorSet animatorSet;
	private ArrayList<Animator> animators;
	private boolean running = false;
	private ArrayList<View> rippleViews = new ArrayList<>();

	/**
	 * Length in milliseconds of one pass of each looping animation; read when onFinishInflate
	 * builds them.
	 */
	int duration = 600;

	public RippleBackground(Context context) {
		super(context);
	}

	public RippleBackground(Context context, AttributeSet attrs) {
		super(context, attrs);
		initAttributes(context, attrs);
	}

	public RippleBackground(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initAttributes(context, attrs);
	}

	/**
	 * Creates the animator set and list that onFinishInflate fills. It returns early in the layout
	 * editor, and a null attribute set throws.
	 */
	private void initAttributes(Context context, AttributeSet attrs) {
		if (isInEditMode()) return;

		if (null == attrs) {
			throw new IllegalArgumentException("Attributes should be provided to this view,");
		}

		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RippleBackground);

		a.recycle();
		animatorSet = new AnimatorSet();
		animatorSet.setInterpolator(new DecelerateInterpolator());
		animators = new ArrayList<>();
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();

		int delay = 0;

		// 水波纹背景展开动画
		ObjectAnimator pulseAnim = ObjectAnimator.ofPropertyValuesHolder(getChildAt(1),
		  PropertyValuesHolder.ofFloat("ScaleX", 0.75f, 1.0f),
		  PropertyValuesHolder.ofFloat("ScaleY", 0.75f, 1.0f));
		pulseAnim.setRepeatCount(ObjectAnimator.INFINITE);
		pulseAnim.setRepeatMode(ObjectAnimator.REVERSE);
		pulseAnim.setStartDelay(delay);
		pulseAnim.setDuration(duration);
		animators.add(pulseAnim);

		// Child 0 is kept in rippleViews so start and stop can show or hide it.
		View rippleView = getChildAt(0);
		rippleViews.add(rippleView);
		ObjectAnimator rippleAnim = ObjectAnimator.ofPropertyValuesHolder(rippleView,
		  PropertyValuesHolder.ofFloat("ScaleX", 1.2f, 1.0f),
		  PropertyValuesHolder.ofFloat("ScaleY", 1.2f, 1.0f),
		  PropertyValuesHolder.ofFloat("Alpha", 0.0f, 0.5f));
		rippleAnim.setRepeatCount(ObjectAnimator.INFINITE);
		rippleAnim.setRepeatMode(ObjectAnimator.REVERSE);
		rippleAnim.setStartDelay(delay);
		rippleAnim.setDuration(duration);
		animators.add(rippleAnim);

		animatorSet.playTogether(animators);
	}

	/**
	 * When not running, shows the ripple views before starting the set, then records the running
	 * state.
	 */
	public void startRippleAnimation() {
		if (!isRippleAnimationRunning()) {
			for (View ripple : rippleViews) {
				ripple.setVisibility(VISIBLE);
			}

			animatorSet.start();
			running = true;
		}
	}

	public void stopRippleAnimation() {
		if (isRippleAnimationRunning()) {
			for (View ripple : rippleViews) {
				ripple.setVisibility(GONE);
			}
			// After the set ends, a 10 ms pulse from 0.75 to 1.0 runs so child 1 settles at full
			// size.
			animatorSet.end();

			int delay = 0;

			// 水波纹背景展开动画
			ObjectAnimator pulseAnim = ObjectAnimator.ofPropertyValuesHolder(getChildAt(1),
			  PropertyValuesHolder.ofFloat("ScaleX", 0.75f, 1.0f),
			  PropertyValuesHolder.ofFloat("ScaleY", 0.75f, 1.0f));
			pulseAnim.setStartDelay(delay);
			pulseAnim.setDuration(10);
			pulseAnim.start();

			running = false;
		}
	}

	public boolean isRippleAnimationRunning() {
		return running;
	}
}
