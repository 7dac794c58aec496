// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): only the members this app uses.
package net.lucode.hackware.magicindicator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

/**
 * Drives a MagicIndicator without a ViewPager: handlePageSelected selects a tab and animates the
 * indicator from the previous tab to it.
 */
public class FragmentContainerHelper {
    private final MagicIndicator magicIndicator;
    private int lastSelectedIndex = -1;
    private int duration = 150;
    private Interpolator interpolator = new AccelerateDecelerateInterpolator();
    private ValueAnimator scrollAnimator;

    public FragmentContainerHelper(MagicIndicator magicIndicator) {
        this.magicIndicator = magicIndicator;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    /** Selects tab index; the first call, or the tab already selected, moves without animation. */
    public void handlePageSelected(final int index) {
        if (scrollAnimator != null) {
            scrollAnimator.cancel();
            scrollAnimator = null;
        }
        int from = lastSelectedIndex;
        lastSelectedIndex = index;
        magicIndicator.onPageSelected(index);
        if (from < 0 || from == index) {
            magicIndicator.onPageScrolled(index, 0f, 0);
            return;
        }
        ValueAnimator animator = ValueAnimator.ofFloat(from, index);
        animator.setDuration(duration);
        animator.setInterpolator(interpolator);
        animator.addUpdateListener(animation -> {
            float value = (Float) animation.getAnimatedValue();
            int position = (int) Math.floor(value);
            magicIndicator.onPageScrolled(position, value - position, 0);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                magicIndicator.onPageScrolled(index, 0f, 0);
            }
        });
        scrollAnimator = animator;
        animator.start();
    }
}
