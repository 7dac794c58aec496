// Stand-in for the AMap SDK's com.amap.api.navi.AMapNaviView: the same plain map view as MapView
// (no renderer), which reports itself loaded to its listener and can fit the camera to the
// navigator's route.
package com.amap.api.navi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.navi.model.NaviLatLng;

import java.util.List;

public class AMapNaviView extends MapView {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapNaviViewListener listener;
    private AMapNaviViewOptions viewOptions = new AMapNaviViewOptions();
    private int naviMode;

    public AMapNaviView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The listener is told on the main thread that the view has loaded. */
    public void setAMapNaviViewListener(final AMapNaviViewListener listener) {
        this.listener = listener;
        if (listener != null) {
            handler.post(() -> {
                if (this.listener == listener) {
                    listener.onNaviViewLoaded();
                }
            });
        }
    }

    /** 0 = car heading up, 1 = north up. */
    public void setNaviMode(int mode) {
        // The mode is only stored here and nothing reads it. Unlike the SDK's AMapNaviView, this
        // stub does not turn the map between car-up and north-up.
        this.naviMode = mode;
    }

    public void setViewOptions(AMapNaviViewOptions options) {
        // The options are only held and never read. Unlike the SDK's view, they change nothing on
        // screen here.
        this.viewOptions = options;
    }

    /** Fits the camera to the navigator's current route, if there is one. */
    public void displayOverview() {
        List<NaviLatLng> route = AMapNavi.currentRoute();
        if (route.isEmpty()) {
            return;
        }
        LatLngBounds.Builder bounds = new LatLngBounds.Builder();
        for (NaviLatLng point : route) {
            bounds.include(new LatLng(point.getLatitude(), point.getLongitude()));
        }
        getMap().moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 0));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        listener = null;
        handler.removeCallbacksAndMessages(null);
    }
}
