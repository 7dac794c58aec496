// Stand-in for the AMap SDK's com.amap.api.maps.MapView: a plain FrameLayout (there is no native
// renderer) whose getMap() always returns the same map.
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private AMap map;

    /**
     * The SDK's MapView also has (Context) and (Context, AMapOptions) constructors; this stub has
     * only this one.
     */
    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AMap getMap() {
        if (map == null) {
            map = new AMap(this);
        }
        return map;
    }

    // With no renderer to start, pause or resume, these lifecycle calls have nothing to do.
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        if (map != null) {
            map.destroy();
        }
    }
}
