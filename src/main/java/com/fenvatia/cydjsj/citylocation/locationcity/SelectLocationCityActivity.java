/*
 * Screen for picking a city, with the work handed to SelectLocationCityPresenter, which the base
 * activity obtains through createViewModel and this class starts in onActivityStart. Callers open
 * it through startForResult, passing an adcode and whether a district must be chosen too. When
 * districts are needed, the presenter opens the district screen with request code 1117, and that
 * screen's reply comes back through onActivityResult here and is passed on as this screen's own
 * result.
 */
package com.fenvatia.cydjsj.citylocation.locationcity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zalnonix.ui.presenter.BasePresenter;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.baseui.activity.BaseDriverActivity;
import com.fenvatia.cydjsj.databinding.ActivitySelectCityBinding;
import com.fenvatia.cydjsj.db.entity.AMapCityEntity;

/**
 * @说明: 切换城市
 **/

public class SelectLocationCityActivity extends BaseDriverActivity implements SelectLocationCityActivityView {
    @Override
    protected BasePresenter createViewModel() {
        // The base class receives the presenter here; initActionBar only builds it from the
        // content binding.
        return initActionBar();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_select_city;
    }

    protected SelectLocationCityPresenter initActionBar() {
        return new SelectLocationCityPresenter((ActivitySelectCityBinding) contentBinding, this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        setActionBarBean(R.string.activity_selectlocationcity_title);
        ((SelectLocationCityPresenter) getmViewModel()).init();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The stored intent must be replaced first, because the presenter rereads its arguments
        // from getIntent.
        setIntent(intent);
        if (getmViewModel() != null) {
            ((SelectLocationCityPresenter) getmViewModel()).onNewIntent(intent);
        }
    }

    @Override
    public void errorRefresh(View v) {
        super.errorRefresh(v);
        if (getmViewModel() != null) {
            ((SelectLocationCityPresenter) getmViewModel()).errorRefresh(v);
        }
    }

    /**
     * Packs the arguments in a nested bundle under "bundle", the key the presenter's readArguments
     * reads back.
     */
    public static void startForResult(Activity activity, String adcode, boolean needDistrict, int requestCode) {
        Intent intent = new Intent(activity, SelectLocationCityActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("adcode", adcode);
        bundle.putBoolean("needDistrict", needDistrict);
        intent.putExtra("bundle", bundle);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1117 matches the request code used when a city is clicked with needDistrict set. If the
        // reply has no bundle, null is passed on; returnResult ignores null, so this screen stays
        // open.
        if (resultCode == Activity.RESULT_OK && requestCode == 1117) {
            Bundle bundle = data.getBundleExtra(Bundle.class.getName());
            AMapCityEntity selectedCity = null;
            if (bundle != null)
                selectedCity = (AMapCityEntity) bundle.getSerializable(AMapCityEntity.class.getName());
            ((SelectLocationCityPresenter) getmViewModel()).returnResult(selectedCity);
        }
    }
}
