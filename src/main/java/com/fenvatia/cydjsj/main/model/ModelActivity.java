/*
 * Hosts the listening-mode settings screen: it builds a ModelViewModel over the layout binding,
 * runs its init when the activity starts, then binds it into the layout as the modelView variable.
 * The view model reports saved start and end times back through initStartTime and initEndTime.
 * Those methods render each time as day and hour in one of two labels.
 */
package com.fenvatia.cydjsj.main.model;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import com.zalnonix.ui.presenter.BasePresenter;
import com.zalnonix.utils.DateUtils;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.databinding.ActivitySetModelBinding;
import com.fenvatia.cydjsj.baseui.activity.BaseDriverActivity;

public class ModelActivity extends BaseDriverActivity implements ModelActivityView {
    @Override
    protected BasePresenter createViewModel() {
        // Delegates to the protected factory, so a subclass can override createModelViewModel to
        // supply a different ModelViewModel.
        return createModelViewModel();
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        showToolbar(false);

        ((ModelViewModel) getmViewModel()).init();
        ((ActivitySetModelBinding) contentBinding).setModelView((ModelViewModel) getmViewModel());
    }

    protected ModelViewModel createModelViewModel() {
        // The view model keeps this binding and reads every widget and label it touches through
        // it.
        return new ModelViewModel((ActivitySetModelBinding) contentBinding, this);
    }

    public static void startModel(Activity activity) {
        activity.startActivity(new Intent(activity, ModelActivity.class));
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_set_model;
    }

    @Override
    public void initStartTime(long startTime) {
        // Zero means no time is set, so the label keeps its placeholder text and colour. Otherwise
        // the raw value goes to DateUtils.getStrTime as a string, formatted as day and hour with
        // the 日 and 时 suffixes.
        if (startTime != 0) {
            ((ModelViewModel) getmViewModel()).getmBinding().tvModelTip.setText(DateUtils.getStrTime(String.valueOf(startTime), "dd日 HH")+"时");
            ((ModelViewModel) getmViewModel()).getmBinding().tvModelTip.setTextColor(Color.BLACK);
        }
    }

    @Override
    public void initEndTime(long endTime) {
        // Same as initStartTime, but it fills tvModelTitle, the label that setEndTime and
        // clearEndTime also write.
        if (endTime != 0) {
            ((ModelViewModel) getmViewModel()).getmBinding().tvModelTitle.setText(DateUtils.getStrTime(String.valueOf(endTime), "dd日 HH")+"时");
            ((ModelViewModel) getmViewModel()).getmBinding().tvModelTitle.setTextColor(Color.BLACK);
        }
    }

}
