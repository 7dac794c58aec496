/*
 * Event that wraps one TakeOrderBean, which may be null; the holder never changes which bean it
 * refers to.
 */
package com.fenvatia.cydjsj.common.order;

import com.fenvatia.cydjsj.order.bean.TakeOrderBean;

/**
 * Carries the order of a cancellation push to the screens that hold that order.
 */
public class MutableTakeOrderHolder {

    private final TakeOrderBean takeOrderBean;

    public MutableTakeOrderHolder(TakeOrderBean takeOrderBean) {
        this.takeOrderBean = takeOrderBean;
    }

    public TakeOrderBean getTakeOrderBean() {
        return takeOrderBean;
    }
}
