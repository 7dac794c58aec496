/*
 * Shows a map row with the driver's current position, the order's pickup point and the driving
 * route between them. All map work happens once in createViewHolder; bindViewHolder does nothing.
 * The steps there run in order: create the TextureMapView, get the AMap and a RouteSearch in
 * initMap, place both markers and fit the camera, then compute the route on an IO thread. When the
 * route arrives, the map is cleared and redrawn with a route overlay. The item keeps the map view,
 * the map and the route search as fields, so each instance drives one map. The owner must call
 * onDestroy to release the map view.
 */
package com.fenvatia.cydjsj.common.flexibleadapter;

import android.app.Activity;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.order.bean.TakeOrderBean;
import com.fenvatia.cydjsj.thridparty.amaplocation.AMapUtils2;
import com.fenvatia.cydjsj.thridparty.amaplocation.LocationManager2;
import com.fenvatia.cydjsj.thridparty.amaplocation.navi.route.DriveRouteOverlay;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class TakeOrderMapItem extends AbstractFlexibleItem<TakeOrderMapItem.LabelViewHolder> {

    /**
     * Needed by RouteSearch and by the route overlay.
     */
    private Activity activity;

    private TakeOrderBean datas;

    /**
     * These three are null until createViewHolder runs, so onDestroy must not be called before
     * then.
     */
    private TextureMapView mapView;
    private AMap map;
    private RouteSearch routeSearch;

    public TakeOrderMapItem(Activity activity, TakeOrderBean bean) {
        this.activity = activity;
        this.datas = bean;
    }

    public TakeOrderBean getDatas() {
        return datas;
    }

    public void setDatas(TakeOrderBean datas) {
        this.datas = datas;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public LabelViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        LabelViewHolder holder = new LabelViewHolder(view, adapter);

        // The map view must receive onCreate before getMap is used. Passing null means no saved
        // state is restored.
        holder.textureMapView.onCreate(null);
        mapView = holder.textureMapView;
        // initMap reads mapView, so mapView must be assigned first, as the line above does.
        initMap();
        if (ObjectUtils.isNotEmpty(datas)) {
            //1 拿到当前的位置
            AMapLocation mlocation = LocationManager2.getmIntance().getmLocation();
            final LatLonPoint startPoint = new LatLonPoint(mlocation.getLatitude(), mlocation.getLongitude());

            // Uses the order's start coordinates as the route end, so the route runs from the
            // driver to the pickup point.
            final LatLonPoint endPoint = new LatLonPoint(datas.getStartLatitude(), datas.getStartLongitude());

            // Markers are drawn right away, so the map shows both points even before the route
            // search returns or if it fails.
            showStartAndEndMarkers(startPoint,endPoint);
            // calculateDriveRoute is a blocking call, so it runs on ThreadUtils' IO pool. The
            // result arrives in onSuccess.
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<DriveRouteResult>() {
                @Nullable
                @Override
                public DriveRouteResult doInBackground() throws Throwable {
                    //2 构建起终点的驾车路线查询并计算
                    RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(startPoint, endPoint);
                    // Builds the query with no waypoints, no areas to avoid and an empty road to
                    // avoid.
                    RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, 2, null, null, "");
                    return routeSearch.calculateDriveRoute(query);
                }

                @Override
                public void onSuccess(@Nullable DriveRouteResult result) {
                    // With no result or no paths, the map keeps only the two markers.
                    if (result == null || result.getPaths() == null || result.getPaths().isEmpty()){
                        return;
                    }
                    DrivePath drivePath = result.getPaths().get(0);
                    if (drivePath != null) {
                        // Clears the map first to remove the earlier markers. The overlay then
                        // draws its own start and end icons with the same drawables.
                        map.clear();
                        DriveRouteOverlay overlay = new DriveRouteOverlay(activity, map, drivePath, result.getStartPos(), result.getTargetPos(), null);
                        overlay.setNodeIconVisibility(false);//是否分块参数显示图标，转向点
                        overlay.setStartBitmap(R.drawable.my_location_blue);
                        overlay.setEndBitmap(R.drawable.starting_point);
                        overlay.setIsColorfulline(false);
                        // Removes any earlier overlay elements before adding the new ones, then
                        // zooms with the same 150 padding used for the first camera move.
                        overlay.removeFromMap();
                        overlay.addToMap();
                        overlay.zoomToSpan(150);
                    }
                }
            });
        }
        return holder;
    }


    /**
     * The map is fetched only once, but a new RouteSearch is created on every call.
     */
    private void initMap() {
        //创建地图对象
        if (map == null) {
            map = mapView.getMap();
        }
        //地图的一些设置
        map.getUiSettings().setZoomControlsEnabled(false);

        //创建routeSearch
        routeSearch = new RouteSearch(activity);

    }

    /**
     * 画出起点和终点的Marker，并移动镜头使两点都可见
     */
    private void showStartAndEndMarkers(LatLonPoint startPoint,LatLonPoint endPoint){
        //起点
        map.addMarker(new MarkerOptions().position(AMapUtils2.convertToLatLng(startPoint))
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.my_location_blue)));
        map.addMarker(new MarkerOptions().position(AMapUtils2.convertToLatLng(endPoint))
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.starting_point)));

        // Builds bounds around both points and moves the camera so both are visible, with 150
        // pixels of padding.
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        builder.include(new LatLng(startPoint.getLatitude(), startPoint.getLongitude()));
        builder.include(new LatLng(endPoint.getLatitude(), endPoint.getLongitude()));
        map.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 150));
    }

    public void onDestroy() {
        mapView.onDestroy();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_take_order_map;
    }

    /**
     * Always returns false, so the adapter treats every instance as distinct, including in lookups
     * of the item itself.
     */
    @Override
    public boolean equals(Object o) {
        return false;
    }

    /**
     * Left empty because all content is drawn in createViewHolder. Calling setDatas later does not
     * redraw the map.
     */
    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter,
                               LabelViewHolder holder,
                               int position,
                               List<Object> payloads) {
    }

    public static class LabelViewHolder extends FlexibleViewHolder {

        public ImageView slideImage;
        public TextView slideText;

        public TextureMapView textureMapView;

        public CardView cardView;

        public LabelViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            slideImage = (ImageView) view.findViewById(R.id.iv_slide);
            slideText = (TextView) view.findViewById(R.id.tv_slide_text);

            textureMapView = (TextureMapView) view.findViewById(R.id.textTureMapView);
            cardView = (CardView) view.findViewById(R.id.cardView);

        }
    }


}
