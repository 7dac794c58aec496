package com.fenvatia.cydjsj.common.order;

/**
 * Posted when the order in progress was cancelled by the passenger or the platform; the journey,
 * navigation and settlement screens close on it.
 */
public class OrderCancelEvent {
}
