// Stand-in for the AMap SDK's com.amap.api.maps.model.BitmapDescriptor: a marker image, either a
// bitmap or a drawable resource id (there is no renderer that would draw it).
package com.amap.api.maps.model;

import android.graphics.Bitmap;

public class BitmapDescriptor {
    private final Bitmap bitmap;
    private final int resourceId;

    BitmapDescriptor(Bitmap bitmap, int resourceId) {
        this.bitmap = bitmap;
        this.resourceId = resourceId;
    }
}
