/*
 * Contract a take-order dialog offers beyond the base driver view: a cancellation notice plus show
 * and dismiss.
 */
package com.fenvatia.cydjsj.order.take;

import com.fenvatia.cydjsj.baseui.view.BaseDriverActivityView;

public interface TakeOrderDialogView extends BaseDriverActivityView {
    void onOrderCanceled(int orderId,int reasoncode);
    void show();
    void dismiss();
}
