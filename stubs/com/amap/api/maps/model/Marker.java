// Stand-in for the AMap SDK's com.amap.api.maps.model.Marker: a point kept on its map as state.
package com.amap.api.maps.model;

import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.TranslateAnimation;

import java.util.List;

public class Marker {
    private final AMap map;
    private final List<Marker> owner;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private LatLng position;
    private BitmapDescriptor icon;
    private float zIndex;
    private float rotateAngle;
    private boolean infoWindowEnable = true;
    private View infoWindow;
    private Point screenPosition;
    private Animation animation;
    private Animation.AnimationListener animationListener;

    /** Created by AMap.addMarker, which passes its list of markers. */
    public Marker(AMap map, List<Marker> owner, MarkerOptions options) {
        this.map = map;
        this.owner = owner;
        this.position = options.position;
        this.icon = options.icon;
        owner.add(this);
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
        screenPosition = null;
    }

    /**
     * Pins the marker to a screen point: it then stays there while the camera moves, so its
     * position follows the map under that point.
     */
    public void setPositionByPixels(int x, int y) {
        screenPosition = new Point(x, y);
        position = map.getProjection().fromScreenLocation(screenPosition);
    }

    /** Called by the map after a camera move. */
    public void onCameraMoved() {
        if (screenPosition != null) {
            position = map.getProjection().fromScreenLocation(screenPosition);
        }
    }

    /**
     * Z-index and rotation are only stored here; nothing is drawn.
     */
    public void setZIndex(float zIndex) {
        this.zIndex = zIndex;
    }

    public void setInfoWindowEnable(boolean enable) {
        this.infoWindowEnable = enable;
        if (!enable) {
            infoWindow = null;
        }
    }

    /** Asks the map's info window adapter for the window, as the renderer would before drawing. */
    public void showInfoWindow() {
        // Only builds and keeps the view; nothing is drawn, whereas the SDK shows the window above
        // the marker.
        AMap.InfoWindowAdapter adapter = map.getInfoWindowAdapter();
        if (infoWindowEnable && adapter != null) {
            View window = adapter.getInfoWindow(this);
            infoWindow = window != null ? window : adapter.getInfoContents(this);
        }
    }

    public void setAnimation(Animation animation) {
        this.animation = animation;
    }

    public void setAnimationListener(Animation.AnimationListener listener) {
        this.animationListener = listener;
    }

    /**
     * Runs the set animation on the main thread: start is reported first, and after the duration
     * the marker takes its end position and the end is reported.
     */
    public boolean startAnimation() {
        // Unlike the SDK, which moves the marker frame by frame, no in-between positions are set:
        // the marker jumps to the end after the duration.
        final Animation running = animation;
        if (running == null) {
            return false;
        }
        final LatLng from = position;
        handler.post(() -> {
            if (animationListener != null) {
                animationListener.onAnimationStart();
            }
        });
        handler.postDelayed(() -> {
            if (running instanceof TranslateAnimation && from != null) {
                position = ((TranslateAnimation) running).positionAt(from, 1f);
            }
            if (animationListener != null) {
                animationListener.onAnimationEnd();
            }
        }, running.getDuration());
        return true;
    }

    /** Removes the marker from its map. */
    public void destroy() {
        owner.remove(this);
        handler.removeCallbacksAndMessages(null);
        infoWindow = null;
    }

    /** Turns the icon anticlockwise by the given degrees (used for the compass heading). */
    public void setRotateAngle(float rotateAngle) {
        this.rotateAngle = rotateAngle;
    }
}
