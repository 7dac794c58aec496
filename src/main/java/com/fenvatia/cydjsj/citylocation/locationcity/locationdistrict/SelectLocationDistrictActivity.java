/*
 * Screen for choosing a district within a city. The list, the click handling and the result are
 * handed to SelectLocationDistrictPresenter, which the base activity gets through createViewModel
 * and this class starts in onActivityStart. It is opened through startForResult with the parent
 * city and finishes with that city or one of its districts as its result.
 */
package com.fenvatia.cydjsj.citylocation.locationcity.locationdistrict;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zalnonix.ui.presenter.BasePresenter;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.baseui.activity.BaseDriverActivity;
import com.fenvatia.cydjsj.databinding.ActivitySelectDistrictBinding;
import com.fenvatia.cydjsj.db.entity.AMapCityEntity;

/**
 * @说明: 选择
 **/

public class SelectLocationDistrictActivity extends BaseDriverActivity implements SelectLocationDistrictActivityView {
    @Override
    protected BasePresenter createViewModel() {
        return initActionBar();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_select_district;
    }

    protected SelectLocationDistrictPresenter initActionBar() {
        return new SelectLocationDistrictPresenter((ActivitySelectDistrictBinding) contentBinding, this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        setActionBarBean(R.string.title_select_district);
        ((SelectLocationDistrictPresenter) getmViewModel()).init();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The presenter reads the city from getIntent, so the new intent must be stored before it
        // reloads.
        setIntent(intent);
        if (getmViewModel() != null) {
            ((SelectLocationDistrictPresenter) getmViewModel()).onNewIntent(intent);
        }
    }

    @Override
    public void errorRefresh(View v) {
        super.errorRefresh(v);
        if (getmViewModel() != null) {
            ((SelectLocationDistrictPresenter) getmViewModel()).errorRefresh(v);
        }
    }

    /**
     * The city goes under its class name inside a bundle keyed "bundle", which loadDistricts reads
     * back. The slide_in_bottom and slide_out_bottom animations are applied right after launch.
     */
    public static void startForResult(Activity activity, AMapCityEntity city, int requestCode) {
        Intent intent = new Intent(activity, SelectLocationDistrictActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(AMapCityEntity.class.getName(), city);
        intent.putExtra("bundle", bundle);
        activity.startActivityForResult(intent, requestCode);
        activity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
    }
}
