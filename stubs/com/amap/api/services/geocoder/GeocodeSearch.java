// Stand-in for the AMap SDK's com.amap.api.services.geocoder.GeocodeSearch. With no geocoding
// server, a reverse geocode answers from its input: the address is the coordinate itself
// ("lat,lng" to 6 places). A query without a point fails with 1901. Results come back on the main
// thread.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.util.Locale;

public class GeocodeSearch {
    public static final String AMAP = "autonavi";
    public static final String GPS = "gps";

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        LatLonPoint point = query.getPoint();
        final RegeocodeResult result = point == null ? null : new RegeocodeResult(new RegeocodeAddress(
                String.format(Locale.US, "%.6f,%.6f", point.getLatitude(), point.getLongitude())));
        final int code = result == null ? AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER : AMapException.CODE_AMAP_SUCCESS;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onRegeocodeSearched(result, code);
            }
        });
    }

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);
    }
}
