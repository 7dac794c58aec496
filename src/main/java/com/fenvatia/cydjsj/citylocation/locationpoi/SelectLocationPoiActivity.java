/*
 * Hosts a paged list screen for choosing a point of interest and passes its lifecycle events to
 * SelectLocationPoiViewModel, which does the searching. The base list activity asks this class for
 * the header and footer layouts, the layout manager and the adapter, and creates the view model
 * through createViewModel. Load-more, new intents and the city-picker result each reach the view
 * model only after a null check, so the view model must exist before they arrive.
 */
package com.fenvatia.cydjsj.citylocation.locationpoi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.zalnonix.ui.adapter.BaseRecyclerViewAdapter;
import com.zalnonix.ui.presenter.BasePresenter;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.baseui.activity.BaseDriverListMoreActivity;
import com.fenvatia.cydjsj.citylocation.bean.SelectLimitedCityBean;
import com.fenvatia.cydjsj.databinding.HeaderSelectLocationPoiBinding;

public class SelectLocationPoiActivity extends BaseDriverListMoreActivity implements SelectLocationPoiActivityView {
    /**
     * Only set here, so load-more stays enabled and onRecyclerLoadMore forwards to the view model
     * whenever one exists.
     */
    private boolean pageEnabled = true;

    @Override
    protected BasePresenter createViewModel() {
        return initRefresh();
    }

    @Override
    public HeaderSelectLocationPoiBinding getHeaderBinding() {
        return (HeaderSelectLocationPoiBinding) headerBinding;
    }

    @Override
    public int setHeaderResId() {
        return R.layout.header_select_location_poi;
    }

    @Override
    public int setFooterResId() {
        return R.layout.layout_defalut;
    }

    @Override
    public boolean setRecyclerLoadMoreEnable() {
        return pageEnable();
    }

    @Override
    public boolean pageEnable() {
        return pageEnabled;
    }


    @Override
    public void onRecyclerLoadMore() {
        super.onRecyclerLoadMore();
        if (pageEnable() && getmViewModel() != null) {
            ((SelectLocationPoiViewModel) getmViewModel()).loadNextPage();
        }
    }

    @Override
    public RecyclerView.LayoutManager setRecyclerViewLayoutManager() {
        return new LinearLayoutManager(getmActivity());
    }

    @Override
    public BaseRecyclerViewAdapter setRecyclerViewAdapter() {
        return new SelectLocationPoiAdapter();
    }

    @Override
    public SelectLocationPoiAdapter getPoiAdapter() {
        return (SelectLocationPoiAdapter) adapter;
    }

    /**
     * Kept protected so a subclass can supply a different view model, since createViewModel
     * returns whatever this builds.
     */
    protected SelectLocationPoiViewModel initRefresh() {
        return new SelectLocationPoiViewModel(binding, this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        // init runs here, after the view model exists, and reads the request code and adcode from
        // the launch intent.
        showToolbar(false);
        ((SelectLocationPoiViewModel) getmViewModel()).init();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come first because the view model re-reads getIntent() in initFromIntent;
        // without it the old request code and adcode would be searched again.
        setIntent(intent);
        if (getmViewModel() != null) {
            ((SelectLocationPoiViewModel) getmViewModel()).onNewIntent(intent);
        }
    }

    /**
     * The request code is sent both as the result code and as an extra, because the view model
     * picks the start or destination header from the extra. A null adcode makes it locate the
     * device instead.
     */
    public static void start(Activity activity, int requestCode, @Nullable String adcode) {
        Intent intent = new Intent(activity, SelectLocationPoiActivity.class);
        intent.putExtra("requestCode", requestCode);
        intent.putExtra("adcode", adcode);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // city picked in SelectLimitedCityActivity
                case 1128:
                    if (data != null && getmViewModel() != null) {
                        // The bundle and the parcel are both keyed by class names. A missing
                        // bundle passes null on, and the view model answers that with a tip.
                        Bundle bundle = data.getBundleExtra(Bundle.class.getName());
                        SelectLimitedCityBean selectLimitedCityBean = null;
                        if (bundle != null) {
                            selectLimitedCityBean = bundle.getParcelable(SelectLimitedCityBean.class.getName());
                        }
                        ((SelectLocationPoiViewModel) getmViewModel()).onCitySelected(selectLimitedCityBean);
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
