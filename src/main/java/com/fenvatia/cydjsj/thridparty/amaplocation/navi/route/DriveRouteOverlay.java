/*
 * Draws a searched drive path on an AMap and removes it again. addToMap builds one polyline from
 * the start point, every step's points and the end point, then adds step, way point, start and end
 * markers. It keeps every map object it creates in two lists, which removeFromMap later destroys
 * and clears. The same point list, rebuilt by getRoutePoints on each call, also feeds the camera
 * bounds for the zoom methods and the screen-space hit test in isContainsPoint.
 */
package com.fenvatia.cydjsj.thridparty.amaplocation.navi.route;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.Projection;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveStep;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.thridparty.amaplocation.AMapUtils2;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws a searched drive path on a map: the route line, start and end markers, way point markers
 * and, if enabled, a marker at the start of every step. Subclasses may supply their own marker
 * icons.
 */
public class DriveRouteOverlay {

    /**
     * Line colour when traffic colouring is off.
     */
    private static final int ROUTE_COLOR = Color.parseColor("#537EDC");
    /**
     * Colour of a free-flowing road, used for the whole line when traffic colouring is on.
     */
    private static final int SMOOTH_TRAFFIC_COLOR = Color.parseColor("#00BA1F");

    protected final AMap aMap;
    private final DrivePath drivePath;
    private final LatLonPoint startPoint;
    private final LatLonPoint endPoint;
    private final List<LatLonPoint> throughPoints;
    /**
     * Every marker and polyline this overlay added, so removeFromMap takes away only its own
     * objects and leaves others on the map.
     */
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private int startBitmapRes = R.drawable.ic_start_pointer;
    private int endBitmapRes = R.drawable.ic_end_pointer;
    /**
     * Width handed to PolylineOptions; isContainsPoint also uses it as its tolerance in screen
     * pixels.
     */
    private float routeWidth = 25f;
    /**
     * When true, addToMap puts a car marker at the first point of each step.
     */
    private boolean nodeIconVisible = true;
    private boolean colorfulLine = true;

    /**
     * The context is not stored; throughPoints may be null, meaning there are no way points.
     */
    public DriveRouteOverlay(Context context, AMap aMap, DrivePath drivePath, LatLonPoint startPoint,
                             LatLonPoint endPoint, List<LatLonPoint> throughPoints) {
        this.aMap = aMap;
        this.drivePath = drivePath;
        this.startPoint = startPoint;
        this.endPoint = endPoint;
        this.throughPoints = throughPoints;
    }

    public void setStartBitmap(int drawableRes) {
        this.startBitmapRes = drawableRes;
    }

    public void setEndBitmap(int drawableRes) {
        this.endBitmapRes = drawableRes;
    }

    public void setRouteWidth(float width) {
        this.routeWidth = width;
    }

    public void setNodeIconVisibility(boolean visible) {
        this.nodeIconVisible = visible;
    }

    /**
     * With traffic colouring the line takes the free-flow colour, as the path carries no
     * congestion data.
     */
    public void setIsColorfulline(boolean colorful) {
        this.colorfulLine = colorful;
    }

    protected BitmapDescriptor getStartBitmapDescriptor() {
        return BitmapDescriptorFactory.fromResource(startBitmapRes);
    }

    protected BitmapDescriptor getEndBitmapDescriptor() {
        return BitmapDescriptorFactory.fromResource(endBitmapRes);
    }

    protected BitmapDescriptor getWayPointBitmapDescriptor() {
        return BitmapDescriptorFactory.fromResource(R.drawable.ic_waypoint_pointer);
    }

    /**
     * Draws the route; call removeFromMap first to redraw it.
     */
    public void addToMap() {
        // With no map or no path nothing is drawn, and removeFromMap then has nothing to remove.
        if (aMap == null || drivePath == null) {
            return;
        }
        if (nodeIconVisible) {
            for (DriveStep step : drivePath.getSteps()) {
                // A step with no points gets no marker, since get(0) would fail on it.
                if (!step.getPolyline().isEmpty()) {
                    addMarker(AMapUtils2.convertToLatLng(step.getPolyline().get(0)),
                            BitmapDescriptorFactory.fromResource(R.drawable.ic_car_nav));
                }
            }
        }
        // One polyline for the whole route in a single colour, kept in polylines so that
        // removeFromMap can remove it.
        polylines.add(aMap.addPolyline(new PolylineOptions()
                .addAll(getRoutePoints())
                .width(routeWidth)
                .color(colorfulLine ? SMOOTH_TRAFFIC_COLOR : ROUTE_COLOR)));
        if (throughPoints != null) {
            for (LatLonPoint point : throughPoints) {
                addMarker(AMapUtils2.convertToLatLng(point), getWayPointBitmapDescriptor());
            }
        }
        // Start and end markers are added last; addMarker skips a position that converts to null.
        addMarker(AMapUtils2.convertToLatLng(startPoint), getStartBitmapDescriptor());
        addMarker(AMapUtils2.convertToLatLng(endPoint), getEndBitmapDescriptor());
    }

    /**
     * The route line: the start, every step's points, then the end.
     */
    private List<LatLng> getRoutePoints() {
        // Rebuilt on every call, never cached; addPoint collapses the point shared where one leg
        // ends and the next starts. Start S, steps [S, P, Q] and [Q, R] and end R give S, P, Q, R.
        List<LatLng> points = new ArrayList<>();
        addPoint(points, startPoint);
        if (drivePath != null) {
            for (DriveStep step : drivePath.getSteps()) {
                for (LatLonPoint point : step.getPolyline()) {
                    addPoint(points, point);
                }
            }
        }
        addPoint(points, endPoint);
        return points;
    }

    /**
     * Whether the point lies on the drawn route: within one line width of it on the map's screen.
     */
    public boolean isContainsPoint(AMap map, LatLng latLng) {
        // Measured in screen pixels of the given map's current projection, so the answer depends
        // on zoom: the same width covers more ground when zoomed out.
        if (map == null || latLng == null) {
            return false;
        }
        Projection projection = map.getProjection();
        Point p = projection.toScreenLocation(latLng);
        List<LatLng> points = getRoutePoints();
        // Checks each segment between consecutive route points; the last point is paired with
        // itself, so a one-point route becomes a point test.
        for (int i = 0; i < points.size(); i++) {
            Point a = projection.toScreenLocation(points.get(i));
            Point b = i + 1 < points.size() ? projection.toScreenLocation(points.get(i + 1)) : a;
            // Inclusive, and the tolerance is the full route width, not half of it.
            if (distanceToSegment(p, a, b) <= routeWidth) {
                return true;
            }
        }
        return false;
    }

    /**
     * Distance from p to segment ab. It projects p onto the line through a and b, clamps the
     * factor t to 0..1 so the nearest point stays on the segment, and measures to that point. For
     * a=(0,0), b=(10,0), p=(15,3): t is 150/100, clamped to 1, the nearest point is (10,0), and
     * the distance is hypot(5,3) ≈ 5.83.
     */
    private static double distanceToSegment(Point p, Point a, Point b) {
        double dx = b.x - a.x;
        double dy = b.y - a.y;
        double lengthSquared = dx * dx + dy * dy;
        // A zero-length segment would divide by zero, so t is 0 there and the distance is measured
        // to a.
        double t = lengthSquared == 0 ? 0 : Math.max(0, Math.min(1, ((p.x - a.x) * dx + (p.y - a.y) * dy) / lengthSquared));
        return Math.hypot(p.x - (a.x + t * dx), p.y - (a.y + t * dy));
    }

    private static void addPoint(List<LatLng> line, LatLonPoint point) {
        LatLng latLng = AMapUtils2.convertToLatLng(point);
        // Consecutive legs share their joining point; it is drawn once.
        if (latLng != null && (line.isEmpty() || !samePlace(line.get(line.size() - 1), latLng))) {
            line.add(latLng);
        }
    }

    /**
     * Requires exact equality of both coordinates; points that differ by any amount are both kept.
     */
    private static boolean samePlace(LatLng a, LatLng b) {
        return a.latitude == b.latitude && a.longitude == b.longitude;
    }

    /**
     * Null positions are skipped, so a point that converts to null gets no marker.
     */
    private void addMarker(LatLng position, BitmapDescriptor icon) {
        if (position != null) {
            markers.add(aMap.addMarker(new MarkerOptions().position(position).icon(icon)));
        }
    }

    /**
     * Removes the line and markers this overlay drew.
     */
    public void removeFromMap() {
        // Both lists are cleared after removal, so a later addToMap starts fresh and a second
        // removeFromMap does nothing.
        for (Marker marker : markers) {
            marker.destroy();
        }
        markers.clear();
        for (Polyline polyline : polylines) {
            polyline.remove();
        }
        polylines.clear();
    }

    /**
     * Fits the camera to the route with the same margin in pixels on every side.
     */
    public void zoomToSpan(int padding) {
        // With no map the bounds are null and the camera stays where it is.
        LatLngBounds bounds = getBounds();
        if (bounds != null) {
            aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, padding));
        }
    }

    /**
     * Fits the camera to the route, leaving 100px at the sides and top and 50px at the bottom.
     */
    public void zoomToSpanRect() {
        AMapUtils2.moveCameraNewLatLngBoundsRect(aMap, getBounds(), 100, 100, 100, 50);
    }

    private LatLngBounds getBounds() {
        // Bounds of every route point, start and end included.
        return aMap == null ? null : AMapUtils2.getLatLngBounds(getRoutePoints());
    }
}
