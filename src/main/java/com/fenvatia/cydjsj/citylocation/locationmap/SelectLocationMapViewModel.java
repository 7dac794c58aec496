/*
 * Drives the map picker for a pickup or drop-off point. It sets up the AMap view, shows the user's
 * position and a marker at the screen centre, and reverse-geocodes each finished camera move so
 * the result becomes the selected POI. One field holds the current city code, which is updated
 * from location fixes, geocoded POIs and the city list, and which feeds the city label. The
 * ReplyCommand fields open the city list or POI search, recentre on the user, or return the
 * selected POI. After the location permission is granted, the code asks for a single location fix.
 */
package com.fenvatia.cydjsj.citylocation.locationmap;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.district.DistrictItem;
import com.amap.api.services.district.DistrictResult;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.blankj.utilcode.util.ObjectUtils;
import com.zalnonix.ui.presenter.BasePresenter;
import com.zalnonix.utils.CallerLog;
import com.zalnonix.utils.ResourceUtils;
import com.zalnonix.utils.StringUtils;
import com.zalnonix.utils.image.ImageLoader;
import com.zalnonix.utils.permission.PermissionUtils;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.databinding.ActivitySelectLocationMapBinding;
import com.fenvatia.cydjsj.citylocation.bean.SelectLimitedCityBean;
import com.fenvatia.cydjsj.citylocation.limitedcity.SelectLimitedCityActivity;
import com.fenvatia.cydjsj.citylocation.locationpoi.SelectLocationPoiActivity;
import com.fenvatia.cydjsj.common.SensorHelper;
import com.fenvatia.cydjsj.db.DatabaseManager;
import com.fenvatia.cydjsj.db.entity.AMapCityEntity;
import com.fenvatia.cydjsj.thridparty.amaplocation.AMapUtils2;
import com.fenvatia.cydjsj.thridparty.amaplocation.AmapSearchHelper;
import com.fenvatia.cydjsj.thridparty.amaplocation.LocationManager2;
import com.fenvatia.cydjsj.thridparty.amaplocation.PoiInfoWindowAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 功能：地图选取上车点画面。
 */
public class SelectLocationMapViewModel extends BasePresenter<ActivitySelectLocationMapBinding, SelectLocationMapActivityView> {

    /**
     * Read from the launch intent. 1115 puts the screen in destination mode, and 1114 decides
     * which result code the POI search screen uses.
     */
    private int requestCode;
    /**
     * loadCityEntity compares new codes against this value to skip repeated lookups, and the value
     * is also passed to the city list and POI search screens.
     */
    private String adcode;
    private AMap aMap;
    private AMapLocationClient locationClient;

    /**
     * Created in initMap. It shows the mode title and plays the jump animation on the centre
     * marker.
     */
    private PoiInfoWindowAdapter infoWindowAdapter;

    /**
     * Follows the user's location and is tied to the sensor helper when it is first created.
     */
    private Marker userMarker;
    /**
     * Marks the map centre, which is the point that gets reverse-geocoded.
     */
    private Marker centerMarker;

    /**
     * Holds the last POI from reverse geocoding the map centre. It stays null until a search
     * returns an item, and confirm refuses to return a result while it is null.
     */
    private PoiItem selectedPoi;
    private AtomicBoolean skipNextCameraChange = new AtomicBoolean(false);

    /**
     * Bound from the layout, and each command forwards to one private handler below.
     */
    public ReplyCommand cityCommand = new ReplyCommand<>(() -> {
        openCitySelector();
    });

    public ReplyCommand closeCommand = new ReplyCommand<>(() -> {
        closeActivity();
    });

    public ReplyCommand poiCommand = new ReplyCommand<>(() -> {
        openPoiSearch();
    });

    public ReplyCommand locationCommand = new ReplyCommand<>(() -> {
        onLocationClick();
    });

    public ReplyCommand confirmCommand = new ReplyCommand<>(() -> {
        confirmSelectedPoi();
    });

    /**
     * Every successful fix updates the city, the user marker and the camera. Only fixes with an
     * accuracy value below 200 are stored in LocationManager2, so moveToUserLocation reuses only
     * those. A failed fix shows its error code and text, and a null fix is ignored.
     */
    private AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            CallerLog.i("onLocationChanged: " + location);
            if (location != null && location.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                if (location.getAccuracy() < 200) {
                    LocationManager2.getmIntance().setmLocation(location);
                }

                loadCityEntity(location.getAdCode());

                LatLng userLatLng = new LatLng(location.getLatitude(), location.getLongitude());
                showUserMarker(userLatLng);

                AMapUtils2.moveCamera(aMap, userLatLng);
            } else {
                if (location != null) {
                    getmView().showTip("定位失败," + location.getErrorCode() + ": " + location.getErrorInfo());
                }
            }
        }
    };

    private AMap.OnCameraChangeListener cameraChangeListener = new AMap.OnCameraChangeListener() {
        @Override
        public void onCameraChange(CameraPosition cameraPosition) {

        }

        @Override
        public void onCameraChangeFinish(CameraPosition cameraPosition) {
            if (skipNextCameraChange.get()) {
                skipNextCameraChange.set(false);
                return;
            }

            // Each finished camera move reverse-geocodes the new centre. The item comes back
            // through poiSearchCallback and replaces selectedPoi, which is what confirm returns.
            AmapSearchHelper.doGeoSearch(getmView().getmActivity(),
                                         cameraPosition.target.latitude,
                                         cameraPosition.target.longitude,
                                         0,
                                         poiSearchCallback);

            // The centre marker is added again when it is missing, or when its stored latitude or
            // longitude exceeds the new centre's by more than 1. For example, a stored latitude of
            // 31.5 against a target of 30.2 gives 1.3, so the marker is re-added.
            if (centerMarker != null) {
                if (centerMarker.getPosition().latitude - cameraPosition.target.latitude > 1
                    || centerMarker.getPosition().longitude - cameraPosition.target.longitude > 1) {
                    CallerLog.i("mCenterMarker.getPosition() - cameraPosition.target > 1");
                    centerMarker = AMapUtils2.addMarkerInScreenCenter(aMap, centerMarker, R.drawable.ic_start_pointer);
                }
            } else {
                centerMarker = AMapUtils2.addMarkerInScreenCenter(aMap, centerMarker, R.drawable.ic_start_pointer);
            }

            // The jump animation runs after the marker has been placed, so it always acts on the
            // current centre marker.
            if (infoWindowAdapter != null) {
                infoWindowAdapter.startJumpAnimation(aMap, centerMarker);
            }
        }
    };

    private AmapSearchHelper.PoiCallback poiSearchCallback = new AmapSearchHelper.PoiCallback() {
        @Override
        public void onPoiSearched(PoiResult poiResult, int errorCode, long timestamp) {

        }

        @Override
        public void onPoiItemSearched(RegeocodeResult regeocodeResult, PoiItem poiItem, int errorCode, long timestamp) {
            if (poiItem != null) {
                onPoiSelected(poiItem);
            }
        }
    };

    public SelectLocationMapViewModel(ActivitySelectLocationMapBinding binding, SelectLocationMapActivityView selectLocationMapActivityView) {
        super(binding, selectLocationMapActivityView);
    }

    @Override
    protected void init() {
        // Binds this object as the layout's view model, runs the city-table setup before
        // applyRequestMode does its first city lookup, then applies the mode from the intent.
        getmBinding().setViewModel(this);

        DatabaseManager.getInstance().initAMapCityEntityIfNeeded();

        applyRequestMode();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        applyRequestMode();
    }

    /**
     * Rereads the activity's current intent, so after onNewIntent the new extras are used. A
     * missing requestCode becomes 0, which falls into start-point mode. The icons, address hint
     * and info-window title are switched by mode, and then the passed city code is loaded.
     */
    private void applyRequestMode() {
        Intent intent = getmView().getmActivity().getIntent();
        requestCode = intent.getIntExtra("requestCode", 0);
        String adCode = intent.getStringExtra("adcode");

        // 1115 selects the destination, every other request code the starting point
        if (requestCode != 1115) {
            ImageLoader.showImageView(getmView().getmActivity(), R.drawable.ic_start_text, R.drawable.ic_start_text, getmBinding().ivRightIcon);
            ImageLoader.showImageView(getmView().getmActivity(), R.drawable.ic_order_start, R.drawable.ic_order_start, getmBinding().ivLeftIcon);
            getmBinding().tvAddress.setHint(ResourceUtils.getString(getmView().getmActivity(), R.string.where_are_you_from));
            if (infoWindowAdapter != null) {
                infoWindowAdapter.setTitle("这里出发");
            }
        } else {
            ImageLoader.showImageView(getmView().getmActivity(), R.drawable.ic_end_text, R.drawable.ic_end_text, getmBinding().ivRightIcon);
            ImageLoader.showImageView(getmView().getmActivity(), R.drawable.ic_order_end, R.drawable.ic_order_end, getmBinding().ivLeftIcon);
            getmBinding().tvAddress.setHint(ResourceUtils.getString(getmView().getmActivity(), R.string.where_are_you_go));
            if (infoWindowAdapter != null) {
                infoWindowAdapter.setTitle("到这儿去");
            }
        }
        CallerLog.i("mRequestCode:" + requestCode + " mAdcode:" + adCode);

        loadCityEntity(adCode);
    }

    /**
     * Returns early when the new code equals the stored one, so repeated fixes in the same city do
     * no lookup. An empty code changes nothing. Otherwise the code is stored first; if a city
     * entity is found, the entity's own code replaces it and the entity's name goes into the city
     * label. With no entity, the raw code stays and the label keeps its old text.
     */
    private void loadCityEntity(String adCode) {
        if (! TextUtils.isEmpty(this.adcode) && ! TextUtils.isEmpty(adCode) && this.adcode.equals(adCode)) {
            return;
        }

        if (! TextUtils.isEmpty(adCode)) {
            this.adcode = adCode;
            AMapCityEntity cityEntity = AMapCityEntity.getCityAMapCityEntity(adCode);
            if (cityEntity != null) {
                CallerLog.i(cityEntity.toString());
                this.adcode = (cityEntity.getAdcode());
                getmBinding().tvCity.setText(cityEntity.getName());
            }
        }
    }

    private void openCitySelector() {
        // 1128 is the request code that onActivityResult routes to onCitySelected.
        SelectLimitedCityActivity.start(getmView().getmActivity(), 1128, adcode);
    }

    /**
     * The chosen city code goes through loadCityEntity, which may swap it for the entity's code.
     * The district search results are then matched case-insensitively against that stored adcode,
     * and the camera moves to each matching district's centre without changing the zoom. A null
     * city or an empty code shows a tip instead.
     */
    void onCitySelected(SelectLimitedCityBean city) {
        if (city != null && ! TextUtils.isEmpty(city.getCitycode())) {
            loadCityEntity(city.getCitycode());

            AmapSearchHelper.doDistrictSearch(getmView().getmActivity(), city.getCitycode(), new AmapSearchHelper.DistrictCallback() {
                @Override
                public void onDistrictSearched(DistrictResult districtResult, ArrayList<DistrictItem> districtItems, int errCode) {
                    if (ObjectUtils.isNotEmpty(districtItems)) {
                        for (int i = 0; i < districtItems.size(); i++) {
                            CallerLog.i(districtItems.get(i).toString());
                            if (districtItems.get(i).getAdcode().equalsIgnoreCase(adcode)) {
                                AMapUtils2.moveCameraWithoutZoom(aMap, AMapUtils2.convertToLatLng(districtItems.get(i).getCenter()));
                            }
                        }
                    }
                }
            });
        } else {
            getmView().showTip("未获取到城市信息");
        }
    }

    private void closeActivity() {
        getmView().getmActivity().finish();
    }

    private void openPoiSearch() {
        // Request code 1114 opens the search with 1126, and any other code opens it with 1127.
        // onActivityResult handles both the same way by returning the chosen POI at once.
        int relatedRequestCode = requestCode == 1114 ?
                1126 :
                1127;
        CallerLog.i("mAdcode:" + adcode);
        SelectLocationPoiActivity.start(getmView().getmActivity(), relatedRequestCode, adcode);
    }

    private void onLocationClick() {
        requestLocationPermission();
    }

    private void confirmSelectedPoi() {
        // A null selection means no finished camera move has produced a geocoded POI yet.
        if (selectedPoi == null) {
            getmView().showTip("未获取到附近位置点");
            return;
        }
        returnPoiResult(selectedPoi);
    }

    /**
     * Puts the POI in a Bundle under the PoiItem class name, and that Bundle into the result under
     * the Bundle class name. These are the same keys onActivityResult unpacks. The activity then
     * finishes with RESULT_OK.
     */
    private void returnPoiResult(PoiItem poiItem) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putParcelable(PoiItem.class.getName(), poiItem);
        intent.putExtra(Bundle.class.getName(), bundle);
        getmView().getmActivity().setResult(Activity.RESULT_OK, intent);
        getmView().getmActivity().finish();
    }

    /**
     * Passes the saved state to the MapView and takes its AMap. It then turns off rotate and tilt
     * gestures and the zoom buttons.
     */
    void initMap(Bundle savedState) {
        if (getmBinding().mapView != null) {
            getmBinding().mapView.onCreate(savedState);
            aMap = getmBinding().mapView.getMap();
        }

        UiSettings mapSettings = aMap.getUiSettings();
        mapSettings.setRotateGesturesEnabled(false);
        mapSettings.setTiltGesturesEnabled(false);
        mapSettings.setZoomControlsEnabled(false);

        // requestCode is read here as well because the adapter below needs it, and init has not
        // run yet.
        requestCode = getmView().getmActivity().getIntent().getIntExtra("requestCode", 0);

        infoWindowAdapter = new PoiInfoWindowAdapter(getmView().getmActivity(), requestCode);
        aMap.setInfoWindowAdapter(infoWindowAdapter);

        aMap.setOnCameraChangeListener(cameraChangeListener);

        // 获取最新位置，移动相机
        aMap.setOnMapLoadedListener(() -> moveToUserLocation());
    }

    /**
     * Starts from the cached location and treats a latitude of 0 as no fix. With no fix the camera
     * stays put, and showUserMarker receives null and does nothing. The centre marker is placed
     * either way. The permission request then leads, once granted, to a fresh single fix handled
     * by locationListener.
     */
    private void moveToUserLocation() {
        LatLng userLocation = null;
        AMapLocation location = LocationManager2.getmIntance().getmLocation();
        if (location != null && 0 != location.getLatitude()) {
            userLocation = new LatLng(location.getLatitude(), location.getLongitude());
            AMapUtils2.moveCamera(aMap, userLocation);
        }

        showUserMarker(userLocation);
        centerMarker = AMapUtils2.addMarkerInScreenCenter(aMap, centerMarker, R.drawable.ic_start_pointer);

        requestLocationPermission();
    }

    /**
     * The first non-null position creates the marker and registers the sensor listener bound to
     * it, so registration happens once per marker. Later positions only move the marker.
     */
    private void showUserMarker(LatLng latLng) {
        if (latLng != null) {
            if (userMarker == null) {
                userMarker = AMapUtils2.addOrShowMarker(aMap, userMarker, R.drawable.marker_user, latLng);
                // 注册传感器监听并绑定用户标记
                SensorHelper.getInstance().registerSensorListener();
                SensorHelper.getInstance().setCurrentMarker(userMarker);
            } else {
                userMarker.setPosition(latLng);
            }
        }
    }

    /**
     * A POI picked in the search screen is returned straight to this screen's caller, bypassing
     * the map selection. A null POI shows a tip and keeps the screen open.
     */
    void onPoiReceived(PoiItem poiItem) {
        if (poiItem == null) {
            getmView().showTip("未获取到位置点信息");
            return;
        }

        returnPoiResult(poiItem);
    }

    /**
     * Stores the geocoded POI for confirm, moves the current city to the POI's code through
     * loadCityEntity, and shows the POI's title and snippet.
     */
    void onPoiSelected(PoiItem poiItem) {
        if (poiItem != null) {
            CallerLog.i("poiItem.getAdCode():"+poiItem.getAdCode());
            CallerLog.i("poiItem.getCityName():"+poiItem.getCityName());
            CallerLog.i("poiItem.getDirection():"+poiItem.getDirection());
            CallerLog.i("poiItem.getDistance():"+poiItem.getDistance());
            CallerLog.i(poiItem.getTitle()+poiItem.getLatLonPoint().toString());

            selectedPoi = poiItem;
            loadCityEntity(selectedPoi.getAdCode());
            getmBinding().tvTitle.setText(selectedPoi.getTitle());
            getmBinding().tvSubtitle.setText(selectedPoi.getSnippet());
        }
    }

    /**
     * Request code 1112 links this request to the checks in onPermissionsDenied and
     * onPermissionsGranted.
     */
    private void requestLocationPermission() {
        PermissionUtils.requestPermissions(getmView().getmActivity(),
                                           StringUtils.getString(R.string.permission_request_location),
                                           android.R.string.ok,
                                           R.string.cancel,
                                           1112,
                                           new String[]{"android.permission.ACCESS_FINE_LOCATION"});
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Hands the system's result, together with the activity, to PermissionUtils.
        PermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults, getmView().getmActivity());
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // For a denied location request, a settings-or-cancel dialog is offered through
        // checkDeniedPermissionsNeverAskAgain. Its cancel button closes the whole screen through
        // onSettingsDialogCancel.
        if (requestCode == 1112) {
            PermissionUtils.checkDeniedPermissionsNeverAskAgain(getmView().getmActivity(),
                                                                StringUtils.getString(R.string.permission_request_location),
                                                                R.string.setting,
                                                                android.R.string.cancel,
                                                                (dialog, which) -> onSettingsDialogCancel(dialog, which),
                                                                perms);
        }
    }

    private void onSettingsDialogCancel(DialogInterface dialog, int which) {
        getmView().getmActivity().finish();
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> list) {
        // Each grant for 1112 asks for one location fix, which is delivered to locationListener.
        if (requestCode == 1112) {
            // 获取单次位置
            AMapUtils2.startSingleLocation(locationClient, locationListener);
        }
    }

    @Override
    public void unBind() {
        // Stops any running location client and drops the reference, so no further fixes reach
        // locationListener after unbinding.
        super.unBind();
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient = null;
        }
    }
}
