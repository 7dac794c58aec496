package com.fenvatia.cydjsj.baseui.view;

import com.zalnonix.ui.view.RecyclerActivityView;
import com.zalnonix.utils.permission.impl.FcPermissionsCallbacks;

/**
 * com.zalnonix.ui.view.RecyclerActivityView
 * 没有header, 没有footer的列表
 */
public interface BaseDriverListActivityView extends RecyclerActivityView, FcPermissionsCallbacks {
}
