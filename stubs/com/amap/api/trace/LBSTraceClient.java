// Stand-in for the AMap SDK's com.amap.api.trace.LBSTraceClient. AMap's trace-correction server
// can't be reached, so a trace comes back as recorded: its points, their summed great-circle
// length, and as waiting time the seconds spent on legs shorter than 5 m. A live trace records
// fixes from the location stand-in. Results come back on the main thread.
package com.amap.api.trace;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class LBSTraceClient {
    private static final float STANDING_METRES = 5f;
    private static LBSTraceClient instance;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClient liveClient;

    private LBSTraceClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized LBSTraceClient getInstance(Context context) {
        if (instance == null) {
            instance = new LBSTraceClient(context);
        }
        return instance;
    }

    /** A trace needs at least two points; fewer fail. */
    public void queryProcessedTrace(final int lineId, List<TraceLocation> locations, int coordType,
                                    final TraceListener listener) {
        if (locations == null || locations.size() < 2) {
            handler.post(() -> listener.onRequestFailed(lineId, "轨迹点不足"));
            return;
        }
        final List<LatLng> points = new ArrayList<>();
        double distance = 0;
        long waitingMillis = 0;
        for (int i = 0; i < locations.size(); i++) {
            TraceLocation location = locations.get(i);
            points.add(new LatLng(location.getLatitude(), location.getLongitude()));
            if (i > 0) {
                float leg = AMapUtils.calculateLineDistance(points.get(i - 1), points.get(i));
                distance += leg;
                if (leg < STANDING_METRES) {
                    waitingMillis += Math.abs(location.getTime() - locations.get(i - 1).getTime());
                }
            }
        }
        final int metres = (int) Math.round(distance);
        final int waitingSeconds = (int) (waitingMillis / 1000);
        handler.post(() -> {
            listener.onTraceProcessing(lineId, 0, points);
            listener.onFinished(lineId, points, metres, waitingSeconds);
        });
    }

    /** Records fixes every 2 s and reports the whole trace so far after each one. */
    public void startTrace(final TraceStatusListener listener) {
        stopTrace();
        final List<TraceLocation> locations = new ArrayList<>();
        final List<LatLng> points = new ArrayList<>();
        liveClient = new AMapLocationClient(context);
        liveClient.setLocationOption(new AMapLocationClientOption().setInterval(2000L).setLocationCacheEnable(false));
        liveClient.setLocationListener((AMapLocation fix) -> {
            if (fix.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                locations.add(new TraceLocation(fix.getLatitude(), fix.getLongitude(), fix.getSpeed() * 3.6f,
                        fix.getBearing(), fix.getTime()));
                points.add(new LatLng(fix.getLatitude(), fix.getLongitude()));
            }
            listener.onTraceStatus(new ArrayList<>(locations), new ArrayList<>(points), fix.getErrorInfo());
        });
        liveClient.startLocation();
    }

    public void stopTrace() {
        if (liveClient != null) {
            liveClient.onDestroy();
            liveClient = null;
        }
    }
}
