// Stand-in for the AMap SDK's com.amap.api.location.AMapLocation: a platform Location plus AMap's
// result fields. Address fields stay empty, as no geocoding server is reachable.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    public static final int LOCATION_SUCCESS = 0;
    public static final int ERROR_CODE_FAILURE_LOCATION_PERMISSION = 12;
    public static final int ERROR_CODE_FAILURE_NOENOUGHSATELLITES = 13;
    public static final int LOCATION_TYPE_GPS = 1;
    public static final int LOCATION_TYPE_WIFI = 5;
    public static final int TRUSTED_LEVEL_HIGH = 1;

    private int errorCode = LOCATION_SUCCESS;
    private String errorInfo = "success";
    private int locationType;
    /**
     * Always high here; AMap grades each fix from high down to bad.
     */
    private int trustedLevel = TRUSTED_LEVEL_HIGH;
    private String adCode = "";
    private String city = "";
    private String address = "";
    private String poiName = "";

    public AMapLocation(String provider) {
        super(provider);
    }

    /** Copies a platform fix; a GPS fix is type 1, any other provider counts as Wi-Fi (5). */
    public AMapLocation(Location fix) {
        super(fix);
        // Only types 1 and 5 occur here; AMap's own client also reports cell, cache and offline
        // types.
        locationType = android.location.LocationManager.GPS_PROVIDER.equals(fix.getProvider())
                ? LOCATION_TYPE_GPS : LOCATION_TYPE_WIFI;
    }

    static AMapLocation failure(int errorCode, String errorInfo) {
        AMapLocation location = new AMapLocation("");
        location.errorCode = errorCode;
        location.errorInfo = errorInfo;
        return location;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public int getLocationType() {
        return locationType;
    }

    public int getTrustedLevel() {
        return trustedLevel;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getCity() {
        return city;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPoiName() {
        return poiName;
    }

    public void setPoiName(String poiName) {
        this.poiName = poiName;
    }

    @Override
    public String toString() {
        return "AMapLocation{errorCode=" + errorCode + ", errorInfo=" + errorInfo + ", type=" + locationType
                + ", " + super.toString() + ", adCode=" + adCode + ", poiName=" + poiName + "}";
    }
}
