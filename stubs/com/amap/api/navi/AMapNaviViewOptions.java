// Stand-in for the AMap SDK's com.amap.api.navi.AMapNaviViewOptions: how the navigation view would
// draw, kept as state.
package com.amap.api.navi;

import android.graphics.Bitmap;

public class AMapNaviViewOptions {
    private boolean autoChangeZoom;
    private boolean autoDrawRoute = true;
    private boolean autoLockCar = true;
    private boolean layoutVisible = true;
    private boolean modeCrossDisplayShow = true;
    private boolean naviArrowVisible = true;
    private boolean naviNight;
    private boolean screenAlwaysBright = true;
    private boolean trafficBarEnabled = true;
    private boolean trafficLine = true;
    private double pointToCenterX = 0.5;
    private double pointToCenterY = 0.5;
    private Bitmap carBitmap;
    private Bitmap startPointBitmap;
    private Bitmap endPointBitmap;
    private Bitmap wayPointBitmap;

    public void setAutoChangeZoom(boolean enabled) {
        autoChangeZoom = enabled;
    }

    public void setAutoDrawRoute(boolean enabled) {
        autoDrawRoute = enabled;
    }

    public void setAutoLockCar(boolean enabled) {
        autoLockCar = enabled;
    }

    public void setLayoutVisible(boolean visible) {
        layoutVisible = visible;
    }

    public void setModeCrossDisplayShow(boolean show) {
        modeCrossDisplayShow = show;
    }

    public void setNaviArrowVisible(boolean visible) {
        naviArrowVisible = visible;
    }

    public void setNaviNight(boolean night) {
        naviNight = night;
    }

    public void setScreenAlwaysBright(boolean bright) {
        screenAlwaysBright = bright;
    }

    public void setTrafficBarEnabled(boolean enabled) {
        trafficBarEnabled = enabled;
    }

    public void setTrafficLine(boolean enabled) {
        trafficLine = enabled;
    }

    /** Where the car sits, as fractions of the view's width and height. */
    public void setPointToCenter(double x, double y) {
        pointToCenterX = x;
        pointToCenterY = y;
    }

    public void setCarBitmap(Bitmap bitmap) {
        carBitmap = bitmap;
    }

    public void setStartPointBitmap(Bitmap bitmap) {
        startPointBitmap = bitmap;
    }

    public void setEndPointBitmap(Bitmap bitmap) {
        endPointBitmap = bitmap;
    }

    public void setWayPointBitmap(Bitmap bitmap) {
        wayPointBitmap = bitmap;
    }
}
