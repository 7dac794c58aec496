// Stand-in for the AMap SDK's com.amap.api.trace.TraceStatusListener.
package com.amap.api.trace;

import com.amap.api.maps.model.LatLng;

import java.util.List;

public interface TraceStatusListener {
    void onTraceStatus(List<TraceLocation> locations, List<LatLng> rectifications, String errorInfo);
}
