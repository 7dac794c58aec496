/*
 * Lists the districts under the city passed to the district screen and returns the user's pick as
 * the activity result. init builds the adapter before loadDistricts fills it. loadDistricts runs
 * again on a new intent and on error refresh, each time reading the city from the current intent.
 * When the city has no adcode or no child entries, the city itself is returned at once, so the
 * screen closes without showing a list.
 */
package com.fenvatia.cydjsj.citylocation.locationcity.locationdistrict;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.blankj.utilcode.util.ObjectUtils;
import com.zalnonix.ui.presenter.BasePresenter;
import com.zalnonix.utils.ResourceUtils;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.databinding.ActivitySelectDistrictBinding;
import com.fenvatia.cydjsj.db.DatabaseManager;
import com.fenvatia.cydjsj.db.entity.AMapCityEntity;

import java.util.List;

public class SelectLocationDistrictPresenter extends BasePresenter<ActivitySelectDistrictBinding, SelectLocationDistrictActivityView> {
    /**
     * City read from the launch bundle, replaced on each loadDistricts call.
     */
    private AMapCityEntity selectedCity;
    private DistrictIndexAdapter adapter;

    public SelectLocationDistrictPresenter(ActivitySelectDistrictBinding mBinding, SelectLocationDistrictActivityView mView) {
        super(mBinding, mView);
    }

    @Override
    protected void init() {
        initRecyclerView();
        DatabaseManager.getInstance().initAMapCityEntityIfNeeded();
        loadDistricts();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        loadDistricts();
    }

    public void errorRefresh(View v) {
        loadDistricts();
    }

    private void initRecyclerView() {
        getmBinding().indexLayout.setLayoutManager(new LinearLayoutManager(getmView().getmActivity()));
        getmBinding().indexLayout.setOverlayStyle_MaterialDesign(ResourceUtils.getColor(getmView().getmActivity(), R.color.colorAccent));
        adapter = new DistrictIndexAdapter(getmView().getmActivity());
        getmBinding().indexLayout.setAdapter(adapter);
        adapter.setOnItemContentClickListener((v, originalPosition, currentPosition, entity) -> onDistrictClick(v, originalPosition, currentPosition, entity));
    }

    private void onDistrictClick(View v, int originalPosition, int currentPosition, AMapCityEntity entity) {
        returnResult(entity);
    }

    private void loadDistricts() {
        Intent intent = getmView().getmActivity().getIntent();
        Bundle bundle = intent.getBundleExtra("bundle");
        selectedCity = (AMapCityEntity) bundle.getSerializable(AMapCityEntity.class.getName());
        // Children are found by the city's adcode as parent. For example, a city with no child
        // rows gets an empty list and is returned as its own result.
        if (ObjectUtils.isNotEmpty(selectedCity) && ObjectUtils.isNotEmpty(selectedCity.getAdcode())) {
            List<AMapCityEntity> districts = AMapCityEntity.getAMapCityEntitiesByParent(selectedCity.getAdcode());
            if (ObjectUtils.isNotEmpty(districts)) {
                adapter.setDatas(districts);
                getmView().showContent(0x01);
            } else {
                returnResult(selectedCity);
            }
        } else {
            returnResult(selectedCity);
        }
    }

    /**
     * Always sets RESULT_OK and finishes, even when the district is null; the city screen's
     * returnResult ignores null. The keys match those the city activity reads in onActivityResult.
     */
    void returnResult(AMapCityEntity district) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable(AMapCityEntity.class.getName(), district);
        intent.putExtra(Bundle.class.getName(), bundle);
        getmView().getmActivity().setResult(Activity.RESULT_OK, intent);
        getmView().getmActivity().finish();
    }

    @Override
    public void unBind() {
        super.unBind();
        // Releases the adapter once the base presenter is unbound.
        adapter = null;
    }
}
