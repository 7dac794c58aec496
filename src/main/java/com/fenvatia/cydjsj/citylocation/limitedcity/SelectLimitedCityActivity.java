/*
 * Shows a list of limited cities under a header that holds the current city, and returns the city
 * the user taps to the caller. start launches it for a result with a request code and an optional
 * adcode. createViewModel builds the presenter, onActivityStart calls its init, and new intents
 * and error retries are passed on to that same presenter. Pull-to-refresh and load-more are both
 * off, so the list reloads only when the presenter asks for it.
 */
package com.fenvatia.cydjsj.citylocation.limitedcity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zalnonix.ui.adapter.BaseRecyclerViewAdapter;
import com.zalnonix.ui.presenter.BasePresenter;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.databinding.HeaderSelectLimitedCityBinding;
import com.fenvatia.cydjsj.baseui.activity.BaseDriverListMoreActivity;

/**
 * 选择城市
 */
public class SelectLimitedCityActivity extends BaseDriverListMoreActivity implements SelectLimitedCityActivityView {

    /**
     * Builds the presenter through initRefresh, which is protected and can therefore be overridden
     * to supply a different presenter.
     */
    @Override
    protected BasePresenter createViewModel() {
        return initRefresh();
    }

    /**
     * The cast holds only because setHeaderResId names the layout that produces this binding type.
     */
    @Override
    public HeaderSelectLimitedCityBinding getHeaderBinding() {
        return (HeaderSelectLimitedCityBinding) headerBinding;
    }

    @Override
    public RecyclerView.LayoutManager setRecyclerViewLayoutManager() {
        return new LinearLayoutManager(getmActivity());
    }

    @Override
    public BaseRecyclerViewAdapter setRecyclerViewAdapter() {
        return new SelectLimitedCityAdapter();
    }

    /**
     * Paging is off, and refresh below is off too, so the list is reloaded only by init, a new
     * intent or an error retry.
     */
    @Override
    public boolean setRecyclerLoadMoreEnable() {
        return false;
    }

    @Override
    public boolean setRecyclerRefreshEnable() {
        return false;
    }

    @Override
    public SelectLimitedCityAdapter getAdapter() {
        return (SelectLimitedCityAdapter) adapter;
    }

    @Override
    public int setFooterResId() {
        return R.layout.layout_defalut;
    }

    @Override
    public int setHeaderResId() {
        return R.layout.header_select_limited_city;
    }

    protected SelectLimitedCityPresenter initRefresh() {
        return new SelectLimitedCityPresenter(binding, this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        ((SelectLimitedCityPresenter) getmViewModel()).init();
    }

    /**
     * setIntent has to run before forwarding, because the presenter reads getIntent() instead of
     * the intent passed in here.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (getmViewModel() != null)
            ((SelectLimitedCityPresenter) getmViewModel()).onNewIntent(intent);
    }

    @Override
    public void errorRefresh(View v) {
        super.errorRefresh(v);
        if (getmViewModel() != null)
            ((SelectLimitedCityPresenter) getmViewModel()).errorRefresh(v);
    }

    /**
     * @param adcode      当前城市的adcode,可为空
     */
    public static void start(Activity activity, int requestCode, @Nullable String adcode) {
        // The request code goes into the extras as well as into startActivityForResult. A null
        // adcode makes the presenter ask for location permission to find the current city.
        final Intent intent = new Intent(activity, SelectLimitedCityActivity.class);
        intent.putExtra("requestCode", requestCode);
        intent.putExtra("adcode", adcode);
        activity.startActivityForResult(intent, requestCode);
    }
}
