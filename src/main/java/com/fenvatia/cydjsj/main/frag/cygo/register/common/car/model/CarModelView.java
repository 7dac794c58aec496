/*
 * Contract between the car model screen's view model and its fragment: it binds and reads the
 * activity-side RegisterCarActivityView, closes the screen by tag, and reports the chosen brand,
 * model and colour.
 */
package com.fenvatia.cydjsj.main.frag.cygo.register.common.car.model;

import com.fenvatia.cydjsj.baseui.view.BaseDriverFragView;
import com.fenvatia.cydjsj.main.frag.cygo.bean.CarBrandBean;
import com.fenvatia.cydjsj.main.frag.cygo.bean.CarColorBean;
import com.fenvatia.cydjsj.main.frag.cygo.bean.CarModelBean;
import com.fenvatia.cydjsj.main.frag.cygo.register.common.car.RegisterCarActivityView;

/**
 * 车型选择界面
 */
public interface CarModelView extends BaseDriverFragView {

    void bindRegisterCarActivityView(RegisterCarActivityView registerCarActivityView);

    RegisterCarActivityView getRegisterCarActivityView();

    void hideFragment(String tag);

    void onConfirm(CarBrandBean carBrand, CarModelBean carModel, CarColorBean carColor);
}
