// Stand-in for the AMap SDK's com.amap.api.maps.UiSettings: map controls and gestures, kept as state.
package com.amap.api.maps;

public class UiSettings {
    private boolean zoomControlsEnabled = true;
    private boolean myLocationButtonEnabled;
    private boolean rotateGesturesEnabled = true;
    private boolean tiltGesturesEnabled = true;
    private boolean scrollAndZoomGesturesEnabled = true;

    /**
     * Nothing reads these flags, while the SDK's setters show or hide the zoom buttons and switch
     * gestures on the map.
     */
    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        rotateGesturesEnabled = enabled;
    }

    public void setTiltGesturesEnabled(boolean enabled) {
        tiltGesturesEnabled = enabled;
    }

    public void setAllGesturesEnabled(boolean enabled) {
        rotateGesturesEnabled = enabled;
        tiltGesturesEnabled = enabled;
        scrollAndZoomGesturesEnabled = enabled;
    }
}
