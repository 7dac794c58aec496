/*
 * Drives the limited-city screen. init reads the launching intent, shows the current city's name
 * in the header, loads the city list from the server and turns a row tap into an OK result that
 * finishes the activity. When the passed adcode is empty or matches no city, it asks for fine
 * location permission under request code 1112. If permission is granted, it starts a single
 * location fix whose adcode goes back into the same name lookup. If it is denied, the dialog
 * callback finishes the activity.
 */
package com.fenvatia.cydjsj.citylocation.limitedcity;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.zalnonix.http.model.Result;
import com.zalnonix.ui.adapter.OnItemClickListener;
import com.zalnonix.ui.binding.BaseListMoreActivityBinding;
import com.zalnonix.ui.presenter.BasePresenter;
import com.zalnonix.ui.presenter.HttpSubscriber;
import com.zalnonix.ui.view.BaseView;
import com.zalnonix.utils.CallerLog;
import com.zalnonix.utils.StringUtils;
import com.zalnonix.utils.permission.PermissionUtils;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.api.DriverApi;
import com.fenvatia.cydjsj.citylocation.bean.SelectLimitedCityBean;
import com.fenvatia.cydjsj.db.DatabaseManager;
import com.fenvatia.cydjsj.db.entity.AMapCityEntity;
import com.fenvatia.cydjsj.thridparty.amaplocation.AMapUtils2;
import com.fenvatia.cydjsj.thridparty.amaplocation.LocationManager2;

import java.util.List;

/**
 * 选择城市
 */

public class SelectLimitedCityPresenter extends BasePresenter<BaseListMoreActivityBinding, SelectLimitedCityActivityView> {

    private AMapLocationClient locationClient;

    /**
     * On a successful fix, the location is stored in LocationManager2 only when its accuracy is
     * below 100, so 35 is stored and 150 is not, but the adcode is looked up either way. On a
     * failed fix, the error code and text are shown as a tip. A null fix is ignored.
     */
    private AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            CallerLog.i("onLocationChanged: " + aMapLocation);
            if (aMapLocation != null && aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                if (aMapLocation.getAccuracy() < 100) {
                    LocationManager2.getmIntance().setmLocation(aMapLocation);
                }
                showCityName(aMapLocation.getAdCode());
            } else if (aMapLocation != null) {
                getmView().showTip("定位失败," + aMapLocation.getErrorCode() + ": " + aMapLocation.getErrorInfo());
            }
        }
    };

    public SelectLimitedCityPresenter(BaseListMoreActivityBinding binding, SelectLimitedCityActivityView view) {
        super(binding, view);
    }

    /**
     * Read from the intent extra, and set to 0 when that extra is absent.
     */
    private int requestCode;

    @Override
    protected void init() {
        // Runs before handleIntent, so the city table is prepared before showCityName looks codes
        // up in it.
        DatabaseManager.getInstance().initAMapCityEntityIfNeeded();
        handleIntent();
        if (getmView().getAdapter() != null) {
            // The chosen bean goes into a Bundle under the bean's class name, and that Bundle goes
            // into the result intent under Bundle's class name, so the caller must unpack both
            // levels with these same keys.
            getmView().getAdapter().setOnItemClickListener(new OnItemClickListener<SelectLimitedCityBean>() {
                @Override
                public void onClick(View v, int position, SelectLimitedCityBean bean) {
                    // A null bean does nothing and leaves the screen open.
                    if (bean != null) {
                        final Intent intent = new Intent();
                        final Bundle bundle = new Bundle();
                        bundle.putParcelable(SelectLimitedCityBean.class.getName(), bean);
                        intent.putExtra(Bundle.class.getName(), bundle);
                        getmView().getmActivity().setResult(Activity.RESULT_OK, intent);
                        getmView().getmActivity().finish();
                    }
                }
            });
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Re-runs all of the intent handling, so both the header and the list reload for the new
        // extras.
        handleIntent();
    }

    /**
     * A retry reloads only the list and does not repeat the header lookup.
     */
    public void errorRefresh(View v) {
        loadLimitedCities();
    }

    private void handleIntent() {
        final Intent intent = getmView().getmActivity().getIntent();
        requestCode = intent.getIntExtra("requestCode", 0);
        String adcode = intent.getStringExtra("adcode");
        CallerLog.i("mRequestCode:" + requestCode + " adcode:" + adcode);
        showCityName(adcode);

        loadLimitedCities();
    }

    /**
     * 显示城市名称,找不到城市时申请定位权限
     */
    private void showCityName(String code) {
        // A null or empty code and a code with no matching entity both lead to a permission
        // request; the location fix that follows calls back into this method.
        if (!TextUtils.isEmpty(code)) {
            AMapCityEntity entity = AMapCityEntity.getCityAMapCityEntity(code);
            if (entity != null) {
                CallerLog.i(entity.toString());
                getmView().getHeaderBinding().currentCityText.setText(entity.getName());
            } else {
                requestLocationPermission();
            }
        } else {
            requestLocationPermission();
        }
    }

    private void loadLimitedCities() {
        // Set to 0 before the request, then to 1 after the data is placed in the list, or to 3 on
        // error.
        getmView().showContent(0);
        add(DriverApi.DriverApiFactory.getInstance()
                        .limitedCitiesDj()
                , new HttpSubscriber<Result<List<SelectLimitedCityBean>>, BaseView>(getmView(), false, true) {
                    @Override
                    protected void onSuccess(Result<List<SelectLimitedCityBean>> result) {
                        CallerLog.d(result.toString());
                        // The data is set before showContent(1), so the list already holds its
                        // items when the content state changes.
                        getmView().setRecyclerData(result.getData());
                        getmView().showContent(1);
                    }

                    @Override
                    protected void showError(int code, String msg, String netData) {
                        // The base error handling runs first, and then the content state is
                        // switched to 3.
                        super.showError(code, msg, netData);
                        getmView().showContent(3);
                    }
                });
    }

    /**
     * 申请定位权限
     */
    private void requestLocationPermission() {
        // Uses 1112 as the request code; onPermissionsDenied and onPermissionsGranted act only on
        // that same code.
        PermissionUtils.requestPermissions(getmView().getmActivity(), StringUtils.getString(R.string.permission_request_location),
                android.R.string.ok, R.string.cancel, 1112, new String[]{Manifest.permission.ACCESS_FINE_LOCATION});
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Passes the raw result, together with the activity, on to PermissionUtils.
        PermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults, getmView().getmActivity());
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        if (requestCode == 1112) {
            PermissionUtils.checkDeniedPermissionsNeverAskAgain(getmView().getmActivity(),
                    StringUtils.getString(R.string.permission_request_location),
                    R.string.setting, android.R.string.cancel,
                    (dialog, which) -> finishActivity(dialog, which), perms);
        }
    }

    /**
     * Finishes without setting a result, so a caller that used startActivityForResult receives
     * RESULT_CANCELED.
     */
    private void finishActivity(DialogInterface dialog, int which) {
        getmView().getmActivity().finish();
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        if (requestCode == 1112) {
            // Starts one location fix, whose result arrives in locationListener.
            AMapUtils2.startSingleLocation(locationClient, locationListener);
        }
    }

    @Override
    public void unBind() {
        super.unBind();
        // Stops location and clears the reference; the null check lets unBind run safely when no
        // client was ever set.
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient = null;
        }
    }
}
