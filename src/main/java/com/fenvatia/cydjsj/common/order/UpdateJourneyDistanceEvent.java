package com.fenvatia.cydjsj.common.order;

/**
 * Asks the journey list to measure again the distance from the current location to each
 * passenger's pickup or drop-off point.
 */
public class UpdateJourneyDistanceEvent {
}
