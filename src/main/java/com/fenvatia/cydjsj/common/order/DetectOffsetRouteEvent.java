package com.fenvatia.cydjsj.common.order;

/**
 * Asks the journey screen to check the current location against the planned route (and, while
 * the passenger is aboard, against the place where waiting started).
 */
public class DetectOffsetRouteEvent {
}
