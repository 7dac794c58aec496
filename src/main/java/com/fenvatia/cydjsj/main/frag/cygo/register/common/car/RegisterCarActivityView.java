/*
 * Callbacks the presenter uses to talk to the car selection screen: close a selection fragment by
 * its tag, or hand back the chosen brand, model and color.
 */
package com.fenvatia.cydjsj.main.frag.cygo.register.common.car;

import com.fenvatia.cydjsj.baseui.view.BaseDriverActivityView;
import com.fenvatia.cydjsj.main.frag.cygo.bean.CarBrandBean;
import com.fenvatia.cydjsj.main.frag.cygo.bean.CarColorBean;
import com.fenvatia.cydjsj.main.frag.cygo.bean.CarModelBean;

public interface RegisterCarActivityView extends BaseDriverActivityView{
    /**
     * 关闭选择列表Fragment
     */
    void hideFragment(String tag);

    /**
     * 返回选择结果
     */
    void onConfirm(CarBrandBean brandBean, CarModelBean modelBean, CarColorBean colorBean);
}
