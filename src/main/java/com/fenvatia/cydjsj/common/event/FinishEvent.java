package com.fenvatia.cydjsj.common.event;

/**
 * Closes the navigation screen.
 */
public class FinishEvent {
}
