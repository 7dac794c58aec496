/*
 * Holds one route: an id, city names, area codes, a remark, detailed start and end addresses, a
 * distance and four coordinates, each annotated with a FormParam name. Two further booleans hold
 * the checkbox state and have no FormParam, and their setters notify property observers by numeric
 * id. The object can be passed through an Android Parcel: writeToParcel writes an int, seven
 * strings, five doubles and two bytes, and the Parcel constructor reads them back in that same
 * order. Any field added to one side must be added at the same place on the other side.
 */
package com.fenvatia.cydjsj.main.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonix.http.FormParam;
import com.zalnonix.ui.bean.BaseBean;

public class ZXRouteBean extends BaseBean implements Parcelable {

    @FormParam("id")
    private int id;// 路线id
    @FormParam("reservationCity")
    private String reservationCity; // 预约城市
    @FormParam("destinationCity")
    private String destinationCity; // 目的地城市

    @FormParam("startCode")
    private String startCode; // 起点区域编码
    @FormParam("endCode")
    private String endCode; // 目的区域编码

    /**
     * The field is named remark but its FormParam name is remarkDriver, so the getter name and the
     * key differ.
     */
    @FormParam("remarkDriver")
    private String remark; //备注
    @FormParam("startAddressDetail")
    private String startAddressDetail; // 起点详细地址
    @FormParam("endAddressDetail")
    private String endAddressDetail; // 目的地详细地址

    @FormParam("distance")
    private double distance;//总里程

    @FormParam("startLatitude")
    private double startLatitude;//起点纬度
    @FormParam("endLatitude")
    private double endLatitude;// 目的地纬度
    @FormParam("startLongitude")
    private double startLongitude; //起点经度
    @FormParam("endLongitude")
    private double endLongitude;// 目的地经度


    /**
     * These two flags have no FormParam, yet they are still written to and read from the Parcel.
     */
    private boolean check;//checkbox选中状态
    private boolean checkVisible;//checkbox可见状态

    public ZXRouteBean() {
    }

    /**
     * The doubles come in the order distance, startLatitude, endLatitude, startLongitude,
     * endLongitude, which groups by latitude and longitude rather than by start and end, so
     * callers must not pass a start pair followed by an end pair.
     */
    public ZXRouteBean(int id, String reservationCity, String destinationCity, String startCode, String endCode, String remark, String startAddressDetail, String endAddressDetail, double distance, double startLatitude, double endLatitude, double startLongitude, double endLongitude, boolean check, boolean checkVisible) {
        this.id = id;
        this.reservationCity = reservationCity;
        this.destinationCity = destinationCity;
        this.startCode = startCode;
        this.endCode = endCode;
        this.remark = remark;
        this.startAddressDetail = startAddressDetail;
        this.endAddressDetail = endAddressDetail;
        this.distance = distance;
        this.startLatitude = startLatitude;
        this.endLatitude = endLatitude;
        this.startLongitude = startLongitude;
        this.endLongitude = endLongitude;
        this.check = check;
        this.checkVisible = checkVisible;
    }

    /**
     * Parcel reads are positional, so skipping or reordering one read shifts every later value
     * into the wrong field.
     */
    protected ZXRouteBean(Parcel in) {
        id = in.readInt();
        reservationCity = in.readString();
        destinationCity = in.readString();
        startCode = in.readString();
        endCode = in.readString();
        remark = in.readString();
        startAddressDetail = in.readString();
        endAddressDetail = in.readString();
        distance = in.readDouble();
        startLatitude = in.readDouble();
        endLatitude = in.readDouble();
        startLongitude = in.readDouble();
        endLongitude = in.readDouble();
        // Any nonzero byte reads as true; writeToParcel only ever writes 1 or 0.
        check = in.readByte() != 0;
        checkVisible = in.readByte() != 0;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getReservationCity() {
        return reservationCity;
    }

    public void setReservationCity(String reservationCity) {
        this.reservationCity = reservationCity;
    }

    public String getDestinationCity() {
        return destinationCity;
    }

    public void setDestinationCity(String destinationCity) {
        this.destinationCity = destinationCity;
    }

    public String getStartCode() {
        return startCode;
    }

    public void setStartCode(String startCode) {
        this.startCode = startCode;
    }

    public String getEndCode() {
        return endCode;
    }

    public void setEndCode(String endCode) {
        this.endCode = endCode;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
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

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public double getStartLatitude() {
        return startLatitude;
    }

    public void setStartLatitude(double startLatitude) {
        this.startLatitude = startLatitude;
    }

    public double getEndLatitude() {
        return endLatitude;
    }

    public void setEndLatitude(double endLatitude) {
        this.endLatitude = endLatitude;
    }

    public double getStartLongitude() {
        return startLongitude;
    }

    public void setStartLongitude(double startLongitude) {
        this.startLongitude = startLongitude;
    }

    public double getEndLongitude() {
        return endLongitude;
    }

    public void setEndLongitude(double endLongitude) {
        this.endLongitude = endLongitude;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
        // The notification fires on every call, even when the value does not change.
        notifyPropertyChanged(101);// data binding id of "check"
    }

    public boolean isCheckVisible() {
        return checkVisible;
    }

    public void setCheckVisible(boolean checkVisible) {
        this.checkVisible = checkVisible;
        // As with setCheck, the notification fires on every call, even when the value does not
        // change.
        notifyPropertyChanged(75);// data binding id of "checkVisible"
    }

    @Override
    public String toString() {
        return "ZXRouteBean{" +
                "id=" + id +
                ", reservationCity='" + reservationCity + '\'' +
                ", destinationCity='" + destinationCity + '\'' +
                ", startCode='" + startCode + '\'' +
                ", endCode='" + endCode + '\'' +
                ", remark='" + remark + '\'' +
                ", startAddressDetail='" + startAddressDetail + '\'' +
                ", endAddressDetail='" + endAddressDetail + '\'' +
                ", distance=" + distance +
                ", startLatitude=" + startLatitude +
                ", endLatitude=" + endLatitude +
                ", startLongitude=" + startLongitude +
                ", endLongitude=" + endLongitude +
                ", check=" + check +
                ", checkVisible=" + checkVisible +
                '}';
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild objects from a Parcel, so
     * it must keep that name and stay public static.
     */
    public static final Creator<ZXRouteBean> CREATOR = new Creator<ZXRouteBean>() {
        @Override
        public ZXRouteBean createFromParcel(Parcel in) {
            return new ZXRouteBean(in);
        }

        @Override
        public ZXRouteBean[] newArray(int size) {
            // The array is returned with every slot null; the framework fills it.
            return new ZXRouteBean[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 declares that no special contents such as file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null string is written as null and read back as null by readString, so unset text
        // fields survive the round trip.
        dest.writeInt(id);
        dest.writeString(reservationCity);
        dest.writeString(destinationCity);
        dest.writeString(startCode);
        dest.writeString(endCode);
        dest.writeString(remark);
        dest.writeString(startAddressDetail);
        dest.writeString(endAddressDetail);
        dest.writeDouble(distance);
        dest.writeDouble(startLatitude);
        dest.writeDouble(endLatitude);
        dest.writeDouble(startLongitude);
        dest.writeDouble(endLongitude);
        // true becomes 1 and false becomes 0, matching the != 0 test in the Parcel constructor.
        dest.writeByte((byte) (check ? 1 : 0));
        dest.writeByte((byte) (checkVisible ? 1 : 0));
    }
}
