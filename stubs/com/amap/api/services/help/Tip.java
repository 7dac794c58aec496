// Stand-in for the AMap SDK's com.amap.api.services.help.Tip: one input suggestion.
package com.amap.api.services.help;

import com.amap.api.services.core.LatLonPoint;

/**
 * The SDK's Tip also reports a district and a type code; this stub keeps only these five.
 */
public class Tip {
    private final String poiID;
    private final LatLonPoint point;
    private final String name;
    private final String address;
    private final String adcode;

    Tip(String poiID, LatLonPoint point, String name, String address, String adcode) {
        this.poiID = poiID;
        this.point = point;
        this.name = name;
        this.address = address;
        this.adcode = adcode;
    }

    public String getPoiID() {
        return poiID;
    }

    public LatLonPoint getPoint() {
        return point;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getAdcode() {
        return adcode;
    }
}
