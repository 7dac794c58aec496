/*
 * Defines the calls RegisterDateViewModel makes on its fragment: binding the host activity, hiding
 * the fragment by tag, and reporting the confirmed date type with its time in milliseconds.
 */
package com.fenvatia.cydjsj.main.frag.cygo.register.common.date;

import com.fenvatia.cydjsj.baseui.view.BaseDriverFragView;
import com.fenvatia.cydjsj.main.frag.cygo.register.common.CommonRegisterActivityView;

public interface RegisterDateView extends BaseDriverFragView {

    void bindRegisterActivityView(CommonRegisterActivityView registerActivityView);

    CommonRegisterActivityView getRegisterActivityView();

    void hideFragment(String tag);

    /**
     * 日期选择结果
     *
     * @param dateType   日期类型
     * @param timeMillis 选中日期的毫秒数
     */
    void onDateConfirm(int dateType, long timeMillis);

}
