/*
 * Describes one passenger leg of a line order: contact details, party size, pickup and drop-off
 * addresses and coordinates, a reserved time and a status. Most fields are read-only. Only status
 * and distance have setters, so a screen can change a trip's state and attach a locally measured
 * distance without building a new bean. The object moves between Android components by parcelling:
 * writeToParcel flattens every field in declaration order, and CREATOR rebuilds it through the
 * Parcel constructor.
 */
package com.fenvatia.cydjsj.order.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonix.http.FormParam;
import com.zalnonix.ui.bean.BaseBean;

/**
 * One passenger's trip on a line order: who (name, phone, number of people), where from and to, the
 * reserved time (milliseconds) and the trip's status. isNew 1 marks a trip added on the way.
 * distance is measured on the device to the next point of the trip, in metres, and has no
 * FormParam key. Parcelable: writeToParcel and the Parcel constructor must handle the fields in the
 * same order.
 */
public class ZXLineBean extends BaseBean implements Parcelable {

    @FormParam("orderId")
    private int orderId;
    /**
     * Changeable through setStatus, so a screen can update the trip's state in place; the new
     * value travels with the bean the next time it is parcelled.
     */
    @FormParam("status")
    private int status;
    @FormParam("name")
    private String name;
    @FormParam("phone")
    private String phone;
    @FormParam("number")
    private int number;
    @FormParam("isNew")
    private int isNew;
    @FormParam("message")
    private String message;
    @FormParam("pointTime")
    private long pointTime;
    @FormParam("pointAddress")
    private String pointAddress;
    @FormParam("pointLatitude")
    private double pointLatitude;
    @FormParam("pointLongitude")
    private double pointLongitude;
    @FormParam("pointAddressEnd")
    private String pointAddressEnd;
    @FormParam("pointLatitudeEnd")
    private double pointLatitudeEnd;
    @FormParam("pointLongitudeEnd")
    private double pointLongitudeEnd;
    /**
     * A boxed Float so that "not measured yet" can be null; a primitive writeFloat could not carry
     * null, which is why writeValue is used for it.
     */
    private Float distance;

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected ZXLineBean(Parcel in) {
        orderId = in.readInt();
        status = in.readInt();
        // readString returns null for a string that was written as null, so an absent name, phone,
        // message or address survives the round trip as null.
        name = in.readString();
        phone = in.readString();
        number = in.readInt();
        isNew = in.readInt();
        message = in.readString();
        pointTime = in.readLong();
        pointAddress = in.readString();
        pointLatitude = in.readDouble();
        pointLongitude = in.readDouble();
        pointAddressEnd = in.readString();
        pointLatitudeEnd = in.readDouble();
        pointLongitudeEnd = in.readDouble();
        // readValue reads back the type tag that writeValue stored and returns either a Float or
        // null, matching what was written.
        distance = (Float) in.readValue(Float.class.getClassLoader());
    }

    public static final Creator<ZXLineBean> CREATOR = new Creator<ZXLineBean>() {
        @Override
        public ZXLineBean createFromParcel(Parcel in) {
            return new ZXLineBean(in);
        }

        @Override
        public ZXLineBean[] newArray(int size) {
            return new ZXLineBean[size];
        }
    };

    public int getOrderId() {
        return orderId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public int getNumber() {
        return number;
    }

    /**
     * Returns the raw int flag rather than a boolean, so callers must compare it with 1
     * themselves.
     */
    public int isNew() {
        return isNew;
    }

    public String getMessage() {
        return message;
    }

    public long getPointTime() {
        return pointTime;
    }

    public String getPointAddress() {
        return pointAddress;
    }

    public double getPointLatitude() {
        return pointLatitude;
    }

    public double getPointLongitude() {
        return pointLongitude;
    }

    public String getPointAddressEnd() {
        return pointAddressEnd;
    }

    public double getPointLatitudeEnd() {
        return pointLatitudeEnd;
    }

    public double getPointLongitudeEnd() {
        return pointLongitudeEnd;
    }

    /**
     * Null until setDistance is called on this device, so callers must check before unboxing.
     */
    public Float getDistance() {
        return distance;
    }

    /**
     * Accepts null to clear the measurement; whatever value is held is included when the bean is
     * parcelled.
     */
    public void setDistance(Float distance) {
        this.distance = distance;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(orderId);
        dest.writeInt(status);
        dest.writeString(name);
        dest.writeString(phone);
        dest.writeInt(number);
        dest.writeInt(isNew);
        dest.writeString(message);
        // Written as a long, so millisecond times beyond the int range stay whole.
        dest.writeLong(pointTime);
        dest.writeString(pointAddress);
        dest.writeDouble(pointLatitude);
        dest.writeDouble(pointLongitude);
        dest.writeString(pointAddressEnd);
        dest.writeDouble(pointLatitudeEnd);
        dest.writeDouble(pointLongitudeEnd);
        dest.writeValue(distance);
    }

    @Override
    public String toString() {
        return "ZXLineBean{" +
                "orderId=" + orderId +
                ", status=" + status +
                ", name='" + name + '\'' +
                ", phone='" + phone + '\'' +
                ", number=" + number +
                ", isNew=" + isNew +
                ", message='" + message + '\'' +
                ", pointTime=" + pointTime +
                ", pointAddress='" + pointAddress + '\'' +
                ", pointLatitude=" + pointLatitude +
                ", pointLongitude=" + pointLongitude +
                ", pointAddressEnd='" + pointAddressEnd + '\'' +
                ", pointLatitudeEnd=" + pointLatitudeEnd +
                ", pointLongitudeEnd=" + pointLongitudeEnd +
                ", distance=" + distance +
                '}';
    }
}
