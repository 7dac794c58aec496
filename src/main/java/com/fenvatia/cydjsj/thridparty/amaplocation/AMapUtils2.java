/*
 * Static, stateless helpers that the map screens call around an AMap instance. The camera and
 * marker methods do nothing when the map (and, in most of them, the point) is null, instead of
 * throwing. The marker methods return the marker the caller should keep, so callers store the
 * result and pass it back on the next call. The formatting methods turn metres and seconds into
 * Chinese display strings. startSingleLocation hands back its location client in the same way.
 */
package com.fenvatia.cydjsj.thridparty.amaplocation;

import android.content.Context;
import android.graphics.Point;
import android.location.LocationManager;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.trace.TraceLocation;
import com.fenvatia.cydjsj.app.DrApp;
import com.fenvatia.cydjsj.order.bean.OrderTraceBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Map helpers shared by the map screens: camera moves, markers, coordinate conversion, distance
 * and time texts, and single location fixes.
 */
public class AMapUtils2 {

    /**
     * Zoom used when the camera is centred on one point.
     */
    private static final float DEFAULT_ZOOM = 16f;

    /**
     * Centres the camera on the point at the default zoom. A null map or point is ignored.
     */
    public static void moveCamera(AMap aMap, LatLng latLng) {
        if (aMap != null && latLng != null) {
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, DEFAULT_ZOOM));
        }
    }

    /**
     * Centres the camera on the point and keeps the zoom.
     */
    public static void moveCameraWithoutZoom(AMap aMap, LatLng latLng) {
        if (aMap != null && latLng != null) {
            aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
        }
    }

    /**
     * Moves the camera to the point and zoom over durationMillis.
     */
    public static void animateCamera(AMap aMap, LatLng latLng, float zoom, long durationMillis) {
        if (aMap != null && latLng != null) {
            aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom), durationMillis, null);
        }
    }

    /**
     * Fits the camera to the bounds, keeping the given pixel margins free on each side.
     */
    public static void moveCameraNewLatLngBoundsRect(AMap aMap, LatLngBounds bounds, int left, int right, int top, int bottom) {
        if (aMap != null && bounds != null) {
            aMap.moveCamera(CameraUpdateFactory.newLatLngBoundsRect(bounds, left, right, top, bottom));
        }
    }

    /**
     * The box around the points; null when there are none.
     */
    public static LatLngBounds getLatLngBounds(List<LatLng> points) {
        // Null or empty input gives null, which moveCameraNewLatLngBoundsRect ignores; a single
        // point gives a box of zero size around that point.
        if (points == null || points.isEmpty()) {
            return null;
        }
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (LatLng point : points) {
            builder.include(point);
        }
        return builder.build();
    }

    public static Marker addMarkerInScreenCenter(AMap aMap, Marker marker, int iconRes) {
        return addMarkerInScreenCenter(aMap, marker, iconRes, true);
    }

    /**
     * Replaces the marker with one pinned to the centre of the map view, so it stays there while
     * the map moves underneath. With showInfoWindow its info window is shown.
     */
    public static Marker addMarkerInScreenCenter(AMap aMap, Marker marker, int iconRes, boolean showInfoWindow) {
        if (aMap == null) {
            return marker;
        }
        if (marker != null) {
            // The old marker is destroyed even if the new one sits at the same spot, so the caller
            // must replace its reference with the returned marker.
            marker.destroy();
        }
        // The position is taken from the current camera target and turned into screen pixels
        // before the marker is added, so the marker lands at the view's centre as the camera is
        // now.
        LatLng center = aMap.getCameraPosition().target;
        Point screenPoint = aMap.getProjection().toScreenLocation(center);
        Marker centerMarker = aMap.addMarker(new MarkerOptions()
                .anchor(0.5f, 0.5f)
                .position(center)
                .icon(BitmapDescriptorFactory.fromResource(iconRes)));
        centerMarker.setPositionByPixels(screenPoint.x, screenPoint.y);
        if (showInfoWindow) {
            centerMarker.showInfoWindow();
        }
        return centerMarker;
    }

    /**
     * Adds a marker at the point, or moves the given one there. A null map returns the marker as
     * it was.
     */
    public static Marker addOrShowMarker(AMap aMap, Marker marker, int iconRes, LatLng latLng) {
        // A null point also leaves the marker untouched. iconRes is used only when a new marker is
        // created, so moving an existing marker keeps its icon.
        if (aMap == null || latLng == null) {
            return marker;
        }
        if (marker == null) {
            return aMap.addMarker(new MarkerOptions()
                    .anchor(0.5f, 0.5f)
                    .position(latLng)
                    .icon(BitmapDescriptorFactory.fromResource(iconRes)));
        }
        marker.setPosition(latLng);
        return marker;
    }

    /**
     * Copies latitude and longitude between the map SDK and search SDK point types; null maps to
     * null in both directions.
     */
    public static LatLng convertToLatLng(LatLonPoint point) {
        return point == null ? null : new LatLng(point.getLatitude(), point.getLongitude());
    }

    public static LatLonPoint convertToLatLonPoint(LatLng latLng) {
        return latLng == null ? null : new LatLonPoint(latLng.latitude, latLng.longitude);
    }

    /**
     * Metres as text: "850米" below a kilometre, otherwise kilometres to one place, "12.3公里".
     */
    public static String getFriendlyLength(int metres) {
        // For example, 999 gives "999米", 1000 gives "1.0公里" and 12345 gives "12.3公里". Locale.US
        // keeps the decimal point a dot on devices whose locale uses a comma.
        if (metres < 1000) {
            return metres + "米";
        }
        return String.format(Locale.US, "%.1f公里", metres / 1000.0);
    }

    /**
     * A travel time in seconds as text, rounded up to whole minutes: "25分钟", "1小时5分钟".
     */
    public static String getFriendlyTime(int seconds) {
        // Adding 59 before the integer division rounds up. 61 s gives 120/60 = 2 minutes; 3900 s
        // gives 65 minutes, shown as "1小时5分钟"; 0 s gives "0分钟".
        int minutes = (seconds + 59) / 60;
        if (minutes < 60) {
            return minutes + "分钟";
        }
        return (minutes / 60) + "小时" + (minutes % 60) + "分钟";
    }

    /**
     * An elapsed time in seconds as a running clock: "05分09秒", "1小时05分09秒".
     */
    public static String getFriendlyTime2(long seconds) {
        // Traced with 3909 s: hours is 1, then 3909 % 3600 = 309 gives 5 minutes and 9 seconds, so
        // the text is "1小时05分09秒". Minutes and seconds are padded to two digits; hours are not.
        long hours = seconds / 3600;
        long minutes = seconds % 3600 / 60;
        long secs = seconds % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%d小时%02d分%02d秒", hours, minutes, secs);
        }
        return String.format(Locale.US, "%02d分%02d秒", minutes, secs);
    }

    /**
     * The trace points in the form trace correction takes; speed and bearing are not recorded,
     * so they are 0.
     */
    public static List<TraceLocation> convertTraceLocationListByTraceBean(List<OrderTraceBean> traceBeans) {
        // A null list gives an empty list rather than null, and each bean's own time is kept as
        // the point's timestamp.
        List<TraceLocation> locations = new ArrayList<>();
        if (traceBeans != null) {
            for (OrderTraceBean bean : traceBeans) {
                locations.add(new TraceLocation(bean.getLatitude(), bean.getLongitude(), 0f, 0f, bean.getTime()));
            }
        }
        return locations;
    }

    public static boolean isGPSOpen(Context context) {
        // Checks only the GPS provider, so a device with network location on but GPS off reports
        // false; a missing location service also gives false.
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * Requests one high-accuracy fix for the listener. Without a client one is made on the app
     * context; the client used is returned.
     */
    public static AMapLocationClient startSingleLocation(AMapLocationClient client, AMapLocationListener listener) {
        // The returned client must be kept and passed back, so that later calls reuse it instead
        // of creating a new client for every fix.
        if (client == null) {
            client = new AMapLocationClient(DrApp.getInstance());
        }
        // The option and the listener are replaced on every call. Any option set earlier on a
        // reused client is overwritten with once-only, high-accuracy, address-on.
        client.setLocationOption(new AMapLocationClientOption()
                .setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
                .setOnceLocation(true)
                .setNeedAddress(true));
        client.setLocationListener(listener);
        client.startLocation();
        return client;
    }
}
