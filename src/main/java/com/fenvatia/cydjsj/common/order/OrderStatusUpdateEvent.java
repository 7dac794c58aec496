package com.fenvatia.cydjsj.common.order;

/**
 * Asks the main screen to look up the unfinished order again and open its journey.
 */
public class OrderStatusUpdateEvent {
}
