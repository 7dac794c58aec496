/*
 * Drives the city selection screen. init wires the binding, makes sure the city table is set up,
 * installs the indexed list, reads the launch arguments and attaches the search listener, in that
 * order so the adapter exists before readArguments loads data into it. Cities come from
 * AMapCityEntity queries of type "city", and the search box swaps the adapter's data between name
 * matches and the full list. A clicked city becomes the result at once or, when needDistrict is
 * set, goes to the district screen, whose answer returns through the activity to returnResult.
 */
package com.fenvatia.cydjsj.citylocation.locationcity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ObjectUtils;
import com.zalnonix.ui.presenter.BasePresenter;
import com.zalnonix.utils.CallerLog;
import com.zalnonix.utils.ResourceUtils;
import com.xw.repo.XEditText;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.citylocation.locationcity.locationdistrict.SelectLocationDistrictActivity;
import com.fenvatia.cydjsj.databinding.ActivitySelectCityBinding;
import com.fenvatia.cydjsj.db.DatabaseManager;
import com.fenvatia.cydjsj.db.entity.AMapCityEntity;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.indexablerv.SimpleHeaderAdapter;

public class SelectLocationCityPresenter extends BasePresenter<ActivitySelectCityBinding, SelectLocationCityActivityView> {
    private CityIndexAdapter adapter;
    /**
     * Full city list, kept so the index can be restored when the search text is cleared;
     * loadCities replaces it.
     */
    private List<AMapCityEntity> cities;
    private String adcode;
    /**
     * Stays false when the launch intent carries no "bundle".
     */
    private boolean needDistrict;

    public SelectLocationCityPresenter(ActivitySelectCityBinding mBinding, SelectLocationCityActivityView mView) {
        super(mBinding, mView);
    }

    @Override
    protected void init() {
        getmBinding().setViewModel(this);
        DatabaseManager.getInstance().initAMapCityEntityIfNeeded();
        initRecyclerView();
        readArguments();
        bindSearchListener();
    }

    private void initRecyclerView() {
        getmBinding().indexLayout.setLayoutManager(new LinearLayoutManager(getmView().getmActivity()));
        getmBinding().indexLayout.setOverlayStyle_MaterialDesign(ResourceUtils.getColor(getmView().getmActivity(), R.color.colorAccent));
        adapter = new CityIndexAdapter(getmView().getmActivity());
        getmBinding().indexLayout.setAdapter(adapter);
        // The lambda forwards the library's click arguments; onCityClick uses only the entity.
        adapter.setOnItemContentClickListener((v, originalPosition, currentPosition, entity) -> onCityClick(v, originalPosition, currentPosition, entity));
    }

    private void onCityClick(View v, int originalPosition, int currentPosition, AMapCityEntity entity) {
        // 1117 is the request code the activity's onActivityResult checks to pick up the district
        // screen's reply.
        if (needDistrict) {
            SelectLocationDistrictActivity.startForResult(getmView().getmActivity(), entity, 1117);
        } else {
            returnResult(entity);
        }
    }

    private void readArguments() {
        Intent intent = getmView().getmActivity().getIntent();
        Bundle bundle = intent.getBundleExtra("bundle");
        if (bundle != null) {
            adcode = bundle.getString("adcode");
            needDistrict = bundle.getBoolean("needDistrict");
        }
        CallerLog.info("mAdcode:" + adcode + " mNeedDistrict:" + needDistrict);
        loadCities();
    }

    private void bindSearchListener() {
        getmBinding().etSearch.setOnXTextChangeListener(new XEditText.OnXTextChangeListener() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Non-empty text replaces the list with name matches. When nothing matches, the
                // current list stays and only a tip is shown.
                if (!TextUtils.isEmpty(s)) {
                    List<AMapCityEntity> entities = AMapCityEntity.getAMapCityEntitiesByName(s.toString(), "city");
                    if (ObjectUtils.isNotEmpty(entities)) {
                        adapter.setDatas(entities);
                    } else {
                        getmView().showTip("未检索到城市，请输入城市名称");
                    }
                } else {
                    // Clearing the text restores the cached list and queries again only when the
                    // cache is empty.
                    if (ObjectUtils.isEmpty(cities)) {
                        cities = AMapCityEntity.getAMapCityEntities("city");
                    }
                    if (ObjectUtils.isNotEmpty(cities)) {
                        adapter.setDatas(cities);
                        getmView().showContent(0x01);
                    } else {
                        getmView().showContent(0x03);
                    }
                }
            }
        });
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Rereads the arguments and reloads, because the activity has already stored the new
        // intent.
        readArguments();
    }

    public void errorRefresh(View v) {
        loadCities();
    }

    private void loadCities() {
        // The list is queried again on every call, overwriting the cache used by the search
        // listener.
        cities = AMapCityEntity.getAMapCityEntities("city");
        if (ObjectUtils.isNotEmpty(cities)) {
            adapter.setDatas(cities);
            getmView().showContent(0x01);
        } else {
            getmView().showContent(0x03);
        }
        // With an adcode, the matching city is shown in a one-item header adapter above the index,
        // with "当" as its index label and "当前城市" as its title.
        if (!TextUtils.isEmpty(adcode)) {
            CallerLog.info(adcode);
            AMapCityEntity entity = AMapCityEntity.getCityAMapCityEntity(adcode);
            if (ObjectUtils.isNotEmpty(entity)) {
                CallerLog.info(entity.toString());
                List<AMapCityEntity> datas = new ArrayList<>();
                datas.add(entity);
                SimpleHeaderAdapter<AMapCityEntity> headerAdapter = new SimpleHeaderAdapter<>(adapter, "当", "当前城市", datas);
                getmBinding().indexLayout.addHeaderAdapter(headerAdapter);
            }
        }
    }

    /**
     * A null city does nothing, so the screen stays open. Otherwise the city is serialized under
     * its class name inside a bundle keyed by Bundle's class name, the same keys the caller reads
     * back.
     */
    void returnResult(AMapCityEntity city) {
        if (city != null) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putSerializable(AMapCityEntity.class.getName(), city);
            intent.putExtra(Bundle.class.getName(), bundle);
            getmView().getmActivity().setResult(Activity.RESULT_OK, intent);
            getmView().getmActivity().finish();
        }
    }

    @Override
    public void unBind() {
        // Drops the adapter reference and empties the cached list once the base presenter is
        // unbound.
        super.unBind();
        adapter = null;
        if (cities != null)
            cities.clear();
    }
}
