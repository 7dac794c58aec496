/*
 * Supplies the info window for the picking map's centre marker and animates that marker.
 * getInfoWindow builds one TextView the first time it is called and reuses it afterwards. setTitle
 * changes the text of that same view at once. startJumpAnimation ends by calling showInfoWindow,
 * so the label reappears after each bounce.
 */
package com.fenvatia.cydjsj.thridparty.amaplocation;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.TranslateAnimation;
import com.blankj.utilcode.util.ConvertUtils;

/**
 * Info window of the centre pointer on the location picking map: a label saying whether the
 * picked point is the start ("这里出发") or the destination ("到这儿去", request code 1115).
 */
public class PoiInfoWindowAdapter implements AMap.InfoWindowAdapter {

    private final Context context;
    private String title;
    private TextView window;

    public PoiInfoWindowAdapter(Context context, int requestCode) {
        this.context = context;
        // Any request code other than 1115 gives the start label.
        this.title = requestCode == 1115 ? "到这儿去" : "这里出发";
    }

    public void setTitle(String title) {
        this.title = title;
        if (window != null) {
            window.setText(title);
        }
    }

    @Override
    public View getInfoWindow(Marker marker) {
        if (window == null) {
            window = new TextView(context);
            // Gives 8 dp vertical and 16 dp horizontal padding around white text on a mostly
            // opaque dark grey background.
            int padding = ConvertUtils.dp2px(8);
            window.setPadding(padding * 2, padding, padding * 2, padding);
            window.setGravity(Gravity.CENTER);
            window.setTextColor(Color.WHITE);
            window.setBackgroundColor(Color.argb(0xcc, 0x33, 0x33, 0x33));
        }
        // The text is set on every call, so a title changed before the window existed still shows.
        window.setText(title);
        return window;
    }

    /**
     * The whole window comes from getInfoWindow, so there are no separate contents.
     */
    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    /**
     * Bounces the marker up (towards a point 60dp above it) and back, then shows its info window.
     */
    public void startJumpAnimation(AMap aMap, final Marker marker) {
        if (aMap == null || marker == null) {
            return;
        }
        Point point = aMap.getProjection().toScreenLocation(marker.getPosition());
        // Screen y grows downward, so subtracting moves the point up; converting it back gives a
        // map coordinate 60 dp above the marker at the current zoom.
        point.y -= ConvertUtils.dp2px(60);
        LatLng target = aMap.getProjection().fromScreenLocation(point);
        // Traced: at input 0.25 the interpolator gives 0.375, and at 0.75 about 0.067. The marker
        // climbs smoothly and drops back faster, starting and ending at 0, where it began.
        TranslateAnimation animation = new TranslateAnimation(target);
        // Rises half way to the target by the middle of the run and falls back by its end.
        animation.setInterpolator(input -> (float) (input <= 0.5
                ? 0.5 - 2 * (0.5 - input) * (0.5 - input)
                : 0.5 - Math.sqrt((input - 0.5f) * (1.5f - input))));
        animation.setDuration(600);
        marker.setAnimation(animation);
        // The listener is set before startAnimation, and its end callback is what shows the info
        // window.
        marker.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart() {
            }

            @Override
            public void onAnimationEnd() {
                marker.showInfoWindow();
            }
        });
        marker.startAnimation();
    }
}
