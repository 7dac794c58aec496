// Stand-in for the AMap SDK's com.amap.api.navi.AMapNavi. There is no navigation engine: a route
// runs in straight legs from the start through the way points to the end, and guidance follows
// location fixes from the location stand-in (or, in emulator mode, a position moved along the
// route once a second). Remaining distances are great-circle metres; times assume 30 km/h.
// Spoken guidance is a prompt at the start (route length and time) and one on arrival.
// Callbacks come on the main thread.
package com.amap.api.navi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.enums.NaviType;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class AMapNavi {
    /** Route calculation errors: no start (and no fix to start from), no end. */
    public static final int ERROR_START_POINT = 3;
    public static final int ERROR_END_POINT = 6;
    private static final float ARRIVAL_METRES = 30f;
    private static final double AVERAGE_SPEED = 30 / 3.6;
    private static AMapNavi instance;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<AMapNaviListener> listeners = new ArrayList<>();
    private final List<NaviLatLng> route = new ArrayList<>();
    private int nextPoint;
    private int routeId;
    private boolean gpsStarted;
    private boolean navigating;
    private boolean emulating;
    private int emulatorSpeed = 60;
    private NaviLatLng lastPosition;
    private AMapLocationClient locationClient;

    private AMapNavi(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized AMapNavi getInstance(Context context) {
        if (instance == null) {
            instance = new AMapNavi(context);
        }
        return instance;
    }

    /** The route of the live navigator, for the navigation view's overview. */
    static List<NaviLatLng> currentRoute() {
        return instance == null ? Collections.<NaviLatLng>emptyList() : new ArrayList<>(instance.route);
    }

    /** A new listener is told that the navigator is ready. */
    public void addAMapNaviListener(final AMapNaviListener listener) {
        if (listener == null || listeners.contains(listener)) {
            return;
        }
        listeners.add(listener);
        handler.post(() -> {
            if (listeners.contains(listener)) {
                listener.onInitNaviSuccess();
            }
        });
        updateLocating();
    }

    /** When the last listener goes, locating and guidance stop. */
    public void removeAMapNaviListener(AMapNaviListener listener) {
        listeners.remove(listener);
        if (listeners.isEmpty()) {
            gpsStarted = false;
            stopNavi();
        }
        updateLocating();
    }

    /** The stand-in has no voice of its own. */
    public void setUseInnerVoice(boolean useInnerVoice) {
    }

    /** km/h of the simulated drive. */
    public void setEmulatorNaviSpeed(int speed) {
        this.emulatorSpeed = speed;
    }

    /**
     * Combines the route preferences into a strategy (one bit each, in argument order).
     * Avoiding and preferring highways at once is contradictory and throws.
     */
    public int strategyConvert(boolean avoidCongestion, boolean avoidHighway, boolean avoidCost,
                               boolean avoidFerry, boolean prioritiseHighway) {
        // The SDK maps these choices to its own numbered strategies rather than bits, so values
        // from here differ from its codes.
        if (avoidHighway && prioritiseHighway) {
            throw new IllegalArgumentException("avoidHighway and prioritiseHighway conflict");
        }
        return (avoidCongestion ? 1 : 0) | (avoidHighway ? 2 : 0) | (avoidCost ? 4 : 0)
                | (avoidFerry ? 8 : 0) | (prioritiseHighway ? 16 : 0);
    }

    /**
     * Plans start (the first of {@code from}, else the last fix) → way points → end (the last of
     * {@code to}) and reports it through both route callbacks. Returns false and reports the
     * failure when the start or end is missing.
     */
    public boolean calculateDriveRoute(List<NaviLatLng> from, List<NaviLatLng> to, List<NaviLatLng> wayPoints,
                                       int strategy) {
        // The strategy is ignored here; the SDK chooses roads by it.
        NaviLatLng start = from != null && !from.isEmpty() ? from.get(0) : lastPosition;
        NaviLatLng end = to != null && !to.isEmpty() ? to.get(to.size() - 1) : null;
        if (start == null || end == null) {
            final int error = start == null ? ERROR_START_POINT : ERROR_END_POINT;
            post(() -> {
                for (AMapNaviListener listener : snapshot()) {
                    listener.onCalculateRouteFailure(error);
                    listener.onCalculateRouteFailure(new AMapCalcRouteResult());
                }
            });
            return false;
        }
        stopNavi();
        route.clear();
        route.add(start);
        if (wayPoints != null) {
            for (NaviLatLng point : wayPoints) {
                if (point != null) {
                    route.add(point);
                }
            }
        }
        route.add(end);
        nextPoint = 1;
        final int[] ids = {++routeId};
        post(() -> {
            for (AMapNaviListener listener : snapshot()) {
                listener.onCalculateRouteSuccess(ids);
                listener.onCalculateRouteSuccess(new AMapCalcRouteResult());
            }
        });
        return true;
    }

    /** Starts guidance along the planned route; false without one. */
    public boolean startNavi(final int type) {
        if (route.isEmpty()) {
            return false;
        }
        navigating = true;
        emulating = type == NaviType.EMULATOR;
        if (emulating) {
            lastPosition = route.get(0);
            handler.postDelayed(emulatorStep, 1000L);
        }
        updateLocating();
        double length = 0;
        for (int i = 1; i < route.size(); i++) {
            length += distance(route.get(i - 1), route.get(i));
        }
        final String text = String.format(Locale.CHINA, "开始导航，全程%.1f公里，大约需要%d分钟",
                length / 1000, Math.round(length / AVERAGE_SPEED / 60));
        post(() -> {
            for (AMapNaviListener listener : snapshot()) {
                listener.onStartNavi(type);
                listener.onGetNavigationText(text);
            }
        });
        return true;
    }

    public void stopNavi() {
        navigating = false;
        emulating = false;
        handler.removeCallbacks(emulatorStep);
        updateLocating();
    }

    /** Starts forwarding location fixes without a route. */
    public boolean startGPS() {
        gpsStarted = true;
        updateLocating();
        return true;
    }

    /** Cruise mode (no route): location fixes are forwarded as in startGPS. */
    public void startAimlessMode(int mode) {
        // The mode is ignored, and none of the SDK's cruise reports, such as cameras or congestion
        // ahead, are sent.
        startGPS();
    }

    public void destroy() {
        listeners.clear();
        gpsStarted = false;
        stopNavi();
        route.clear();
        synchronized (AMapNavi.class) {
            if (instance == this) {
                instance = null;
            }
        }
    }

    private void updateLocating() {
        boolean wanted = !listeners.isEmpty() && (gpsStarted || (navigating && !emulating));
        if (wanted && locationClient == null) {
            locationClient = new AMapLocationClient(context);
            locationClient.setLocationOption(new AMapLocationClientOption().setInterval(1000L).setLocationCacheEnable(false));
            locationClient.setLocationListener(this::onFix);
            locationClient.startLocation();
        } else if (!wanted && locationClient != null) {
            locationClient.onDestroy();
            locationClient = null;
        }
    }

    private void onFix(AMapLocation fix) {
        // Any failed fix is reported as GPS off; the SDK sends this callback when the device's GPS
        // is switched on or off.
        if (fix.getErrorCode() != AMapLocation.LOCATION_SUCCESS) {
            for (AMapNaviListener listener : snapshot()) {
                listener.onGpsOpenStatus(false);
            }
            return;
        }
        if (!emulating) {
            moveTo(new NaviLatLng(fix.getLatitude(), fix.getLongitude()), fix.getTime());
        }
    }

    private final Runnable emulatorStep = new Runnable() {
        @Override
        public void run() {
            if (!emulating || nextPoint >= route.size()) {
                return;
            }
            NaviLatLng target = route.get(nextPoint);
            double left = distance(lastPosition, target);
            double fraction = left <= 0 ? 1 : Math.min(1, emulatorSpeed / 3.6 / left);
            moveTo(new NaviLatLng(
                    lastPosition.getLatitude() + (target.getLatitude() - lastPosition.getLatitude()) * fraction,
                    lastPosition.getLongitude() + (target.getLongitude() - lastPosition.getLongitude()) * fraction),
                    System.currentTimeMillis());
            if (emulating) {
                handler.postDelayed(this, 1000L);
            }
        }
    };

    /** Reports the position and, while navigating, the guidance towards the next route point. */
    private void moveTo(NaviLatLng here, long time) {
        lastPosition = here;
        AMapNaviLocation location = new AMapNaviLocation(here, time);
        for (AMapNaviListener listener : snapshot()) {
            listener.onLocationChange(location);
        }
        if (!navigating || nextPoint >= route.size()) {
            return;
        }
        double toNext = distance(here, route.get(nextPoint));
        if (toNext < ARRIVAL_METRES) {
            if (nextPoint == route.size() - 1) {
                boolean wasEmulating = emulating;
                stopNavi();
                for (AMapNaviListener listener : snapshot()) {
                    listener.onGetNavigationText("到达目的地附近，本次导航结束");
                    listener.onArriveDestination();
                    if (wasEmulating) {
                        listener.onEndEmulatorNavi();
                    }
                }
                return;
            }
            for (AMapNaviListener listener : snapshot()) {
                listener.onArrivedWayPoint(nextPoint - 1);
            }
            nextPoint++;
            toNext = distance(here, route.get(nextPoint));
        }
        double remaining = toNext;
        for (int i = nextPoint + 1; i < route.size(); i++) {
            remaining += distance(route.get(i - 1), route.get(i));
        }
        // No turn data exists for straight legs, so the icon type is 0 (none).
        NaviInfo info = new NaviInfo((int) Math.round(toNext), 0, (int) Math.round(remaining),
                (int) Math.round(remaining / AVERAGE_SPEED), nextPoint == route.size() - 1 ? "目的地" : "途经点" + nextPoint);
        for (AMapNaviListener listener : snapshot()) {
            listener.onNaviInfoUpdate(info);
        }
    }

    private static double distance(NaviLatLng a, NaviLatLng b) {
        return AMapUtils.calculateLineDistance(new LatLng(a.getLatitude(), a.getLongitude()),
                new LatLng(b.getLatitude(), b.getLongitude()));
    }

    private List<AMapNaviListener> snapshot() {
        return new ArrayList<>(listeners);
    }

    private void post(Runnable runnable) {
        handler.post(runnable);
    }
}
