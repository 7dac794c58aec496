/*
 * Drives the city picker. init finds the search fragment and hides it, sets up the indexed list,
 * hooks the search box, and loads the open-city list from the network. Each fetched ChooseCityBean
 * is turned into an AMapCityEntity off the main thread and stored in cities. That list then fills
 * the index adapter and, once indexing finishes, goes to the search fragment. Typed text shows or
 * hides the fragment and passes the query to it. Picking a city from either list sets RESULT_OK
 * with the entity and finishes the activity.
 */
package com.fenvatia.cydjsj.common.ui.pickcity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.view.View;

import com.blankj.utilcode.util.ObjectUtils;
import com.zalnonix.http.model.Result;
import com.zalnonix.ui.presenter.BasePresenter;
import com.zalnonix.ui.presenter.HttpSubscriber;
import com.zalnonix.ui.view.BaseView;
import com.zalnonix.utils.ResourceUtils;
import com.xw.repo.XEditText;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.api.DriverApi;
import com.fenvatia.cydjsj.databinding.PickCityBinding;
import com.fenvatia.cydjsj.db.entity.AMapCityEntity;
import com.fenvatia.cydjsj.main.frag.cygo.bean.ChooseCityBean;

import rx.Subscriber;
import me.yokeyword.indexablerv.EntityWrapper;
import me.yokeyword.indexablerv.IndexableAdapter;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择城市
 */

public class PickCityPresenter extends BasePresenter<PickCityBinding, PickCityActivityView> {

    private CityIndexAdapter indexAdapter;
    private PickCitySearchResultFragment searchFragment;

    /**
     * This same list object is handed to the search fragment in showCityList, so both read it, and
     * clearing it in unBind empties the fragment's source as well.
     */
    private List<AMapCityEntity> cities;

    public PickCityPresenter(PickCityBinding binding, PickCityActivityView view) {
        super(binding, view);
    }

    @Override
    public void unBind() {
        super.unBind();
        indexAdapter = null;
        if (cities != null) {
            cities.clear();
        }
    }

    @Override
    protected void init() {
        // The fragment is declared in the layout under R.id.search_fragment. It is looked up first
        // because filterCities and showCityList call it directly.
        searchFragment = (PickCitySearchResultFragment) getmView().getmActivity().getSupportFragmentManager().findFragmentById(
                R.id.search_fragment);

        // Hides the search results so that the index list shows while the box is empty.
        getmView().getmActivity().getSupportFragmentManager().beginTransaction().hide(searchFragment).commit();

        // setupIndexList must run before the load, because showCityList calls setDatas on
        // indexAdapter.
        setupIndexList();
        bindSearchInput();
        loadCityDataFromNet();
    }

    private void bindSearchInput() {
        getmBinding().etSearch.setOnXTextChangeListener(new XEditText.OnXTextChangeListener() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after each edit with the full current text.
                filterCities(s.toString());
            }

        });
    }

    private void filterCities(String value) {
        // Trimmed text decides visibility: "  " hides the results and " a" shows them. Each show
        // or hide is committed only when the state would actually change.
        if (value.trim().length() > 0) {
            if (searchFragment.isHidden()) {
                getmView().getmActivity().getSupportFragmentManager().beginTransaction().show(searchFragment).commit();
            }
        } else {
            if (!searchFragment.isHidden()) {
                getmView().getmActivity().getSupportFragmentManager().beginTransaction().hide(searchFragment).commit();
            }
        }

        // The untrimmed value is always passed on, including when it is blank.
        searchFragment.bindQueryText(value);
    }

    public void loadCityDataFromNet() {
        // getOpenCityDj() supplies the city list, and failures go through HttpSubscriber's
        // showError, which this override passes straight to the base class.
        add(DriverApi.DriverApiFactory.getInstance().getOpenCityDj(),
                new HttpSubscriber<Result<List<ChooseCityBean>>, BaseView>(getmView(), false, true) {
                    @Override
                    protected void onSuccess(Result<List<ChooseCityBean>> listResult) {
                        // The mapping runs on the io scheduler and the result is delivered on the
                        // main thread. The new subscription is registered through addSubscription.
                        addSubscription(Observable.just(listResult.getData()).map(new Func1<List<ChooseCityBean>, List<AMapCityEntity>>() {

                            @Override
                            public List<AMapCityEntity> call(List<ChooseCityBean> chooseCitybeans) {
                                List<AMapCityEntity> aMapCityEntities = new ArrayList<>();

                                // Copies only the city code and name from each bean, keeping the
                                // list order. For 3 beans the result is 3 entities in the same
                                // order.
                                for (int i = 0; i < chooseCitybeans.size(); i++) {
                                    AMapCityEntity aMapCityEntity = new AMapCityEntity();
                                    aMapCityEntity.setCitycode(chooseCitybeans.get(i).getCitycode());
                                    aMapCityEntity.setName(chooseCitybeans.get(i).getCityname());
                                    aMapCityEntities.add(aMapCityEntity);
                                }
                                return aMapCityEntities;
                            }
                        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Subscriber<List<AMapCityEntity>>() {
                                    @Override
                                    public void onCompleted() {
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                    }

                                    @Override
                                    public void onNext(final List<AMapCityEntity> aMapCities) {
                                        // Replaces any earlier list before the view is updated.
                                        cities = aMapCities;
                                        showCityList();
                                    }
                                }));
                    }

                    @Override
                    protected void showError(int errorcode, String msg, String originalCode) {
                        super.showError(errorcode, msg, originalCode);
                    }
                });
    }

    private void showCityList() {
        if (ObjectUtils.isNotEmpty(cities)) {
            // Calls showContent with 1 when there are cities and with 3 when the list is null or
            // empty.
            getmView().showContent(1);

            // The library indexes the entities and calls onFinished when it is done. Only then
            // does the search fragment get its data and the progress bar go away.
            indexAdapter.setDatas(cities, new IndexableAdapter.IndexCallback<AMapCityEntity>() {
                @Override
                public void onFinished(List<EntityWrapper<AMapCityEntity>> dataItems) {
                    searchFragment.bindDatas(cities);
                    getmBinding().progressBar.setVisibility(View.GONE);
                }
            });
        } else {
            getmView().showContent(3);
        }
    }

    private void setupIndexList() {
        // Sets the library's compare mode to 2 before the adapter is attached.
        getmBinding().cityIndexLayout.setCompareMode(2); // 设置匹配模式
        getmBinding().cityIndexLayout.setLayoutManager(new LinearLayoutManager(getmView().getmActivity())); // 设置RecyclerView LayoutManager
        getmBinding().cityIndexLayout.setOverlayStyle_MaterialDesign(ResourceUtils.getColor(getmView().getmActivity(), R.color.colorAccent)); // MD风格
        indexAdapter = new CityIndexAdapter(getmView().getmActivity());
        getmBinding().cityIndexLayout.setAdapter(indexAdapter);
        // Clicks on content rows pick the city; the position arguments are passed along but not
        // used for the result.
        indexAdapter.setOnItemContentClickListener((view, originalPosition, currentPosition, entity) -> onCityClicked(view, originalPosition, currentPosition, entity));
    }

    private void onCityClicked(View v, int originalPosition, int currentPosition, AMapCityEntity value) {

        returnCity(value);
    }

    /**
     * Stores the entity as a Serializable under AMapCityEntity.class.getName(), inside a Bundle
     * keyed by Bundle.class.getName(), then finishes the activity. A null value leaves the screen
     * open.
     */
    void returnCity(AMapCityEntity value) {
        if (value != null) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putSerializable(AMapCityEntity.class.getName(), value);
            intent.putExtra(Bundle.class.getName(), bundle);
            getmView().getmActivity().setResult(Activity.RESULT_OK, intent);
            getmView().getmActivity().finish();
        }
    }

}
