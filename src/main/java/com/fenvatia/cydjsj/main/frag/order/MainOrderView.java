package com.fenvatia.cydjsj.main.frag.order;

import com.fenvatia.cydjsj.main.frag.base.MainBindableView;

/**
 * 订单
 */

public interface MainOrderView extends MainBindableView {
}
