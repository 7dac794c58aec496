/*
 * Declares what the presenter needs from the activity beyond the shared list-view contract: the
 * city adapter and the typed header binding. It also receives permission callbacks.
 */
package com.fenvatia.cydjsj.citylocation.limitedcity;

import com.zalnonix.utils.permission.impl.FcPermissionsCallbacks;
import com.fenvatia.cydjsj.databinding.HeaderSelectLimitedCityBinding;
import com.fenvatia.cydjsj.baseui.view.BaseDriverListMoreActivityView;

/**
 * Presenter层使用的类,用于ViewModel回调接口定义,基本上都是ViewModel的一些回调
 */
public interface SelectLimitedCityActivityView extends FcPermissionsCallbacks, BaseDriverListMoreActivityView {

    SelectLimitedCityAdapter getAdapter();

    HeaderSelectLimitedCityBinding getHeaderBinding();
}
