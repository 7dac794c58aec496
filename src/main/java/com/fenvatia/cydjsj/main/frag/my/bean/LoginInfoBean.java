/*
 * Wraps driver info and car data under the keys driverInfo and car_base.
 */
package com.fenvatia.cydjsj.main.frag.my.bean;

import com.zalnonix.http.FormParam;
import com.zalnonix.ui.bean.BaseBean;

/**
 * 登录信息
 */
public class LoginInfoBean extends BaseBean {

    @FormParam("driverInfo")
    private DriverInfoBean driverInfo;

    @FormParam("car_base")
    private CarBaseBean car_base;

    public LoginInfoBean(){
        super();
    }

    /**
     * Leaves car_base null, so getCar_base callers must allow for a missing car.
     */
    public LoginInfoBean(DriverInfoBean driverInfo) {
    this.driverInfo = driverInfo;
  }

    public LoginInfoBean(DriverInfoBean driverInfo, CarBaseBean car_base) {
    this.driverInfo = driverInfo;
    this.car_base = car_base;
  }

    public void setCar_base(CarBaseBean car_base) {
        this.car_base = car_base;
    }

    public DriverInfoBean getDriverInfo() {
        return driverInfo;
    }

    public void setDriverInfo(DriverInfoBean driverInfo) {
        this.driverInfo = driverInfo;
    }

    public CarBaseBean getCar_base() {
        return car_base;
    }

    @Override
    public String toString() {
        return "LoginInfoBean{" +
                "driverInfo=" + driverInfo +
                ", car_base=" + car_base +
                '}';
    }
}
