/*
 * Hosts the driver's passenger-evaluation screen. The base activity gets its view model from
 * createViewModel, and onActivityStart sets the action-bar title and starts the first load. The
 * activity is also the view that the view model reports back to, and a refresh from the error page
 * asks that same view model to reload.
 */
package com.fenvatia.cydjsj.main.frag.my.evaluation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zalnonix.ui.presenter.BasePresenter;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.baseui.activity.BaseDriverActivity;
import com.fenvatia.cydjsj.databinding.EvaluationBinding;

/**
 * 我的评价
 */

public class EvaluationActivity extends BaseDriverActivity implements EvaluationActivityView {


    @Override
    protected BasePresenter createViewModel() {
        return initActionBar();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_evaluation;
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        // The cast to EvaluationViewModel depends on createViewModel having returned the instance
        // built in initActionBar. init then binds the layout and sends the request.
        setActionBarBean(getResources().getString(R.string.tv_passengers_evaluation));
        ((EvaluationViewModel) getmViewModel()).init();
    }

    protected EvaluationViewModel initActionBar() {
        return new EvaluationViewModel((EvaluationBinding) contentBinding, this);
    }

    @Override
    public void errorRefresh(View v) {
        super.errorRefresh(v);
        // reload puts the page back into the loading state and sends the same request again.
        if (getmViewModel() != null) {
            ((EvaluationViewModel) getmViewModel()).reload();
        }
    }

    public static void startEvaluation(Activity activity) {
        Intent intent = new Intent(activity, EvaluationActivity.class);
        activity.startActivity(intent);
    }
}
