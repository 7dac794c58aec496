package com.fenvatia.cydjsj.main.frag.order.details;

import com.fenvatia.cydjsj.baseui.view.BaseDriverActivityView;

/**
 * 订单详情页面
 */
public interface OrderDetailsActivityView extends BaseDriverActivityView
{
}
