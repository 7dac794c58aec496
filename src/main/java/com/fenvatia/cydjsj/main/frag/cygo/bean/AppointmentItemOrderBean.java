/*
 * Read-only view of one reserved order as parsed from the response: numeric id, status and service
 * type, the reserved start and two address strings. There are no setters, so values come only from
 * parsing.
 */
package com.fenvatia.cydjsj.main.frag.cygo.bean;

import com.zalnonix.http.FormParam;
import com.zalnonix.ui.bean.BaseBean;

/**
 * One reserved order in the home page's order list. setouttime is the reserved start in
 * milliseconds.
 */
public class AppointmentItemOrderBean extends BaseBean {

    @FormParam("id")
    private int id;
    /**
     * status and serviceType are raw codes whose meanings are set outside this class.
     */
    @FormParam("status")
    private int status;
    @FormParam("serviceType")
    private int serviceType;
    /**
     * A long because epoch milliseconds far exceed int range: a value near 1.5e12 is hundreds of
     * times Integer.MAX_VALUE, about 2.1e9.
     */
    @FormParam("setouttime")
    private long setouttime;
    /**
     * Mapped from reservationAddress in camel case, unlike MainCyBean, which reads
     * reservation_address.
     */
    @FormParam("reservationAddress")
    private String reservationAddress;
    @FormParam("destination")
    private String destination;

    public int getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public int getServiceType() {
        return serviceType;
    }

    public long getSetouttime() {
        return setouttime;
    }

    public String getReservationAddress() {
        return reservationAddress;
    }

    public String getDestination() {
        return destination;
    }

    @Override
    public String toString() {
        return "AppointmentItemOrderBean{" +
                "id=" + id +
                ", status=" + status +
                ", serviceType=" + serviceType +
                ", setouttime=" + setouttime +
                ", reservationAddress='" + reservationAddress + '\'' +
                ", destination='" + destination + '\'' +
                '}';
    }
}
