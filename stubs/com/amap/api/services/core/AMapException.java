// Stand-in for the AMap SDK's com.amap.api.services.core.AMapException: a search failure and the
// result codes (1000 = success).
package com.amap.api.services.core;

public class AMapException extends Exception {
    public static final int CODE_AMAP_SUCCESS = 1000;
    public static final int CODE_AMAP_CLIENT_INVALID_PARAMETER = 1901;

    private final int errorCode;

    public AMapException(String errorMessage, int errorCode) {
        super(errorMessage);
        this.errorCode = errorCode;
    }

    public String getErrorMessage() {
        return getMessage();
    }

    public int getErrorCode() {
        return errorCode;
    }
}
