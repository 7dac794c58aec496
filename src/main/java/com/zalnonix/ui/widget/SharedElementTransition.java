/*
 * Groups three platform transitions into one set that starts them all at once. The shared view's
 * position and size, its transform and its image matrix therefore animate in step.
 */
package com.zalnonix.ui.widget;

import android.annotation.TargetApi;
import android.os.Build;
import android.transition.ChangeBounds;
import android.transition.ChangeImageTransform;
import android.transition.ChangeTransform;
import android.transition.TransitionSet;

/**
 * Shared-element transition for a header picture: the view's bounds, its transform and the image
 * matrix inside it change together, so the picture moves and scales from the list into the
 * header. Path motion, interpolator and targets set on it apply to all three.
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class SharedElementTransition extends TransitionSet {

    public SharedElementTransition() {
        // ORDERING_TOGETHER starts all three children at the same moment. Sequential ordering
        // would run them one after another, so bounds would move before the image scaled.
        setOrdering(ORDERING_TOGETHER);
        addTransition(new ChangeBounds());
        addTransition(new ChangeTransform());
        addTransition(new ChangeImageTransform());
    }
}
