/*
 * Wraps AMap's trace client for the driver's on-line trace. startTrace and stopUpdateTrace flip
 * the tracing flag and start or stop the LBSTraceClient that getInstance returns for the
 * application. Each status report the client delivers is reduced to a point count and a corrected
 * length, then logged. Because of the flag, repeated start or stop calls do nothing, so calls need
 * not be paired exactly.
 */
package com.fenvatia.cydjsj.thridparty.amaplocation;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.trace.LBSTraceClient;
import com.amap.api.trace.TraceLocation;
import com.amap.api.trace.TraceStatusListener;
import com.fenvatia.cydjsj.app.DrApp;
import com.zalnonix.utils.CallerLog;

import java.util.List;

/**
 * Records the driver's trace with AMap's trace service while the driver is on line, and logs how
 * far the corrected trace has got.
 */
public class TraceManager {

    /**
     * True between a start and the matching stop. It keeps a second trace from starting and keeps
     * a stop from reaching a trace that is not running.
     */
    private boolean tracing;

    private final TraceStatusListener traceStatusListener = new TraceStatusListener() {
        @Override
        public void onTraceStatus(List<TraceLocation> locations, List<LatLng> rectifications, String errorInfo) {
            float distance = 0;
            // Sums the straight-line length of each leg between consecutive corrected points, so
            // fewer than two points leave it 0; points A, B, C add |AB| + |BC|.
            for (int i = 1; i < rectifications.size(); i++) {
                distance += AMapUtils.calculateLineDistance(rectifications.get(i - 1), rectifications.get(i));
            }
            CallerLog.i("trace: " + locations.size() + " points, " + distance + " m, " + errorInfo);
        }
    };

    /**
     * Starts recording; a running trace is left as it is.
     */
    public void startTrace() {
        if (!tracing) {
            tracing = true;
            LBSTraceClient.getInstance(DrApp.getInstance()).startTrace(traceStatusListener);
        }
    }

    public void stopUpdateTrace() {
        if (tracing) {
            tracing = false;
            LBSTraceClient.getInstance(DrApp.getInstance()).stopTrace();
        }
    }
}
