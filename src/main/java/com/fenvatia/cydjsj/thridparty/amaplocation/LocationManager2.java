/*
 * Keeps one process-wide holder for the latest location fix, reached through getmIntance. Writers
 * pass every fix to setmLocation, which filters out failures. Readers such as the search helpers
 * call getmLocation and check its latitude.
 */
package com.fenvatia.cydjsj.thridparty.amaplocation;

import com.amap.api.location.AMapLocation;

/**
 * Holds the app's last accepted location fix. Until a fix is stored it holds an empty location
 * whose latitude is 0, which callers treat as "no fix yet".
 */
public class LocationManager2 {

    private static final LocationManager2 INSTANCE = new LocationManager2();

    /**
     * volatile, so a fix stored on a location callback thread is seen by readers on other threads;
     * the initial value means getmLocation never returns null.
     */
    private volatile AMapLocation mLocation = new AMapLocation("");

    private LocationManager2() {
    }

    public static LocationManager2 getmIntance() {
        return INSTANCE;
    }

    public AMapLocation getmLocation() {
        return mLocation;
    }

    /**
     * Only a successful fix is stored; a null or failed one keeps the previous fix.
     */
    public void setmLocation(AMapLocation location) {
        if (location != null && location.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
            mLocation = location;
        }
    }

    /**
     * A GPS fix (type 1) is always suitable; a Wi-Fi (5) or cell (6) fix only when its accuracy is
     * under 200 m.
     */
    public boolean isAppropriateLocationType(AMapLocation location) {
        if (location == null) {
            return false;
        }
        int type = location.getLocationType();
        // The limit is strict: a Wi-Fi or cell fix with an accuracy of exactly 200 m fails, as
        // does any type code other than 1, 5 or 6.
        return type == 1 || ((type == 5 || type == 6) && location.getAccuracy() < 200.0F);
    }
}
