/*
 * Carries the parameters of a line-order form: start and end address, line id, batch time as text,
 * and a numeric status. Each field is annotated with a form parameter name equal to its own name.
 * Because status is a primitive int, it is never null and reads 0 until it is set.
 */
package com.fenvatia.cydjsj.order.bean;

import com.zalnonix.http.FormParam;

public class LineOrderBean {

    @FormParam("startAddress")
    private String startAddress;
    @FormParam("endAddress")
    private String endAddress;
    @FormParam("lineId")
    private String lineId;
    @FormParam("batchTime")
    private String batchTime;
    @FormParam("status")
    private int status;

    public String getStartAddress() {
        return startAddress;
    }

    public void setStartAddress(String startAddress) {
        this.startAddress = startAddress;
    }

    public String getEndAddress() {
        return endAddress;
    }

    public void setEndAddress(String endAddress) {
        this.endAddress = endAddress;
    }

    public String getLineId() {
        return lineId;
    }

    public void setLineId(String lineId) {
        this.lineId = lineId;
    }

    public String getBatchTime() {
        return batchTime;
    }

    public void setBatchTime(String batchTime) {
        this.batchTime = batchTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
