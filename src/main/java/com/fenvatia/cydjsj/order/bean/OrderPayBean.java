/*
 * Holds order payment data under FormParam keys: an id, service type, pay channel, amount paid, an
 * order number string and coupon data. It can be passed between Android components as a
 * Parcelable. writeToParcel writes seven fields in a fixed order, and CREATOR rebuilds the object
 * through the protected Parcel constructor, which reads them back in that same order. Setters
 * notify observers of their property by a fixed id.
 */
package com.fenvatia.cydjsj.order.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonix.http.FormParam;
import com.zalnonix.ui.bean.BaseBean;

public class OrderPayBean extends BaseBean implements Parcelable {
    @FormParam("id")
    private int id;
    @FormParam("serviceType")
    private int serviceType;
    @FormParam("payChannel")
    private int payChannel;
    @FormParam("realPay")
    private double realPay;

    @FormParam("no")
    private String no;
    @FormParam("couponId")
    private int couponId;
    @FormParam("couponAmount")
    private double couponAmount;


    /**
     * Not written to or read from the parcel and not set by either constructor, so an object
     * rebuilt through CREATOR has typeWeb 0.
     */
    @FormParam("typeWeb")
    private int typeWeb;

    public OrderPayBean() {
    }

    public OrderPayBean(int id, int serviceType, int payChannel, double realPay, String no, int couponId, double couponAmount) {
        this.id = id;
        this.serviceType = serviceType;
        this.payChannel = payChannel;
        this.realPay = realPay;
        this.no = no;
        this.couponId = couponId;
        this.couponAmount = couponAmount;
    }

    /**
     * Reads must match writeToParcel's order and types exactly (int, int, int, double, string,
     * int, double). Reordering one side shifts every later value.
     */
    protected OrderPayBean(Parcel in) {
        this.id = in.readInt();
        this.serviceType = in.readInt();
        this.payChannel = in.readInt();
        this.realPay = in.readDouble();
        // A null no written by writeString comes back as null here.
        this.no = in.readString();
        this.couponId = in.readInt();
        this.couponAmount = in.readDouble();
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
        notifyPropertyChanged(27);

    }

    public int getServiceType() {
        return serviceType;
    }

    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
        notifyPropertyChanged(76);
    }

    public int getPayChannel() {
        return payChannel;
    }

    public void setPayChannel(int payChannel) {
        this.payChannel = payChannel;
        notifyPropertyChanged(151);
    }

    public double getRealPay() {
        return realPay;
    }

    public void setRealPay(double realPay) {
        this.realPay = realPay;
        notifyPropertyChanged(52);
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
        notifyPropertyChanged(118);
    }

    public int getCouponId() {
        return couponId;
    }

    public void setCouponId(int couponId) {
        this.couponId = couponId;
        notifyPropertyChanged(22);
    }

    public double getCouponAmount() {
        return couponAmount;
    }

    public void setCouponAmount(double couponAmount) {
        this.couponAmount = couponAmount;
        notifyPropertyChanged(25);
    }

    @Override
    public String toString() {
        return "OrderPayBean{" +
                "id=" + id +
                ",serviceType=" + serviceType +
                ", payChannel=" + payChannel +
                ", realPay=" + realPay +
                ", no='" + no + '\'' +
                ", couponId=" + couponId +
                ", couponAmount=" + couponAmount +
                '}';
    }

    /**
     * Zero marks the parcel as holding no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the contract with the Parcel constructor, so any new field must go
        // at the same position on both sides.
        dest.writeInt(this.id);
        dest.writeInt(this.serviceType);
        dest.writeInt(this.payChannel);
        dest.writeDouble(this.realPay);
        dest.writeString(this.no);
        dest.writeInt(this.couponId);
        dest.writeDouble(this.couponAmount);
    }

    /**
     * Android finds this public static field by name to rebuild objects from a parcel, and
     * newArray only allocates an empty array of the given size.
     */
    public static final Creator<OrderPayBean> CREATOR = new Creator<OrderPayBean>() {
        @Override
        public OrderPayBean createFromParcel(Parcel source) {
            return new OrderPayBean(source);
        }

        @Override
        public OrderPayBean[] newArray(int size) {
            return new OrderPayBean[size];
        }
    };
}
