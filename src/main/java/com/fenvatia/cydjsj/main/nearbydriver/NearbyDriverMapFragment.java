/*
 * Map tab fragment that creates a NearbyDriverPresenter over the map layout binding. It passes the
 * fragment lifecycle to the binding's mapView, as the AMap MapView requires: onCreate with the
 * saved state, then onResume, onPause and onDestroy. Each resume also reads the last known
 * location from LocationManager2 and asks the presenter to refresh drivers around it.
 */
package com.fenvatia.cydjsj.main.nearbydriver;

import android.os.Bundle;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.blankj.utilcode.util.ObjectUtils;
import com.zalnonix.ui.presenter.BasePresenter;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.databinding.NearbyDriverMapBinding;
import com.fenvatia.cydjsj.thridparty.amaplocation.LocationManager2;

public class NearbyDriverMapFragment extends BaseNearByDriverFrag implements NearByDriverTabFragView {
    @Override
    public int setContentResId() {
        return R.layout.nearby_driver_map;
    }

    @Override
    protected BasePresenter createViewModel() {
        return initRefresh();
    }

    protected NearbyDriverPresenter initRefresh() {
        return new NearbyDriverPresenter((NearbyDriverMapBinding) contentBinding,this);
    }

    @Override
    public void onFragStart(Bundle savedInstanceState) {
        // mapView.onCreate receives the saved state before the presenter's init runs.
        if(ObjectUtils.isNotEmpty(getmViewModel())){
            ((NearbyDriverPresenter)getmViewModel()).getmBinding().mapView.onCreate(savedInstanceState);
        }
        ((NearbyDriverPresenter)getmViewModel()).init();
    }

    @Override
    public void onResume() {
        super.onResume();
        if(ObjectUtils.isNotEmpty(getmViewModel())){
            ((NearbyDriverPresenter)getmViewModel()).getmBinding().mapView.onResume();
            // The location is read again on each resume, so returning to the tab queries around
            // the newest fix.
            AMapLocation aMapLocation = LocationManager2.getmIntance().getmLocation();
            LatLng local = new LatLng(aMapLocation.getLatitude(),aMapLocation.getLongitude());
            ((NearbyDriverPresenter)getmViewModel()).refreshTask(local);

        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if(ObjectUtils.isNotEmpty(getmViewModel())){
            ((NearbyDriverPresenter)getmViewModel()).getmBinding().mapView.onPause();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each map lifecycle call sits behind the same presenter check used in onResume and
        // onPause.
        if(ObjectUtils.isNotEmpty(getmViewModel())){
            ((NearbyDriverPresenter)getmViewModel()).getmBinding().mapView.onDestroy();
        }
    }
}
