/*
 * Hosts the map screen where the user picks a pickup or drop-off point, and hands the map, search
 * and result work to SelectLocationMapViewModel. Callers open it with start, which puts the
 * request code and a city code on the intent, and the view model reads them from there.
 * onActivityStart prepares the map before init so the map state exists when the mode is applied.
 * Results from the POI search screen and the city list come back through onActivityResult, are
 * unpacked from a nested Bundle and passed to the view model.
 */
package com.fenvatia.cydjsj.citylocation.locationmap;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.amap.api.services.core.PoiItem;
import com.zalnonix.ui.presenter.BasePresenter;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.databinding.ActivitySelectLocationMapBinding;
import com.fenvatia.cydjsj.baseui.activity.BaseDriverActivity;
import com.fenvatia.cydjsj.citylocation.bean.SelectLimitedCityBean;

/**
 * 功能：地图选取上车点、下车点
 */
public class SelectLocationMapActivity extends BaseDriverActivity<ActivitySelectLocationMapBinding, SelectLocationMapViewModel> implements SelectLocationMapActivityView {
    /**
     * The presenter returned here is what getmViewModel() gives back, and the rest of this class
     * calls it as a SelectLocationMapViewModel, so it must stay that type.
     */
    @Override
    protected SelectLocationMapViewModel createViewModel() {
        return initActionBar();
    }

    protected SelectLocationMapViewModel initActionBar() {
        return new SelectLocationMapViewModel(contentBinding, this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_select_location_map;
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        showToolbar(false);
        // initMap has to run before init because it creates the info window adapter, and
        // applyRequestMode inside init sets the adapter's title only when the adapter already
        // exists.
        getmViewModel().initMap(savedInstanceState);
        getmViewModel().init();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The stored intent is replaced because the view model's onNewIntent rereads getIntent()
        // for the request code and city code.
        setIntent(intent);
        if (getmViewModel() != null) {
            getmViewModel().onNewIntent(intent);
        }
    }

    public static void start(Activity activity, int requestCode, @Nullable String adCode) {
        Intent intent = new Intent(activity, SelectLocationMapActivity.class);
        // The request code travels twice: as an extra, which the view model reads to choose start
        // or destination mode, and as the result code for startActivityForResult. A null adCode is
        // allowed because the view model ignores empty codes.
        intent.putExtra("requestCode", requestCode);
        intent.putExtra("adcode", adCode);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // 1126 / 1127: POI chosen in the search screen, 1128: city chosen in the city list
            if (requestCode == 1126) {
                if (data != null && getmViewModel() != null) {
                    // The result holds a Bundle under the Bundle class name, and that Bundle holds
                    // the item under its own class name. A missing bundle or item is passed on as
                    // null, and the view model then shows a tip.
                    Bundle bundle = data.getBundleExtra(Bundle.class.getName());
                    PoiItem poiItem = null;
                    if (bundle != null) {
                        poiItem = bundle.getParcelable(PoiItem.class.getName());
                    }
                    getmViewModel().onPoiReceived(poiItem);
                }
            } else if (requestCode == 1127) {
                if (data != null && getmViewModel() != null) {
                    Bundle bundle = data.getBundleExtra(Bundle.class.getName());
                    PoiItem poiItem = null;
                    if (bundle != null) {
                        poiItem = bundle.getParcelable(PoiItem.class.getName());
                    }
                    getmViewModel().onPoiReceived(poiItem);
                }
            } else if (requestCode == 1128) {
                if (data != null && getmViewModel() != null) {
                    Bundle bundle = data.getBundleExtra(Bundle.class.getName());
                    SelectLimitedCityBean city = null;
                    if (bundle != null) {
                        city = bundle.getParcelable(SelectLimitedCityBean.class.getName());
                    }
                    getmViewModel().onCitySelected(city);
                }
            }
        }
    }
}
