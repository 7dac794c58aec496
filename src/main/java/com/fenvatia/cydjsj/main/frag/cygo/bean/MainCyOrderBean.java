/*
 * Holds one order record with departure time, reservation address, destination, status, id and
 * service type, each read from its @FormParam key. Every accessor it declares overrides one from
 * MainCyBean, so code that holds the object as a MainCyBean reads and writes these subclass
 * fields.
 */
package com.fenvatia.cydjsj.main.frag.cygo.bean;

import com.zalnonix.http.FormParam;

public class MainCyOrderBean extends MainCyBean {

    @FormParam(value = "setouttime")
    private long setouttime;

    /**
     * The field keeps the underscore of its key "reservation_address", and so do its getter and
     * setter.
     */
    @FormParam(value = "reservation_address")
    private String reservation_address;

    @FormParam(value = "destination")
    private String destination;

    @FormParam(value = "status")
    private int status;

    @FormParam(value = "id")
    private int id;

    @FormParam(value = "serviceType")
    private int serviceType;

    /**
     * Leaves every field at its default: 0 for the numbers and null for the two strings.
     */
    public MainCyOrderBean() {
    }

    /**
     * status, id and serviceType are adjacent int arguments in that order, so swapping them
     * compiles without complaint.
     */
    public MainCyOrderBean(long setouttime, String reservation_address, String destination, int status, int id, int serviceType) {
        this.setouttime = setouttime;
        this.reservation_address = reservation_address;
        this.destination = destination;
        this.status = status;
        this.id = id;
        this.serviceType = serviceType;
    }

    @Override
    public long getSetouttime() {
        return setouttime;
    }

    @Override
    public void setSetouttime(long setouttime) {
        this.setouttime = setouttime;
    }

    @Override
    public String getReservation_address() {
        return reservation_address;
    }

    @Override
    public void setReservation_address(String reservation_address) {
        this.reservation_address = reservation_address;
    }

    @Override
    public String getDestination() {
        return destination;
    }

    @Override
    public void setDestination(String destination) {
        this.destination = destination;
    }

    @Override
    public int getStatus() {
        return status;
    }

    @Override
    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public void setId(int id) {
        this.id = id;
    }

    @Override
    public int getServiceType() {
        return serviceType;
    }

    @Override
    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
    }

    @Override
    public String toString() {
        return "MainCyOrderBean{" +
                "setouttime=" + setouttime +
                ", reservation_address='" + reservation_address + '\'' +
                ", destination='" + destination + '\'' +
                ", status=" + status +
                ", id=" + id +
                ", serviceType=" + serviceType +
                '}';
    }
}
