/*
 * Drives the POI picker. It keeps one search bean holding the city code, city, keyword and paging.
 * It runs AMap POI searches through AmapSearchHelper, feeds the results to the list, and returns
 * the tapped PoiItem to the caller as the activity result. The city comes from the launch intent's
 * adcode or from the city picker. When no adcode is given, it comes from a location fix that the
 * listener receives after the location permission is granted. Each path ends in doSearch, and
 * keyword submit and load-more reuse the same bean, so paging continues from the current city and
 * keyword.
 */
package com.fenvatia.cydjsj.citylocation.locationpoi;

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
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.blankj.utilcode.util.ObjectUtils;
import com.zalnonix.ui.adapter.OnItemClickListener;
import com.zalnonix.ui.binding.BaseListMoreActivityBinding;
import com.zalnonix.ui.presenter.BasePresenter;
import com.zalnonix.utils.CallerLog;
import com.zalnonix.utils.ResourceUtils;
import com.zalnonix.utils.StringUtils;
import com.zalnonix.utils.image.ImageLoader;
import com.zalnonix.utils.permission.PermissionUtils;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.citylocation.bean.SelectLimitedCityBean;
import com.fenvatia.cydjsj.citylocation.bean.SelectLocationPoiBean;
import com.fenvatia.cydjsj.citylocation.limitedcity.SelectLimitedCityActivity;
import com.fenvatia.cydjsj.databinding.HeaderSelectLocationPoiBinding;
import com.fenvatia.cydjsj.db.DatabaseManager;
import com.fenvatia.cydjsj.db.entity.AMapCityEntity;
import com.fenvatia.cydjsj.thridparty.amaplocation.AMapUtils2;
import com.fenvatia.cydjsj.thridparty.amaplocation.AmapSearchHelper;
import com.fenvatia.cydjsj.thridparty.amaplocation.LocationManager2;

import java.util.ArrayList;
import java.util.List;

public class SelectLocationPoiViewModel extends BasePresenter<BaseListMoreActivityBinding, SelectLocationPoiActivityView> {

    /**
     * Public commands for data binding; each one only forwards to a private method below.
     */
    public ReplyCommand selectCityCommand = new ReplyCommand<>(() -> openSelectCity());
    public ReplyCommand finishCommand = new ReplyCommand<>(() -> closeActivity());
    public ReplyCommand<String> keywordCommand = new ReplyCommand<>(s -> onKeywordSubmit(s));
    /**
     * Set by a keyword submit and cleared by the next search response, which may then clear the
     * old rows before the new ones are set.
     */
    private boolean isKeywordSearch;
    private int requestCode;
    public SelectLocationPoiBean searchBean;
    private AMapLocationClient locationClient;
    /**
     * Only a successful fix changes state. A failed fix with a non-null location shows its error
     * code and message, and a null location is ignored.
     */
    private AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            CallerLog.info("onLocationChanged: " + aMapLocation);
            if (aMapLocation != null && aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                // Only fixes with accuracy below 100 are stored in LocationManager2; less accurate
                // fixes still set the search city.
                if (aMapLocation.getAccuracy() < 100) {
                    LocationManager2.getmIntance().setmLocation(aMapLocation);
                }
                getSearchBean().setCityCode(aMapLocation.getAdCode());
                getSearchBean().setCity(aMapLocation.getCity());
                // The city code is set first, so applyAdcode returns early because the codes now
                // match. The city name therefore stays the one from the fix rather than the one
                // from the database lookup.
                applyAdcode(aMapLocation.getAdCode());
                doSearch("", "");
            } else if (aMapLocation != null) {
                getmView().showTip(aMapLocation.getErrorCode() + ": " + aMapLocation.getErrorInfo());
            }
        }
    };

    public SelectLocationPoiViewModel(BaseListMoreActivityBinding bindView, SelectLocationPoiActivityView view) {
        super(bindView, view);
    }

    @Override
    protected void init() {
        getHeader().setViewModel(this);
        //初始化高德
        DatabaseManager.getInstance().initAMapCityEntityIfNeeded();
        initFromIntent();
        if (getmView().getPoiAdapter() != null) {
            getmView().getPoiAdapter().setOnItemClickListener(new OnItemClickListener<PoiItem>() {
                @Override
                public void onClick(View view, int position, PoiItem item) {
                    // Items without an adcode get the current search city's code, so the caller
                    // always receives one. The item is returned in a bundle keyed by class names,
                    // and then the activity finishes.
                    if (item != null) {
                        if (TextUtils.isEmpty(item.getAdCode())) {
                            item.setAdCode(getSearchBean().getCityCode());
                        }
                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        bundle.putParcelable(PoiItem.class.getName(), item);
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
        // Re-reads the intent, which the activity has already replaced with setIntent, and
        // searches again.
        initFromIntent();
    }

    private HeaderSelectLocationPoiBinding getHeader() {
        return getmView().getHeaderBinding();
    }

    @NonNull
    private SelectLocationPoiBean getSearchBean() {
        // Created lazily on first use and then kept, so the city, keyword and page survive between
        // searches and new intents.
        if (searchBean == null) {
            searchBean = new SelectLocationPoiBean("", "", "", true, 0, getmView().getPageSize());
        }
        return searchBean;
    }


    private void initFromIntent() {
        Intent intent = getmView().getmActivity().getIntent();
        // A missing requestCode extra reads as 0, which falls into the start-point branch.
        requestCode = intent.getIntExtra("requestCode", 0);
        String adcode = intent.getStringExtra("adcode");
        // 1127: picking the destination, anything else: picking the start point
        if (requestCode != 1127) {
            ImageLoader.showImageView(getmView().getmActivity(), R.drawable.ic_order_start, R.drawable.ic_order_start, getHeader().ivCircle);
            getHeader().keywordEdit.setHint(ResourceUtils.getString(getmView().getmActivity(), R.string.where_are_you_from));
        } else {
            ImageLoader.showImageView(getmView().getmActivity(), R.drawable.ic_order_end, R.drawable.ic_order_end, getHeader().ivCircle);
            getHeader().keywordEdit.setHint(ResourceUtils.getString(getmView().getmActivity(), R.string.where_are_you_go));
        }
        CallerLog.info("mRequestCode:" + requestCode + " adcode:" + adcode);
        // The search runs at once with whatever city code the bean holds. When applyAdcode
        // requests a location instead, the listener searches again after a fix.
        applyAdcode(adcode);
        doSearch("", "");
    }

    private void applyAdcode(String adcode) {
        // A non-empty code equal to the current one means no change. For example, bean "310000"
        // and adcode "310000" return here without a database lookup.
        if (!TextUtils.isEmpty(getSearchBean().getCityCode()) && !TextUtils.isEmpty(adcode) && getSearchBean().getCityCode().equals(adcode)) {
            return;
        }
        if (!TextUtils.isEmpty(adcode)) {
            // The raw adcode is stored first, so it remains when the database has no entry; a
            // found entry replaces both the code and the city name.
            getSearchBean().setCityCode(adcode);
            AMapCityEntity cityAMapCityEntity = AMapCityEntity.getCityAMapCityEntity(adcode);
            if (cityAMapCityEntity != null) {
                CallerLog.info(cityAMapCityEntity.toString());
                getSearchBean().setCityCode(cityAMapCityEntity.getAdcode());
                getSearchBean().setCity(cityAMapCityEntity.getName());
            }
        } else {
            // An empty or null adcode means the city must come from the device location, which
            // starts only once the permission is granted.
            requestLocationPermission();
        }
    }

    private void openSelectCity() {
        SelectLimitedCityActivity.start(getmView().getmActivity(), 1128, getSearchBean().getCityCode());
    }

    void onCitySelected(SelectLimitedCityBean selectLimitedCityBean) {
        if (selectLimitedCityBean != null && !TextUtils.isEmpty(selectLimitedCityBean.getCitycode())) {
            applyAdcode(selectLimitedCityBean.getCitycode());
            // Paging restarts in both the view (page 1) and the bean (page number 0), so the new
            // city is fetched from its first page.
            getmView().setPage(1);
            getSearchBean().setPageNum(0);
            // An empty keyword searches with an empty keyword and category; otherwise the bean's
            // keyword is searched with a null category.
            if (TextUtils.isEmpty(getSearchBean().getKeyword())) {
                doSearch("", "");
            } else {
                doSearch(getSearchBean().getKeyword(), null);
            }
        } else {
            getmView().showTip("未获取到城市信息");
        }
    }

    private void closeActivity() {
        getmView().getmActivity().finish();
    }

    private void onKeywordSubmit(String keyword) {
        getmView().setPage(1);
        // Paging is reset even for an empty keyword, which then triggers no search.
        getSearchBean().setPageNum(0);
        if (!TextUtils.isEmpty(keyword)) {
            isKeywordSearch = true;
            doSearch(keyword, null);
        }
    }

    void loadNextPage() {
        // The page number is advanced before searching, and the search reuses the bean's keyword
        // the same way onCitySelected does.
        getSearchBean().addPageNum();
        if (TextUtils.isEmpty(getSearchBean().getKeyword())) {
            doSearch("", "");
        } else {
            doSearch(getSearchBean().getKeyword(), null);
        }
    }

    private void doSearch(String keyWord, String category) {
        CallerLog.info("keyWord:" + keyWord + " category" + category + " getCityCode:" + getSearchBean().getCityCode() + " getPageNum:" + getSearchBean().getPageNum() + " getPageSize:" + getSearchBean().getPageSize());
        // The 0L user data is passed through to the callback, which does not read it.
        AmapSearchHelper.doPoiSearch(getmView().getmActivity(), 0L, keyWord, category, getSearchBean().getCityCode(),
                getSearchBean().isShowChild(), getSearchBean().getPageNum(), getSearchBean().getPageSize(), new AmapSearchHelper.PoiCallback() {
                    @Override
                    public void onPoiSearched(PoiResult poiResult, int errorCode, long userData) {
                        CallerLog.info("errorCode:" + errorCode);
                        List<PoiItem> poiItems = new ArrayList<PoiItem>();
                        // An error code, a null result or an empty page each give an empty list,
                        // which is still handed to setRecyclerData.
                        if (errorCode == AMapException.CODE_AMAP_SUCCESS && poiResult != null && ObjectUtils.isNotEmpty(poiResult.getPois())) {
                            poiItems.addAll(poiResult.getPois());
                            CallerLog.info(poiItems.size());
                        }
                        if (isKeywordSearch) {
                            isKeywordSearch = false;
                            // Old rows are cleared only when this keyword search found items and
                            // the adapter already holds rows. The flag is reset either way, so
                            // later pages never clear.
                            if (getmView().getPoiAdapter() != null && ObjectUtils.isNotEmpty(poiItems) && ObjectUtils.isNotEmpty(getmView().getPoiAdapter().getData())) {
                                getmView().getPoiAdapter().clear();
                            }
                        }
                        getmView().setRecyclerData(poiItems);
                    }

                    @Override
                    public void onPoiItemSearched(RegeocodeResult regeocodeResult, PoiItem poiItem, int errorCode, long userData) {

                    }
                });
    }

    private void requestLocationPermission() {
        // Uses request code 1112, which onPermissionsDenied and onPermissionsGranted match so that
        // they react only to this request.
        PermissionUtils.requestPermissions(getmView().getmActivity(),
                StringUtils.getString(R.string.permission_request_location),
                android.R.string.ok, R.string.cancel, 1112,
                new String[]{"android.permission.ACCESS_FINE_LOCATION"});
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        PermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults, getmView().getmActivity());
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> list) {
        switch (requestCode) {
            case 1112:
                // A denial under 1112 goes to PermissionUtils with finishOnDenied as the dialog
                // callback, so that dialog's callback closes the screen.
                PermissionUtils.checkDeniedPermissionsNeverAskAgain(getmView().getmActivity(),
                        StringUtils.getString(R.string.permission_request_location),
                        R.string.setting, android.R.string.cancel,
                        (dialog, which) -> finishOnDenied(dialog, which),
                        list);
                break;
            default:
                break;
        }
    }

    private void finishOnDenied(DialogInterface dialog, int which) {
        getmView().getmActivity().finish();
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> list) {
        switch (requestCode) {
            case 1112:
                // Location starts only after the permission is granted, and its result arrives in
                // locationListener.
                AMapUtils2.startSingleLocation(locationClient, locationListener);
                break;
            default:
                break;
        }
    }

    @Override
    public void unBind() {
        super.unBind();
        // Stops location updates on unbind and drops the client reference.
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient = null;
        }
    }
}
