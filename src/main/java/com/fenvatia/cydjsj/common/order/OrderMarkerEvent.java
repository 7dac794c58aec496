package com.fenvatia.cydjsj.common.order;

/**
 * Posted when a line (service type 6) order was taken, so that maps showing the line's order
 * markers redraw them.
 */
public class OrderMarkerEvent {
}
