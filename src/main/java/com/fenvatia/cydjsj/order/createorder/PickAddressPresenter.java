/*
 * Drives an address-picker screen with three sources of results. On start it lists points of
 * interest within 500 m of the last known location. Typing in the search box replaces that list
 * with input tips, and tapping a row returns its PoiItem to the caller as the activity result.
 * Both searches clear and refill the shared poiItems and adapterItems lists, then hand
 * adapterItems to the single FlexibleAdapter built in initRecyclerView. A city chosen on the
 * pick-city screen comes back through onActivityResult and changes cityCode, which only later
 * input-tip searches read.
 */
package com.fenvatia.cydjsj.order.createorder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.blankj.utilcode.util.ObjectUtils;
import com.zalnonix.ui.presenter.BasePresenter;
import com.zalnonix.utils.CallerLog;
import com.zalnonix.utils.sp.SpUtils;
import com.xw.repo.XEditText;
import com.fenvatia.cydjsj.databinding.PickAddressBinding;
import com.fenvatia.cydjsj.common.flexibleadapter.FadeInUpItemAnimator;
import com.fenvatia.cydjsj.common.flexibleadapter.PickAddressItem;
import com.fenvatia.cydjsj.common.ui.pickcity.PickCityActivity;
import com.fenvatia.cydjsj.db.entity.AMapCityEntity;
import com.fenvatia.cydjsj.thridparty.amaplocation.AmapSearchHelper;
import com.fenvatia.cydjsj.thridparty.amaplocation.LocationManager2;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class PickAddressPresenter extends BasePresenter<PickAddressBinding, PickAddressActivityView>
        implements FlexibleAdapter.OnItemClickListener {
    /**
     * Created once in initRecyclerView and backed by adapterItems. Every search callback refreshes
     * it through updateDataSet.
     */
    private FlexibleAdapter adapter;
    /**
     * Display rows rebuilt from poiItems after each search. Each row carries currentPoint, which
     * stays null when no location was available.
     */
    List<eu.davidea.flexibleadapter.items.AbstractFlexibleItem> adapterItems
            = new ArrayList<>();

    /**
     * Holds the POIs from the latest search of either kind. A tap returns the tapped row's own
     * PoiItem, not an entry read from this list.
     */
    List<PoiItem> poiItems = new ArrayList<>();
    /**
     * Category filter passed as the keyword argument of the nearby search, with the categories
     * separated by vertical bars.
     */
    String poiKeywords = "餐饮服务|购物服务|住宿服务|生活服务|风景名胜|商务住宅|地名地址信息|体育休闲服务|" +
            "医疗保健服务|政府机构|社会团体|科教文化服务|交通设施服务|金融保险服务|公司企业|道路附属设施|" +
            "汽车销售|公共设施汽车服务|汽车维修|摩托车服务|国际机场|机场|派出所|公安局";
    LatLonPoint currentPoint;

    /**
     * Set only when a location is available, as a 500 m circle around currentPoint.
     */
    PoiSearch.SearchBound searchBound;
    /**
     * 当前城市编号, 输入提示搜索时使用
     */
    private String cityCode = "445100";

    public PickAddressPresenter(PickAddressBinding binding, PickAddressActivityView view) {
        super(binding, view);
    }

    @Override
    protected void init() {
        // Order matters: the adapter must exist before loadCurrentLocation starts a search whose
        // callback calls updateDataSet on it.
        initRecyclerView();

        bindListeners();

        loadCurrentLocation();
    }

    private void bindListeners() {
        getmBinding().clPickCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Read from shared preferences and passed through to the city picker unchanged.
                int bigType = SpUtils.getInstance().getInt("KEY_BIG_TYPE");
                // 1132: 选择城市的请求码, 结果在 onActivityResult 中处理
                PickCityActivity.startForResult(getmView().getmActivity(),
                        bigType,
                        1132);
            }
        });

        getmBinding().etSearch.setOnXTextChangeListener(new XEditText.OnXTextChangeListener() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String keyword = editable.toString();
                // An empty keyword starts no search, so clearing the box leaves the last results
                // on screen.
                if (!TextUtils.isEmpty(keyword)) {
                    CallerLog.e("城市编号： " + cityCode);

                    AmapSearchHelper.doInputTipSearch(getmView().getmActivity(), keyword, cityCode,
                            new Inputtips.InputtipsListener() {
                                @Override
                                public void onGetInputtips(List<Tip> list, int rCode) {
                                    // Both lists are cleared even when the search fails. An error
                                    // code or an empty tip list therefore shows an empty list
                                    // rather than stale rows.
                                    poiItems.clear();
                                    adapterItems.clear();
                                    if (rCode == AMapException.CODE_AMAP_SUCCESS
                                            && ObjectUtils.isNotEmpty(list)) {
                                        for (int i = 0; i < list.size(); i++) {
                                            Tip tip = list.get(i);
                                            // Each tip becomes a PoiItem with its id, point, name,
                                            // address and adcode. A tapped tip is then returned
                                            // the same way as a nearby POI.
                                            PoiItem poiItem = new PoiItem(tip.getPoiID(),
                                                    tip.getPoint(),
                                                    tip.getName(),
                                                    tip.getAddress());
                                            poiItem.setAdCode(tip.getAdcode());
                                            poiItems.add(poiItem);
                                        }

                                        for (PoiItem item : poiItems) {
                                            adapterItems.add(new PickAddressItem(item, currentPoint));
                                        }
                                    }
                                    // Runs on every callback, including failures, so the list on
                                    // screen always matches the latest response.
                                    adapter.updateDataSet(adapterItems);
                                }
                            });
                }
            }
        });
    }

    private void initRecyclerView() {
        // Passing this registers the presenter as the item click listener, which is how
        // onItemClick gets called.
        adapter = new FlexibleAdapter<>(adapterItems, this);
        // Item animation is allowed for any number of items and in both scroll directions.
        adapter.expandItemsAtStartUp()
                .setAnimateToLimit(Integer.MAX_VALUE)
                .setNotifyMoveOfFilteredItems(true)
                .setAnimationOnForwardScrolling(true)
                .setAnimationOnReverseScrolling(true);
        getmBinding().recyerView.setLayoutManager(new SmoothScrollLinearLayoutManager(getmView().getmActivity()));
        getmBinding().recyerView.setAdapter(adapter);
        getmBinding().recyerView.setHasFixedSize(true);
        getmBinding().recyerView.setItemAnimator(new FadeInUpItemAnimator(new OvershootInterpolator(1f)));
        adapter
                .setLongPressDragEnabled(false)
                .setHandleDragEnabled(false)
                .setStickyHeaders(true);

    }

    /**
     * 从定位管理中取当前位置, 有位置时以其为中心搜索周边POI
     */
    private void loadCurrentLocation() {

        AMapLocation aMapLocation = LocationManager2.getmIntance().getmLocation();
        // A latitude of exactly 0.0 is treated as no fix. In that case no point, bound or nearby
        // search is set up, and the list stays empty until the user types.
        if (aMapLocation != null && 0.0 != aMapLocation.getLatitude()) {
            currentPoint = new LatLonPoint(aMapLocation.getLatitude(),
                    aMapLocation.getLongitude());

            //以当前位置为中心, 500米为半径进行搜索
            searchBound = new PoiSearch.SearchBound(currentPoint, 500, true);

            searchPois(poiKeywords, currentPoint, searchBound);
        }
    }

    private void searchPois(String poiKeywords, LatLonPoint currentPoint, PoiSearch.SearchBound searchBound) {
        // Requests the first page of 20 results inside searchBound, using the category string as
        // keywords. The 0L id and the false flag are passed through to AmapSearchHelper as they
        // are.
        AmapSearchHelper.doPoiSearch(getmView().getmActivity(),
                0L, poiKeywords, false,
                1, 20,
                currentPoint, searchBound,
                new AmapSearchHelper.PoiCallback() {
                    @Override
                    public void onPoiSearched(PoiResult poiResult, int rCode, long searchId) {
                        CallerLog.i("errorCode:" + rCode);
                        poiItems.clear();
                        adapterItems.clear();
                        // Success needs the success code, a non-null result and at least one POI.
                        // Anything else leaves both lists empty.
                        if (rCode == AMapException.CODE_AMAP_SUCCESS
                                && poiResult != null
                                && ObjectUtils.isNotEmpty(poiResult.getPois())) {
                            poiItems.addAll(poiResult.getPois());

                            if (poiItems.size() > 0) {
                                cityCode = poiItems.get(0).getCityName();
                                // The header shows the city name of the first result.
                                getmBinding().tvCityName.setText(poiItems.get(0).getCityName());
                            }

                            for (PoiItem item : poiItems) {
                                adapterItems.add(new PickAddressItem(item, currentPoint));
                            }
                        }
                        adapter.updateDataSet(adapterItems);
                    }

                    @Override
                    public void onPoiItemSearched(RegeocodeResult regeocodeResult, PoiItem poiItem, int i, long l) {

                    }
                });
    }

    @Override
    public boolean onItemClick(View view, int position) {
        // Only PickAddressItem rows produce a result; any other item type is ignored. The PoiItem
        // is stored under PoiItem's class name, which is the key a caller must read, and the
        // screen then closes.
        IFlexible item = adapter.getItem(position);
        if (item instanceof PickAddressItem) {
            PoiItem poiItem = ((PickAddressItem) item).getDatas();

            Intent result = new Intent();
            result.putExtra(PoiItem.class.getName(), poiItem);
            getmView().getmActivity().setResult(Activity.RESULT_OK, result);
            getmView().getmActivity().finish();
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful result for the 1132 request started by the pick-city click changes the
        // city. A cancel leaves cityCode and the label as they were.
        if (requestCode == 1132
                && resultCode == Activity.RESULT_OK) {
            // The picker sends an AMapCityEntity inside a Bundle keyed by Bundle's class name. A
            // missing bundle or entity changes nothing.
            Bundle bundle = data.getBundleExtra(Bundle.class.getName());
            if (ObjectUtils.isNotEmpty(bundle)) {
                AMapCityEntity cityEntity = (AMapCityEntity) bundle.getSerializable(AMapCityEntity.class.getName());
                if (ObjectUtils.isNotEmpty(cityEntity)) {
                    // The new code only affects the next input-tip search; the nearby results
                    // already shown are not fetched again.
                    cityCode = cityEntity.getCitycode();
                    getmBinding().tvCityName.setText(cityEntity.getName());
                }
            }
        }
    }
}
