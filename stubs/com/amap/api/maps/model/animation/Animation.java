// Stand-in for the AMap SDK's com.amap.api.maps.model.animation.Animation: a marker animation's
// duration and easing.
package com.amap.api.maps.model.animation;

import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

public abstract class Animation {
    private long duration = 500L;
    private Interpolator interpolator = new LinearInterpolator();

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getDuration() {
        return duration;
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    public Interpolator getInterpolator() {
        return interpolator;
    }

    public interface AnimationListener {
        void onAnimationStart();

        void onAnimationEnd();
    }
}
