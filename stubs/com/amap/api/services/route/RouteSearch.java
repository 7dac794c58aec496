// Stand-in for the AMap SDK's com.amap.api.services.route.RouteSearch. AMap's routing server can't
// be reached, so a drive route is computed from the query: straight legs from the start through
// the passed-by points to the end, its distance the sum of their great-circle lengths and its
// duration that distance at an average 30 km/h.
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class RouteSearch {
    public static final int DRIVING_SINGLE_DEFAULT = 0;
    /** Metres per second (30 km/h). */
    private static final double AVERAGE_SPEED = 30 / 3.6;

    private OnRouteSearchListener listener;

    public RouteSearch(Context context) {
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        this.listener = listener;
    }

    /** Throws AMapException 1901 when the start or end is missing. */
    public DriveRouteResult calculateDriveRoute(DriveRouteQuery query) throws AMapException {
        FromAndTo fromAndTo = query.fromAndTo;
        if (fromAndTo == null || fromAndTo.from == null || fromAndTo.to == null) {
            throw new AMapException("missing start or end", AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER);
        }
        List<LatLonPoint> points = new ArrayList<>();
        points.add(fromAndTo.from);
        if (query.passedByPoints != null) {
            for (LatLonPoint point : query.passedByPoints) {
                if (point != null) {
                    points.add(point);
                }
            }
        }
        points.add(fromAndTo.to);
        List<DriveStep> steps = new ArrayList<>();
        float distance = 0;
        for (int i = 1; i < points.size(); i++) {
            LatLonPoint a = points.get(i - 1);
            LatLonPoint b = points.get(i);
            steps.add(new DriveStep(Arrays.asList(a, b)));
            distance += AMapUtils.calculateLineDistance(new LatLng(a.getLatitude(), a.getLongitude()),
                    new LatLng(b.getLatitude(), b.getLongitude()));
        }
        DrivePath path = new DrivePath(distance, Math.round(distance / AVERAGE_SPEED), steps);
        return new DriveRouteResult(fromAndTo.from, fromAndTo.to, Collections.singletonList(path));
    }

    /** Reports the result (or the error code with a null result) on the main thread. */
    public void calculateDriveRouteAsyn(DriveRouteQuery query) {
        DriveRouteResult result;
        int code;
        // The route is worked out on the calling thread before anything is posted, so this call
        // blocks until it is done; the SDK instead searches on a worker thread and returns at
        // once.
        try {
            result = calculateDriveRoute(query);
            code = AMapException.CODE_AMAP_SUCCESS;
        } catch (AMapException e) {
            result = null;
            code = e.getErrorCode();
        }
        final DriveRouteResult searched = result;
        final int rCode = code;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onDriveRouteSearched(searched, rCode);
            }
        });
    }

    public static class FromAndTo {
        private final LatLonPoint from;
        private final LatLonPoint to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }
    }

    public static class DriveRouteQuery {
        private final FromAndTo fromAndTo;
        private final List<LatLonPoint> passedByPoints;

        /** Straight legs have no mode, area or road to avoid. */
        public DriveRouteQuery(FromAndTo fromAndTo, int mode, List<LatLonPoint> passedByPoints,
                               List<List<LatLonPoint>> avoidPolygons, String avoidRoad) {
            this.fromAndTo = fromAndTo;
            this.passedByPoints = passedByPoints;
        }
    }

    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResult result, int rCode);

        void onDriveRouteSearched(DriveRouteResult result, int rCode);

        void onWalkRouteSearched(WalkRouteResult result, int rCode);

        void onRideRouteSearched(RideRouteResult result, int rCode);
    }
}
