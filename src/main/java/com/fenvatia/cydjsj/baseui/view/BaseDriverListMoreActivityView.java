package com.fenvatia.cydjsj.baseui.view;

import com.zalnonix.ui.view.HeaderFooterActivityView;
import com.zalnonix.utils.permission.impl.FcPermissionsCallbacks;

/**
 * com.zalnonix.ui.view.HeaderFooterActivityView
 * 带header,带footer的列表
 */
public interface BaseDriverListMoreActivityView extends HeaderFooterActivityView, FcPermissionsCallbacks {

}
