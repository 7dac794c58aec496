package com.fenvatia.cydjsj.common.ui.pickcity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zalnonix.ui.presenter.BasePresenter;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.databinding.PickCityBinding;
import com.fenvatia.cydjsj.baseui.activity.BaseDriverActivity;

/**
 * Screen that lets the user pick a city and returns it to the caller through an activity result.
 * The activity only wires up its PickCityPresenter. On start it sets the title and calls init, and
 * on an error-view refresh it asks the presenter to load the city list again. Callers open it with
 * startForResult, and the presenter sets the result and finishes the activity.
 */
public class PickCityActivity extends BaseDriverActivity implements PickCityActivityView {

    @Override
    protected BasePresenter createViewModel() {
        // Delegates to createPresenter, so a subclass can override that method and supply a
        // different presenter.
        return createPresenter();
    }

    protected PickCityPresenter createPresenter() {
        // contentBinding is cast to PickCityBinding, so the layout from getContentLayoutId must
        // produce that binding.
        return new PickCityPresenter((PickCityBinding) contentBinding, this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_pick_city;
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        setActionBarBean(R.string.activity_pickcity_title);
        ((PickCityPresenter) getmViewModel()).init();
    }

    /**
     * Packs bigType and requestCode into a Bundle, stored in the intent under the key
     * Bundle.class.getName(). The same requestCode is also used for startActivityForResult, so the
     * caller can match the reply.
     */
    public static void startForResult(Activity activity, int bigType, int requestCode) {
        Intent intent = new Intent(activity, PickCityActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("bigType", bigType);
        bundle.putInt("requestCode", requestCode);
        intent.putExtra(Bundle.class.getName(), bundle);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 加载城市失败后，点击刷新重新加载数据
     */
    @Override
    public void errorRefresh(View view) {
        // Runs the base refresh first, then starts a fresh network load.
        super.errorRefresh(view);
        ((PickCityPresenter) getmViewModel()).loadCityDataFromNet();
    }

}
