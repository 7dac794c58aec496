/*
 * Holds one order's details: start and end addresses, departure time, status, passenger contact
 * and a set of charge amounts, each field tagged with a FormParam key. It extends BaseBean and is
 * Serializable, and OrderDetailsItemBean holds one under the key orderDetail. Setters for the
 * departure time, addresses and charge fields call the inherited notifyPropertyChanged after
 * assigning, while the other setters only assign. The long constructor writes fields directly and
 * fires no notification.
 */
package com.fenvatia.cydjsj.main.frag.order.bean;

import com.zalnonix.http.FormParam;
import com.zalnonix.ui.bean.BaseBean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape; adding,
 * removing or retyping a field changes it, and instances serialized before such a change no longer
 * deserialize.
 */
public class OrderDetailsBean extends BaseBean implements Serializable {

    /**
     * Here and in several fields below the key differs from the field name (start_address_detail
     * for startAddressDetail, autcal_passenger_phone for phone); the annotation carries the key
     * string, so a field can be renamed without touching its key.
     */
    @FormParam("start_address_detail")
    private String startAddressDetail;
    @FormParam("end_address_detail")
    private String endAddressDetail;
    @FormParam("wait_time")
    private long waitTime;
    /**
     * Kept as a String here, while OrderDetailsItemBean keeps the same "singleAmount" key as a
     * double.
     */
    @FormParam("singleAmount")
    private String singleAmount;
    @FormParam("people")
    private String people;

    /**
     * Not set by the long constructor and not printed by toString; distance_amount further down is
     * a separate charge value, not this distance.
     */
    @FormParam("distance")
    private double distance;

    public OrderDetailsBean() {
    }

    /**
     * Assigns all 23 arguments straight to the fields of the same name, so no setter runs and
     * notifyPropertyChanged is never fired. Fields it skips keep Java defaults:
     * startAddressDetail, endAddressDetail, singleAmount, people, cancelReason and name stay null,
     * while waitTime and distance stay 0.
     */
    public OrderDetailsBean(int id, String no, String multiple_flag, String setouttime, String reservation_address, String destination,
                            int status, double amount, double real_pay, double yh_amount, double other_amount, double base_amount, double distance_amount, double time_out_amount,
                            double wait_amount, double road_toll, double remote_fee, String update_time, int type, String service_type, int member, int is_send, String phone) {
        this.id = id;
        this.no = no;
        this.multiple_flag = multiple_flag;
        this.setouttime = setouttime;
        this.reservation_address = reservation_address;
        this.destination = destination;
        this.status = status;
        this.amount = amount;
        this.update_time = update_time;
        this.service_type = service_type;
        this.base_amount = base_amount;
        this.distance_amount = distance_amount;
        this.time_out_amount = time_out_amount;
        this.wait_amount = wait_amount;
        this.real_pay = real_pay;
        this.yh_amount = yh_amount;
        this.other_amount = other_amount;
        this.road_toll = road_toll;
        this.remote_fee = remote_fee;
        this.type = type;
        this.member = member;
        this.is_send = is_send;
        this.phone = phone;

    }

    public String getStartAddressDetail() {
        return startAddressDetail;
    }

    public void setStartAddressDetail(String startAddressDetail) {
        this.startAddressDetail = startAddressDetail;
    }

    public String getEndAddressDetail() {
        return endAddressDetail;
    }

    public void setEndAddressDetail(String endAddressDetail) {
        this.endAddressDetail = endAddressDetail;
    }

    public long getWaitTime() {
        return waitTime;
    }

    public void setWaitTime(long waitTime) {
        this.waitTime = waitTime;
    }

    public String getSingleAmount() {
        return singleAmount;
    }

    public void setSingleAmount(String singleAmount) {
        this.singleAmount = singleAmount;
    }

    public String getPeople() {
        return people;
    }

    public void setPeople(String people) {
        this.people = people;
    }

    /**
     * Neither the long constructor nor toString touches this field, so it changes only through
     * setCancelReason or its FormParam key.
     */
    @FormParam("cancel_reason")
    private String cancelReason;

    public String getCancelReason() {
        return cancelReason;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    @FormParam("id")
    private int id;
    @FormParam("no")
    private String no;
    @FormParam("multiple_flag")
    private String multiple_flag;
    @FormParam("setouttime")
    private String setouttime;
    @FormParam("reservation_address")
    private String reservation_address;
    @FormParam("destination")
    private String destination;
    /**
     * setStatus only assigns, as do the setters for id, no, multiple_flag, service_type, name,
     * update_time, type, member, is_send and phone, so none of these changes raise a notification.
     */
    @FormParam("status")
    private int status;
    /**
     * amount and real_pay are stored independently; this class never derives either from the other
     * or from the charge fields below.
     */
    @FormParam("amount")
    private double amount;
    @FormParam("update_time")
    private String update_time;
    @FormParam("type")
    private int type;
    @FormParam("member")
    private int member;

    @FormParam("is_send")
    private int is_send;

    /**
     * Stored as phone but keyed autcal_passenger_phone; the matching name field is keyed
     * autcal_passenger_name and, unlike phone, appears in neither the constructor nor toString.
     */
    @FormParam("autcal_passenger_phone")
    private String phone;

    @FormParam("service_type")
    private String service_type;
    @FormParam("autcal_passenger_name")
    private String name;
    /**
     * The charge fields are doubles, so any sum a caller makes is binary floating point: 0.1 plus
     * 0.2 gives 0.30000000000000004, not 0.3.
     */
    @FormParam("real_pay")
    private double real_pay;
    @FormParam("yh_amount")
    private double yh_amount;
    @FormParam("base_amount")
    private double base_amount;
    @FormParam("distance_amount")
    private double distance_amount;
    @FormParam("time_out_amount")
    private double time_out_amount;
    @FormParam("wait_amount")
    private double wait_amount;
    @FormParam("other_amount")
    private double other_amount;
    @FormParam("road_toll")
    private double road_toll;
    @FormParam("remote_fee")
    private double remote_fee;

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public String getNo() {
        return no;
    }

    public String getMultiple_flag() {
        return multiple_flag;
    }

    public void setMultiple_flag(String multiple_flag) {
        this.multiple_flag = multiple_flag;
    }


    public void setService_type(String service_type) {
        this.service_type = service_type;
    }

    public String getService_type() {
        return service_type;
    }


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }


    public String getSetouttime() {
        return setouttime;
    }

    public void setSetouttime(String setouttime) {
        this.setouttime = setouttime;
        // Writes the field before calling the inherited notifyPropertyChanged with this setter's
        // fixed integer, so anything reacting to the call reads the new value; the integers passed
        // by the notifying setters in this class are all distinct.
        notifyPropertyChanged(66);
    }

    public String getReservation_address() {
        return reservation_address;
    }

    public void setReservation_address(String reservation_address) {
        this.reservation_address = reservation_address;
        notifyPropertyChanged(24);
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
        notifyPropertyChanged(124);
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        // Assigns only; no notification is raised.
        this.status = status;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
        // Same pattern as the other notifying setters: assign first, then notify with this
        // setter's own integer.
        notifyPropertyChanged(137);
    }


    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public double getBase_amount() {
        return base_amount;
    }

    public void setBase_amount(double base_amount) {
        this.base_amount = base_amount;
        notifyPropertyChanged(91);
    }

    public double getDistance_amount() {
        return distance_amount;
    }

    public void setDistance_amount(double distance_amount) {
        this.distance_amount = distance_amount;
        notifyPropertyChanged(62);
    }

    public double getTime_out_amount() {
        return time_out_amount;
    }

    public void setTime_out_amount(double time_out_amount) {
        this.time_out_amount = time_out_amount;
        notifyPropertyChanged(70);
    }

    public double getWait_amount() {
        return wait_amount;
    }

    public void setWait_amount(double wait_amount) {
        this.wait_amount = wait_amount;
        notifyPropertyChanged(14);
    }

    public void setOther_amount(double other_amount) {
        this.other_amount = other_amount;
        notifyPropertyChanged(81);
    }

    public double getOther_amount() {
        return other_amount;
    }

    public void setReal_pay(double real_pay) {
        this.real_pay = real_pay;
        notifyPropertyChanged(56);
    }

    public double getReal_pay() {
        return real_pay;
    }

    public double getYh_amount() {
        return yh_amount;
    }

    public void setYh_amount(double yh_amount) {
        this.yh_amount = yh_amount;
        notifyPropertyChanged(73);
    }

    public void setRemote_fee(double remote_fee) {
        this.remote_fee = remote_fee;
        notifyPropertyChanged(28);
    }

    public double getRemote_fee() {
        return remote_fee;
    }

    public void setRoad_toll(double road_toll) {
        this.road_toll = road_toll;
        // Notifies like the other charge setters, although getRoad_toll is declared further down,
        // after the member accessors.
        notifyPropertyChanged(87);
    }

    public void setMember(int member) {
        this.member = member;
    }

    public int getMember() {
        return member;
    }

    public double getRoad_toll() {
        return road_toll;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setIs_send(int is_send) {
        this.is_send = is_send;
    }

    public int getIs_send() {
        return is_send;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhone() {
        return phone;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        // Assigns only; unlike the charge setters it calls no notification.
        this.distance = distance;
    }

    @Override
    public String toString() {
        // Prints exactly the 23 fields the long constructor sets and leaves out
        // startAddressDetail, endAddressDetail, waitTime, singleAmount, people, distance, name and
        // cancelReason.
        return "OrderDetailsBean{" +
                "id=" + id +
                ", no='" + no + '\'' +
                ", multiple_flag='" + multiple_flag + '\'' +
                ", setouttime='" + setouttime + '\'' +
                ", reservation_address='" + reservation_address + '\'' +
                ", destination='" + destination + '\'' +
                ", status=" + status +
                ", amount=" + amount +
                ", update_time='" + update_time + '\'' +
                ", type=" + type +
                ", member=" + member +
                ", phone='" + phone + '\'' +
                ", service_type='" + service_type + '\'' +
                ", real_pay=" + real_pay +
                ", yh_amount=" + yh_amount +
                ", base_amount=" + base_amount +
                ", distance_amount=" + distance_amount +
                ", time_out_amount=" + time_out_amount +
                ", wait_amount=" + wait_amount +
                ", other_amount=" + other_amount +
                ", road_toll=" + road_toll +
                ", remote_fee=" + remote_fee +
                ", is_send=" + is_send +
                '}';
    }


}
