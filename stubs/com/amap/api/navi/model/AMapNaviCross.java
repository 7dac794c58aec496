// Stand-in for the AMap SDK's com.amap.api.navi.model.AMapNaviCross: a junction picture. This
// stand-in has no junction pictures, so it never reports one.
package com.amap.api.navi.model;

import android.graphics.Bitmap;

public class AMapNaviCross {
    private final Bitmap bitmap;

    public AMapNaviCross(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
