/*
 * Hosts the car model and colour picker screen and forwards its results to the activity.
 * newInstance packs the brand and a tag into the arguments, which CarModelViewModel reads in init,
 * triggered from onFragStart. The activity is bound as RegisterCarActivityView during attach.
 * hideFragment and onConfirm relay to it and do nothing when no activity is bound. errorRefresh
 * reloads the model list after a failed request.
 */
package com.fenvatia.cydjsj.main.frag.cygo.register.common.car.model;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.zalnonix.ui.presenter.BasePresenter;
import com.zalnonix.utils.CallerLog;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.baseui.fragment.BaseDriverFrag;
import com.fenvatia.cydjsj.databinding.FragRegisterCarModelBinding;
import com.fenvatia.cydjsj.main.frag.cygo.bean.CarBrandBean;
import com.fenvatia.cydjsj.main.frag.cygo.bean.CarColorBean;
import com.fenvatia.cydjsj.main.frag.cygo.bean.CarModelBean;
import com.fenvatia.cydjsj.main.frag.cygo.register.common.car.RegisterCarActivityView;

/**
 * 车型与颜色选择界面
 */
public class CarModelFrag extends BaseDriverFrag implements CarModelView {

    /**
     * Activity-side receiver of close requests and of the final brand, model and colour choice. It
     * stays null when the host does not implement RegisterCarActivityView.
     */
    private RegisterCarActivityView registerCarActivityView;

    @Override
    protected BasePresenter createViewModel() {
        return initRefresh();
    }

    /**
     * 绑定注册车辆视图
     */
    @Override
    public void bindRegisterCarActivityView(RegisterCarActivityView registerCarActivityView) {
        this.registerCarActivityView = registerCarActivityView;
    }

    @Override
    public RegisterCarActivityView getRegisterCarActivityView() {
        return this.registerCarActivityView;
    }

    /**
     * Casts the base content binding to the generated binding for frag_register_car_model, the
     * layout returned by setContentResId.
     */
    protected CarModelViewModel initRefresh() {
        return new CarModelViewModel((FragRegisterCarModelBinding) contentBinding, this);
    }

    /**
     * Fragment启动时初始化ViewModel
     */
    @Override
    public void onFragStart(Bundle savedInstanceState) {
        ((CarModelViewModel) getmViewModel()).init();
    }

    /**
     * The argument keys "mTag" and the CarBrandBean class name must match those read in
     * CarModelViewModel.init. The tag is later passed back through hideFragment to close this
     * screen.
     */
    public static CarModelFrag newInstance(CarBrandBean carBrand, String tag) {
        CarModelFrag fragment = new CarModelFrag();
        Bundle args = new Bundle();
        args.putString("mTag", tag);
        args.putParcelable(CarBrandBean.class.getName(), carBrand);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * After the base retry handling, reloads the models with a null filter. The reload is skipped
     * while no view model exists.
     */
    @Override
    public void errorRefresh(View view) {
        super.errorRefresh(view);
        if (getmViewModel() != null) {
            ((CarModelViewModel) getmViewModel()).loadCarModels(null);
        }
    }

    @Override
    public void hideFragment(String tag) {
        if (getRegisterCarActivityView() != null) {
            getRegisterCarActivityView().hideFragment(tag);
        }
    }

    /**
     * 车辆信息选择完毕后的回调方法
     */
    @Override
    public void onConfirm(CarBrandBean carBrand, CarModelBean carModel, CarColorBean carColor) {
        if (getRegisterCarActivityView() != null) {
            getRegisterCarActivityView().onConfirm(carBrand, carModel, carColor);
        }
    }

    @Override
    public int setContentResId() {
        return R.layout.frag_register_car_model;
    }

    /**
     * Binds the host when it implements RegisterCarActivityView.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof RegisterCarActivityView) {
            CallerLog.i("context instanceof CommonRegisterActivityView");
            bindRegisterCarActivityView((RegisterCarActivityView) context);
        }
    }

    /**
     * Below Android M this overload also binds, so the host is bound there whichever attach
     * overload the framework invokes. From M on, the Context overload alone does the binding.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M && activity instanceof RegisterCarActivityView) {
            CallerLog.i("activity instanceof CommonRegisterActivityView && Build.VERSION.SDK_INT < Build.VERSION_CODES.M");
            bindRegisterCarActivityView((RegisterCarActivityView) activity);
        }
    }
}
