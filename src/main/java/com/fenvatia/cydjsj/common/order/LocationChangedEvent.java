package com.fenvatia.cydjsj.common.order;

/**
 * Posted by the main screen each time a usable location fix arrives while the driver is on line.
 */
public class LocationChangedEvent {
}
