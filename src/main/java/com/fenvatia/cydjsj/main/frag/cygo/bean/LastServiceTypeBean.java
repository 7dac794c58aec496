/*
 * Gathers several nested results into one object, each field tagged with its @FormParam key. These
 * are the ad and rule lists, an AppointmentOrderBean of orders, driver licence info, the total
 * order amount and count, a notice list, a service-type item, a MemberLoginBean and an online-time
 * string. Only setOrderAllAmount and setOrderNumber call notifyPropertyChanged, which is inherited
 * from BaseBean. Bindings to those two values therefore refresh when they are set, while changes
 * made through the other setters are not announced.
 */
package com.fenvatia.cydjsj.main.frag.cygo.bean;

import com.zalnonix.http.FormParam;
import com.zalnonix.ui.bean.BaseBean;
import com.fenvatia.cydjsj.main.frag.my.system.bean.SystemItemBean;

import java.util.List;

public class LastServiceTypeBean extends BaseBean {

    /**
     * adsBeans and qaBean are not taken by the constructor, so they stay null until setAdsBeans or
     * setQaBean is called.
     */
    @FormParam(value = "ads")
    private List<AdsBean> adsBeans;

    @FormParam(value = "indexRules")
    private List<QABean> qaBean;

    //订单列表
    @FormParam(value = "orderList")
    private AppointmentOrderBean orderList;

    //司机绑定的驾驶证信息
    @FormParam(value = "driverLicenseInfo")
    private DriverLicenseInfoBean driverLicenseInfoBean;

    //行程总金额
    @FormParam(value = "orderAllAmount")
    private double orderAllAmount;

    //行程次数
    @FormParam(value = "orderNumber")
    private int orderNumber;

    //通知栏的信息 数据
    @FormParam(value = "sysNoticeList")
    private List<SystemItemBean> systemBeans;

    //车型模板信息
    @FormParam(value = "sysServiceTypeItem")
    private ServiceTypeItemBean serviceTypeItemBean;

    //登录情况
    @FormParam(value = "memberLogin")
    private MemberLoginBean memberLogin;

    //入驻时间
    @FormParam(value = "NewOnlineTime")
    private String onlineTime;


    /**
     * The argument order differs from the field order: orderAllAmount and orderNumber come first
     * and orderList comes last. The assignments bypass the setters, so no property-change
     * notification fires during construction.
     */
    public LastServiceTypeBean(double orderAllAmount, int orderNumber, String onlineTime,DriverLicenseInfoBean driverLicenseInfoBean, List<SystemItemBean> systemBeans, ServiceTypeItemBean serviceTypeItemBean, MemberLoginBean memberLogin,AppointmentOrderBean orderList) {
        this.orderAllAmount = orderAllAmount;
        this.orderNumber = orderNumber;
        this.onlineTime=onlineTime;
        this.driverLicenseInfoBean=driverLicenseInfoBean;
        this.systemBeans = systemBeans;
        this.serviceTypeItemBean = serviceTypeItemBean;
        this.memberLogin = memberLogin;
        this.orderList=orderList;
    }

    public List<QABean> getQaBean() {
        return qaBean;
    }

    public void setQaBean(List<QABean> qaBean) {
        this.qaBean = qaBean;
    }

    public void setOnlineTime(String onlineTime) {
        this.onlineTime = onlineTime;
    }

    public String getOnlineTime() {
        return onlineTime;
    }

    public void setOrderList(AppointmentOrderBean orderList) {
        this.orderList = orderList;
    }

    public AppointmentOrderBean getOrderList() {
        return orderList;
    }

    public void setDriverLicenseInfoBean(DriverLicenseInfoBean driverLicenseInfoBean) {
        this.driverLicenseInfoBean = driverLicenseInfoBean;
    }

    public List<AdsBean> getAdsBeans() {
        return adsBeans;
    }

    public void setAdsBeans(List<AdsBean> adsBeans) {
        this.adsBeans = adsBeans;
    }

    public DriverLicenseInfoBean getDriverLicenseInfoBean() {
        return driverLicenseInfoBean;
    }

    public double getOrderAllAmount() {
        return orderAllAmount;
    }

    public void setOrderAllAmount(double orderAllAmount) {
        // The field is assigned before notifying, so listeners that read getOrderAllAmount in
        // response see the new amount.
        this.orderAllAmount = orderAllAmount;
        // data binding field id
        notifyPropertyChanged(135);
    }

    public int getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(int orderNumber) {
        // As in setOrderAllAmount, the value is stored first and then announced under its own id,
        // 78, which is distinct from the 135 used for the amount.
        this.orderNumber = orderNumber;
        // data binding field id
        notifyPropertyChanged(78);
    }

    public List<SystemItemBean> getSystemBeans() {
        return systemBeans;
    }

    public void setSystemBeans(List<SystemItemBean> systemBeans) {
        // Unlike the two counter setters, this setter and the remaining ones change their field
        // without any notification.
        this.systemBeans = systemBeans;
    }

    public ServiceTypeItemBean getServiceTypeItemBean() {
        return serviceTypeItemBean;
    }

    public void setServiceTypeItemBean(ServiceTypeItemBean serviceTypeItemBean) {
        this.serviceTypeItemBean = serviceTypeItemBean;
    }

    public void setMemberLogin(MemberLoginBean memberLogin) {
        this.memberLogin = memberLogin;
    }

    public MemberLoginBean getMemberLogin() {
        return memberLogin;
    }

    /**
     * adsBeans and qaBean are left out of this text, so two instances that differ only in those
     * lists print the same.
     */
    @Override
    public String toString() {
        return "LastServiceTypeBean{" +
                "orderAllAmount=" + orderAllAmount +
                ", orderNumber=" + orderNumber +
                ", onlineTime='" + onlineTime + '\'' +
                ", driverLicenseInfoBean=" + driverLicenseInfoBean +
                ", systemBeans=" + systemBeans +
                ", orderList=" + orderList +
                ", serviceTypeItemBean=" + serviceTypeItemBean +
                ", memberLogin=" + memberLogin +
                '}';
    }

}
