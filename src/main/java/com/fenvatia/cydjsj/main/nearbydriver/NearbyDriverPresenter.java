/*
 * Shows a map centred on the device's position and plots nearby drivers around a pin fixed at the
 * screen centre. init reads the stored login id, takes the map from the binding and starts a
 * one-shot high-accuracy location request. Its answer arrives in onLocationChanged, which stores
 * accurate fixes in LocationManager2, draws the user's marker and moves the camera. Each finished
 * camera move re-places the centre pin if needed and starts a jump animation; the animation's
 * start sends refreshTask for a point 60 dp above the pin. A successful reply replaces the earlier
 * driver markers with one gray marker per driver.
 */
package com.fenvatia.cydjsj.main.nearbydriver;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.TranslateAnimation;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.zalnonix.http.model.Result;
import com.zalnonix.ui.presenter.BasePresenter;
import com.zalnonix.ui.presenter.HttpSubscriber;
import com.zalnonix.ui.view.BaseView;
import com.zalnonix.utils.CallerLog;
import com.zalnonix.utils.sp.SpUtils;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.api.DriverApi;
import com.fenvatia.cydjsj.databinding.NearbyDriverMapBinding;
import com.fenvatia.cydjsj.main.bean.NearByDriverBean;
import com.fenvatia.cydjsj.thridparty.amaplocation.AMapUtils2;
import com.fenvatia.cydjsj.thridparty.amaplocation.LocationManager2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class NearbyDriverPresenter extends BasePresenter<NearbyDriverMapBinding, NearByDriverTabFragView> implements AMapLocationListener {
    public NearbyDriverPresenter(NearbyDriverMapBinding binding, NearByDriverTabFragView view) {
        super(binding, view);
    }

    private AMap aMap;
    String loginId;

    @Override
    protected void init() {
        // Read once here; every nearby-driver request made later sends this id.
        loginId = SpUtils.getInstance().getString("KEY_LOGIN_ID");
        initMap();
        initListeners();
    }

    private void initMap() {
        // The guard keeps the first map instance and its UI settings if this runs again.
        if (aMap == null) {
            aMap = getmBinding().mapView.getMap();
            final UiSettings uiSettings = aMap.getUiSettings();
            uiSettings.setZoomControlsEnabled(false);//Boolean - true为显示，false为隐藏，默认是显示
            uiSettings.setAllGesturesEnabled(true);
        }
    }

    public AMapLocationClient locationClient;
    public AMapLocationClientOption locationOption = null;

    /**
     * Must run after initMap, because the map listeners below are attached to aMap.
     */
    private void initListeners() {
        locationClient = new AMapLocationClient(getmView().getmActivity());
        locationOption = new AMapLocationClientOption();
        //设置定位监听
        locationClient.setLocationListener(this);
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // With a single-fix request, each startLocation call yields one onLocationChanged
        // callback, so the locate button calls startLocation again to get a fresh fix.
        locationOption.setOnceLocation(true);
        //设置定位参数
        locationClient.setLocationOption(locationOption);
        //启动定位
        locationClient.startLocation();

        getmBinding().locateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the last fix saved by onLocationChanged, which only saves fixes under 200 m
                // accuracy. It queries drivers for that point right away; the new fix then
                // re-centres the camera.
                AMapLocation location = LocationManager2.getmIntance().getmLocation();
                LatLng ll = new LatLng(location.getLatitude(), location.getLongitude());
                refreshTask(ll);
                locationClient.startLocation();
            }
        });

        aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                // The centre pin is first placed once the map has finished loading.
                screenMarker = AMapUtils2.addMarkerInScreenCenter(aMap, screenMarker, R.drawable.center_marker, false);
            }
        });
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // When the flag is set, one finished move is skipped and the flag is cleared, so
                // each set suppresses exactly one refresh.
                if (ignoreCameraChange.get()) {
                    ignoreCameraChange.set(false);
                    return;
                }
                if (screenMarker != null) {
                    // The differences are signed degrees, so only a pin more than one degree above
                    // or right of the new target gets re-placed. For example, a pin at latitude
                    // 31.5 with a target at 30.2 gives 1.3 and is re-placed, while a drift of 0.4
                    // keeps the old pin.
                    double dLatitude = screenMarker.getPosition().latitude - cameraPosition.target.latitude;
                    double dLongitude = screenMarker.getPosition().longitude - cameraPosition.target.longitude;
                    if (dLatitude > 1 || dLongitude > 1) {//避免误差影响
                        screenMarker = AMapUtils2.addMarkerInScreenCenter(aMap, screenMarker, R.drawable.center_marker, false);
                    }
                } else {
                    screenMarker = AMapUtils2.addMarkerInScreenCenter(aMap, screenMarker, R.drawable.center_marker, false);
                }
                // Every move that is not skipped ends here, and the animation's start runs the
                // driver query, so panning the map refreshes the drivers.
                startJumpAnimation(aMap, screenMarker);
            }
        });
    }

    /**
     * Latitude and longitude are sent as decimal strings. On success showContent(1) runs even for
     * an empty list; on error, showContent(2) runs after the base error handling.
     */
    public void refreshTask(LatLng ll) {
        add(DriverApi.DriverApiFactory.getInstance().nearbyDriver(loginId, String.valueOf(ll.latitude), String.valueOf(ll.longitude)), new HttpSubscriber<Result<List<NearByDriverBean>>, BaseView>(getmView(), false) {
            @Override
            protected void onSuccess(Result<List<NearByDriverBean>> response) {
                getmView().showContent(1);
                List<NearByDriverBean> beanList = response.getData();
                // A null or empty list leaves the previous driver markers on the map.
                if (ObjectUtils.isNotEmpty(beanList)) {
                    showNearbyDrivers(beanList);
                }
            }

            @Override
            protected void showError(int code, String status, String msg) {
                super.showError(code, status, msg);
                getmView().showContent(2);
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }
        });
    }

    /**
     * driverMarkers holds the markers from the last shown result, and markerOptions is reused
     * across calls.
     */
    List<Marker> driverMarkers;
    ArrayList<MarkerOptions> markerOptions = new ArrayList<>();

    private void showNearbyDrivers(List<NearByDriverBean> beanList) {
        // Old markers are destroyed first, so only the latest reply's drivers stay visible.
        if (ObjectUtils.isNotEmpty(driverMarkers)) {
            for (int i = 0; i < driverMarkers.size(); i++) {
                driverMarkers.get(i).destroy();
            }
        }
        // 只保留本次结果的标记点
        markerOptions.clear();
        for (int i = 0; i < beanList.size(); i++) {
            NearByDriverBean bean = beanList.get(i);
            // Coordinates arrive as strings parsed with Float.valueOf; a non-numeric value throws
            // NumberFormatException and stops the loop.
            LatLng latLng = new LatLng(Float.valueOf(bean.getLatitude()), Float.valueOf(bean.getLongitude()));
            MarkerOptions options = new MarkerOptions();
            // The icon bitmap is decoded once for each driver.
            Bitmap bitmapIcon = BitmapFactory.decodeResource(getmView().getmActivity().getResources(), R.drawable.my_location_gray);
            options.icon(BitmapDescriptorFactory.fromBitmap(bitmapIcon))
                    .position(latLng)
                    .setFlat(false);
            markerOptions.add(options);
        }
        // Passing false keeps the camera where it is instead of fitting it to the new markers.
        driverMarkers = aMap.addMarkers(markerOptions, false);
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {

        // An error code of 0 marks a successful fix; failed or null results change nothing.
        if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
            // Only fixes under 200 m accuracy are saved for the locate button, but every
            // successful fix is still shown. A fix with 350 m accuracy moves the marker and camera
            // but leaves the saved location unchanged.
            if (aMapLocation.getAccuracy() < 200) {//定位阈值控制
                LocationManager2.getmIntance().setmLocation(aMapLocation);
            }
            LatLng ll = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
            showMyLocation(ll);//定位成功后显示标记点
            // This camera move ends in onCameraChangeFinish, which triggers the jump animation and
            // a driver query for the new area.
            AMapUtils2.moveCamera(aMap, ll);
        }
    }

    private void showMyLocation(LatLng ll) {
        // addOrShowMarker reuses the existing marker when there is one. The high z-index draws it
        // above the driver markers, which set none.
        myLocationMarker = AMapUtils2.addOrShowMarker(aMap, myLocationMarker, R.drawable.my_location_blue, ll);
        myLocationMarker.setZIndex(1000);
    }

    private Marker myLocationMarker;

    /**
     * 屏幕中心的标记点
     */
    private Marker screenMarker;
    /**
     * 为true时跳过下一次镜头移动结束后的刷新
     */
    private AtomicBoolean ignoreCameraChange = new AtomicBoolean(false);

    public void startJumpAnimation(AMap aMap, Marker screenMarker) {
        try {
            if (screenMarker != null && aMap != null) {
                //获取marker屏幕位置信息，根据此来设置跳动篇幅
                LatLng latLng = screenMarker.getPosition();
                // Screen y grows downward, so subtracting dp2px(60) lifts the point; on a
                // 3x-density screen that is 180 px. The point is then turned back into the map
                // position the pin jumps toward.
                Point point = aMap.getProjection().toScreenLocation(latLng);
                point.y -= ConvertUtils.dp2px(60);
                final LatLng target = aMap.getProjection()
                        .fromScreenLocation(point);
                //加载跳动动画
                TranslateAnimation animation = new TranslateAnimation(target);
                // Because the easing peaks at 0.5, the pin rises about half of the 60 dp offset
                // before it comes back.
                animation.setInterpolator(input -> jumpEase(input));
                //整个移动所需要的时间
                animation.setDuration(600);
                //设置动画
                screenMarker.setAnimation(animation);
                //开始动画
                screenMarker.startAnimation();
                screenMarker.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart() {
                        // The query uses target, the raised point, not the pin's own position, and
                        // it is sent as soon as the jump starts.
                        refreshTask(target);
                    }

                    @Override
                    public void onAnimationEnd() {

                    }
                });
            } else {
                CallerLog.info("screenMarker is null");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rises quadratically, then falls along a circular arc. Input 0 gives 0, 0.25 gives 0.375, 0.5
     * gives the peak of 0.5, 0.75 gives about 0.067 and 1 gives 0, so the pin ends where it
     * started.
     */
    private static float jumpEase(float input) {
        return (float) ((input <= 0.5)
                ? (0.5 - 2 * (0.5 - input) * (0.5 - input)) :
                (0.5 - Math.sqrt((input - 0.5f) * (1.5f - input))));
    }
}
