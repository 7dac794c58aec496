// Stand-in for the AMap SDK's com.amap.api.services.district.DistrictItem.
package com.amap.api.services.district;

import com.amap.api.services.core.LatLonPoint;

public class DistrictItem {
    private final String adcode;
    private final String name;
    private final LatLonPoint center;

    DistrictItem(String adcode, String name, LatLonPoint center) {
        this.adcode = adcode;
        this.name = name;
        this.center = center;
    }

    public String getAdcode() {
        return adcode;
    }

    /** The district's centre; null when it is not known. */
    public LatLonPoint getCenter() {
        return center;
    }

    @Override
    public String toString() {
        return "DistrictItem{adcode=" + adcode + ", name=" + name + ", center=" + center + "}";
    }
}
