// Stand-in for the AMap SDK's com.amap.api.maps.model.Polyline: a line kept on its map until removed.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

public class Polyline {
    private final List<Polyline> owner;
    private final List<LatLng> points;
    private final float width;
    private final int color;

    /** Created by AMap.addPolyline, which passes its list of lines. */
    public Polyline(List<Polyline> owner, PolylineOptions options) {
        this.owner = owner;
        this.points = new ArrayList<>(options.points);
        this.width = options.width;
        this.color = options.color;
        owner.add(this);
    }

    public void remove() {
        owner.remove(this);
    }
}
