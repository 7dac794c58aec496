// Stand-in for the AMap SDK's com.amap.api.maps.AMap. There is no renderer: the camera, markers
// and lines are kept as state, and the loaded and camera callbacks are posted to the main thread
// as the real map reports them after drawing.
package com.amap.api.maps;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    private static final float MIN_ZOOM = 3f;
    private static final float MAX_ZOOM = 20f;

    private final View view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 10f);
    private OnCameraChangeListener cameraChangeListener;
    private InfoWindowAdapter infoWindowAdapter;
    private MyLocationStyle myLocationStyle;
    private boolean myLocationEnabled;
    private boolean trafficEnabled;
    private boolean mapTextShown = true;
    private boolean destroyed;

    AMap(View view) {
        this.view = view;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public Projection getProjection() {
        return new Projection(camera, view.getWidth(), view.getHeight());
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    /** Reports the map loaded on the main thread, also when set after the view is ready. */
    public void setOnMapLoadedListener(final OnMapLoadedListener listener) {
        if (listener != null) {
            handler.post(() -> {
                if (!destroyed) {
                    listener.onMapLoaded();
                }
            });
        }
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        this.cameraChangeListener = listener;
    }

    public void moveCamera(CameraUpdate update) {
        apply(update);
    }

    /** Moves the camera once the duration has passed, then reports it finished. */
    public void animateCamera(final CameraUpdate update, long durationMs, final CancelableCallback callback) {
        // The camera jumps once after durationMs and the move is reported once, whereas AMap
        // animates in steps and calls onCameraChange along the way.
        handler.postDelayed(() -> {
            if (destroyed) {
                return;
            }
            apply(update);
            if (callback != null) {
                callback.onFinish();
            }
        }, durationMs);
    }

    private void apply(CameraUpdate update) {
        LatLng target = camera.target;
        float zoom = camera.zoom;
        if (update.bounds != null) {
            LatLngBounds b = update.bounds;
            target = new LatLng((b.southwest.latitude + b.northeast.latitude) / 2,
                    (b.southwest.longitude + b.northeast.longitude) / 2);
            zoom = fitZoom(b, update, zoom);
        } else {
            if (update.target != null) {
                target = update.target;
            }
            if (!Float.isNaN(update.zoom)) {
                zoom = update.zoom;
            }
        }
        camera = new CameraPosition(target, Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom)));
        for (Marker marker : new ArrayList<>(markers)) {
            marker.onCameraMoved();
        }
        final CameraPosition moved = camera;
        handler.post(() -> {
            if (cameraChangeListener != null && !destroyed) {
                cameraChangeListener.onCameraChange(moved);
                cameraChangeListener.onCameraChangeFinish(moved);
            }
        });
    }

    /** The largest zoom at which the box fits inside the view less its padding. */
    private float fitZoom(LatLngBounds b, CameraUpdate update, float current) {
        double width = view.getWidth() - update.paddingLeft - update.paddingRight;
        double height = view.getHeight() - update.paddingTop - update.paddingBottom;
        double lngSpan = b.northeast.longitude - b.southwest.longitude;
        double latSpan = b.northeast.latitude - b.southwest.latitude;
        if (width <= 0 || height <= 0 || (lngSpan <= 0 && latSpan <= 0)) {
            return current;
        }
        double scale = Math.min(lngSpan > 0 ? width / lngSpan : Double.MAX_VALUE,
                latSpan > 0 ? height / latSpan : Double.MAX_VALUE);
        // Treats a 256-pixel world as 360 degrees on both axes, with latitude linear; AMap's
        // Mercator projection stretches latitude away from the equator, so its fitted zoom
        // differs. For example, a 1080-px wide view over 0.1° of longitude gives 1080 / 0.1 =
        // 10800, times 360 / 256 = 15187.5, and log2 of that is about 13.89.
        return (float) (Math.log(scale * 360 / 256) / Math.log(2));
    }

    public Marker addMarker(MarkerOptions options) {
        return new Marker(this, markers, options);
    }

    /** Adds the markers; with moveToCenter the camera is fitted to them. */
    public ArrayList<Marker> addMarkers(ArrayList<MarkerOptions> options, boolean moveToCenter) {
        ArrayList<Marker> added = new ArrayList<>();
        LatLngBounds.Builder bounds = new LatLngBounds.Builder();
        for (MarkerOptions option : options) {
            added.add(addMarker(option));
            if (option.getPosition() != null) {
                bounds.include(option.getPosition());
            }
        }
        if (moveToCenter && !added.isEmpty()) {
            moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 0));
        }
        return added;
    }

    public Polyline addPolyline(PolylineOptions options) {
        return new Polyline(polylines, options);
    }

    /** Removes every marker and line. */
    public void clear() {
        for (Marker marker : new ArrayList<>(markers)) {
            marker.destroy();
        }
        polylines.clear();
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        this.infoWindowAdapter = adapter;
    }

    public InfoWindowAdapter getInfoWindowAdapter() {
        return infoWindowAdapter;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        this.myLocationStyle = style;
    }

    /**
     * Only the flag is kept; AMap's map also draws the user's position dot. Traffic and map text
     * below are likewise stored but not drawn.
     */
    public void setMyLocationEnabled(boolean enabled) {
        this.myLocationEnabled = enabled;
    }

    public void setTrafficEnabled(boolean enabled) {
        this.trafficEnabled = enabled;
    }

    public void showMapText(boolean show) {
        this.mapTextShown = show;
    }

    /** Called by the view's onDestroy: drops the content and pending callbacks. */
    void destroy() {
        destroyed = true;
        clear();
        handler.removeCallbacksAndMessages(null);
    }

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface CancelableCallback {
        void onFinish();
    }
}
