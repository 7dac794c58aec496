/*
 * Contract between the province presenter and its fragment: binding and reading the host
 * registration view, hiding the fragment by tag, and reporting the chosen province.
 */
package com.fenvatia.cydjsj.main.frag.cygo.register.common.province;

import com.fenvatia.cydjsj.baseui.view.BaseDriverFragView;
import com.fenvatia.cydjsj.main.frag.cygo.register.common.CommonRegisterActivityView;

public interface RegisterProvinceView extends BaseDriverFragView {
    void bindRegisterActivityView(CommonRegisterActivityView v);

    CommonRegisterActivityView getRegisterActivityView();

    void hideFragment(String tag);


    void onConfirmProvince(String province);
}
