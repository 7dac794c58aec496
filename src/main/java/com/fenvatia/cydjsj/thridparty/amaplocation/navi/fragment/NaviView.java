/*
 * Fragment contract that lets the navigation view model reach the hosting order screen, stored by
 * the bind method and read back by the getter.
 */
package com.fenvatia.cydjsj.thridparty.amaplocation.navi.fragment;

import com.fenvatia.cydjsj.baseui.view.BaseDriverFragView;
import com.fenvatia.cydjsj.order.base.BaseOrderActivityView;

public interface NaviView extends BaseDriverFragView {

    void bindOrderActivityView(BaseOrderActivityView baseOrderActivityView);

    BaseOrderActivityView getOrderActivityView();
}
