// Stand-in for the AMap SDK's com.amap.api.services.district.DistrictResult.
package com.amap.api.services.district;

import com.amap.api.services.core.AMapException;

import java.util.ArrayList;

public class DistrictResult {
    private final ArrayList<DistrictItem> district;
    private final AMapException exception;

    DistrictResult(ArrayList<DistrictItem> district, AMapException exception) {
        this.district = district;
        this.exception = exception;
    }

    public ArrayList<DistrictItem> getDistrict() {
        return district;
    }

    /** Carries the result code, 1000 on success. */
    public AMapException getAMapException() {
        return exception;
    }
}
