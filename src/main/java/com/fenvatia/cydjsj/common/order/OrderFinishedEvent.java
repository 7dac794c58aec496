package com.fenvatia.cydjsj.common.order;

/**
 * Posted when the journey of an order ends (status 4) and the order goes to settlement.
 */
public class OrderFinishedEvent {
}
