// Stand-in for the AMap SDK's com.amap.api.location.AMapLocationClient. AMap's positioning
// servers can't be had, so the fixes come from Android's LocationManager (which Robolectric can
// feed) and are delivered as AMapLocation on the main thread.
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class AMapLocationClient {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    private final LocationListener platformListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location fix) {
            deliver(new AMapLocation(fix));
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public boolean isStarted() {
        return started;
    }

    /**
     * (Re)starts locating. Without location permission or an enabled provider for the mode, one
     * failure result (error 12 or 13) is delivered instead.
     */
    public void startLocation() {
        stopLocation();
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            post(AMapLocation.failure(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION, "缺少定位权限"));
            return;
        }
        // Only the platform GPS and network providers are used, so with both off the client fails
        // with error 13. AMap's own client also locates by scanning Wi-Fi and cells through its
        // servers.
        List<String> providers = providers(manager);
        if (providers.isEmpty()) {
            post(AMapLocation.failure(AMapLocation.ERROR_CODE_FAILURE_NOENOUGHSATELLITES, "定位服务未开启"));
            return;
        }
        started = true;
        if (option.isLocationCacheEnable()) {
            Location last = null;
            for (String provider : providers) {
                Location candidate = manager.getLastKnownLocation(provider);
                if (candidate != null && (last == null || candidate.getTime() > last.getTime())) {
                    last = candidate;
                }
            }
            if (last != null) {
                post(new AMapLocation(last));
            }
        }
        for (String provider : providers) {
            manager.requestLocationUpdates(provider, option.getInterval(), 0f, platformListener, Looper.getMainLooper());
        }
    }

    private List<String> providers(LocationManager manager) {
        List<String> providers = new ArrayList<>();
        AMapLocationClientOption.AMapLocationMode mode = option.getLocationMode();
        if (mode != AMapLocationClientOption.AMapLocationMode.Battery_Saving
                && manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            providers.add(LocationManager.GPS_PROVIDER);
        }
        if (mode != AMapLocationClientOption.AMapLocationMode.Device_Sensors
                && manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            providers.add(LocationManager.NETWORK_PROVIDER);
        }
        return providers;
    }

    private void post(final AMapLocation location) {
        handler.post(() -> deliver(location));
    }

    /** Hands a result to the listener; in once mode the first fix also stops locating. */
    private void deliver(AMapLocation location) {
        if (location.getErrorCode() == AMapLocation.LOCATION_SUCCESS && option.isOnceLocation()) {
            stopLocation();
        }
        if (listener != null) {
            listener.onLocationChanged(location);
        }
    }

    public void stopLocation() {
        if (started) {
            started = false;
            ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).removeUpdates(platformListener);
        }
        handler.removeCallbacksAndMessages(null);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }
}
