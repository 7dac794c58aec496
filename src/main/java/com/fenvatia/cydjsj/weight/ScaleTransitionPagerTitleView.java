/*
 * Pager tab title that scales with the indicator's scroll progress, after the superclass has
 * applied its colour change.
 */
package com.fenvatia.cydjsj.weight;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * Tab title that grows to full size as it becomes the selected tab and shrinks to MIN_SCALE as it
 * stops being it, on top of the colour change of SimplePagerTitleView.
 */
public class ScaleTransitionPagerTitleView extends SimplePagerTitleView {

    /**
     * Scale of a title that is not selected.
     */
    private static final float MIN_SCALE = 0.8f;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.onEnter(index, totalCount, enterPercent, leftToRight);
        // Scale rises linearly from MIN_SCALE to 1 as enterPercent goes from 0 to 1; at 0.5 it is
        // 0.8 + 0.2*0.5 = 0.9.
        setScale(MIN_SCALE + (1.0f - MIN_SCALE) * enterPercent);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        super.onLeave(index, totalCount, leavePercent, leftToRight);
        // The reverse of onEnter, falling from 1 to MIN_SCALE; at leavePercent 0.25 it is 1 -
        // 0.2*0.25 = 0.95.
        setScale(1.0f + (MIN_SCALE - 1.0f) * leavePercent);
    }

    private void setScale(float scale) {
        setScaleX(scale);
        setScaleY(scale);
    }
}
