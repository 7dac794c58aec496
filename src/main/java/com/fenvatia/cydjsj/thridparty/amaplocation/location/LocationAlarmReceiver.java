/*
 * Handles the minute alarm: each broadcast with the alarm action starts one AMap fix on a lazily
 * created static client. The static listener stores a successful fix of a suitable type in
 * LocationManager2. stopLocating, called when the alarm is cancelled, destroys the client so that
 * the next alarm builds a new one.
 */
package com.fenvatia.cydjsj.thridparty.amaplocation.location;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.fenvatia.cydjsj.thridparty.amaplocation.AMapUtils2;
import com.fenvatia.cydjsj.thridparty.amaplocation.LocationManager2;

/**
 * Receives the location alarm and takes one fix; a suitable fix (see
 * LocationManager2.isAppropriateLocationType) becomes the shared location.
 */
public class LocationAlarmReceiver extends BroadcastReceiver {

    static final String ACTION_LOCATION_ALARM = "com.fenvatia.cydjsj.action.LOCATION_ALARM";

    /**
     * One client for all alarms, so a slow fix is restarted rather than doubled.
     */
    private static AMapLocationClient client;

    private static final AMapLocationListener LISTENER = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            // Failed fixes and unsuitable types are dropped, so the shared location keeps its last
            // accepted value.
            if (location != null && location.getErrorCode() == AMapLocation.LOCATION_SUCCESS
                    && LocationManager2.getmIntance().isAppropriateLocationType(location)) {
                LocationManager2.getmIntance().setmLocation(location);
            }
        }
    };

    @Override
    public void onReceive(Context context, Intent intent) {
        // Broadcasts with any other action are ignored; LocationAlarmManager sets this action on
        // its intent.
        if (ACTION_LOCATION_ALARM.equals(intent.getAction())) {
            if (client == null) {
                // The application context is used because the static client outlives this receiver
                // call.
                client = new AMapLocationClient(context.getApplicationContext());
            }
            AMapUtils2.startSingleLocation(client, LISTENER);
        }
    }

    static void stopLocating() {
        if (client != null) {
            // Destroyed and then nulled, so the next alarm builds a fresh client instead of
            // reusing a destroyed one.
            client.onDestroy();
            client = null;
        }
    }
}
