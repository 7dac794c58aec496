// Stand-in for the AMap SDK's com.amap.api.services.help.InputtipsQuery.
package com.amap.api.services.help;

import com.amap.api.services.core.LatLonPoint;

public class InputtipsQuery {
    final String keyword;
    final String city;
    LatLonPoint location;

    public InputtipsQuery(String keyword, String city) {
        this.keyword = keyword;
        this.city = city == null ? "" : city;
    }

    /** The point the suggestions are for. */
    public void setLocation(LatLonPoint location) {
        this.location = location;
    }
}
