package com.fenvatia.cydjsj.common.order;

/**
 * Posted sticky by the navigation screen to ask the journey screen to move the order on to its
 * next status; the outcome comes back as a SwitchResult.
 */
public class SwitchOrderStatusEvent {
}
