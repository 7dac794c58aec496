/*
 * Immutable event carrying one int message type, read with getMsgType.
 */
package com.fenvatia.cydjsj.common.order;

/**
 * Tells the main screen that something about the driver's orders changed; the message type is
 * passed on as the reason for checking for an unfinished order (0 on a reload, 11 for an added
 * order on the way).
 */
public class MsgTypeHolder {

    /**
     * Any int is stored as given; no range is checked.
     */
    private final int msgType;

    public MsgTypeHolder(int msgType) {
        this.msgType = msgType;
    }

    public int getMsgType() {
        return msgType;
    }
}
