/*
 * Stores start and end longitude and latitude as private doubles, with no constructor arguments or
 * accessors.
 */
package com.fenvatia.cydjsj.order.bean;

import com.zalnonix.ui.bean.BaseBean;

public class TakeOrderTripBean extends BaseBean {

    private double startLongitude;
    private double startLatitude;

    private double endLongitude;
    private double endLatitude;


}
