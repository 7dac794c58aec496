// Stand-in for the AMap SDK's com.amap.api.services.district.DistrictSearchQuery.
package com.amap.api.services.district;

public class DistrictSearchQuery {
    private final String keywords;

    /** keywords: a district name or code. */
    public DistrictSearchQuery(String keywords) {
        this.keywords = keywords;
    }

    public String getKeywords() {
        return keywords;
    }
}
