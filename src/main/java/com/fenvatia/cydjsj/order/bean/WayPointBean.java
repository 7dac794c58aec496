/*
 * Carries one waypoint of an order: a type code and a latitude/longitude pair. It has getters
 * only, so its values come from the Parcel constructor or from code that fills the FormParam
 * fields. CREATOR lets Android rebuild it on the receiving side of an Intent or Bundle.
 */
package com.fenvatia.cydjsj.order.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonix.http.FormParam;
import com.zalnonix.ui.bean.BaseBean;

/**
 * A stop on the way of an order. pointType 1 marks a point to pass through on the route.
 * Parcelable: writeToParcel and the Parcel constructor must handle the fields in the same order.
 */
public class WayPointBean extends BaseBean implements Parcelable {

    @FormParam("pointType")
    private int pointType;
    @FormParam("pointLatitude")
    private double pointLatitude;
    @FormParam("pointLongitude")
    private double pointLongitude;

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected WayPointBean(Parcel in) {
        // A Parcel holds no field names, so a mismatch here would not fail; it would silently swap
        // latitude and longitude.
        pointType = in.readInt();
        pointLatitude = in.readDouble();
        pointLongitude = in.readDouble();
    }

    /**
     * Android looks up this static field by name to unparcel the bean; newArray supplies typed
     * arrays for parcelled lists.
     */
    public static final Creator<WayPointBean> CREATOR = new Creator<WayPointBean>() {
        @Override
        public WayPointBean createFromParcel(Parcel in) {
            return new WayPointBean(in);
        }

        @Override
        public WayPointBean[] newArray(int size) {
            return new WayPointBean[size];
        }
    };

    public int getPointType() {
        return pointType;
    }

    public double getPointLatitude() {
        return pointLatitude;
    }

    public double getPointLongitude() {
        return pointLongitude;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(pointType);
        dest.writeDouble(pointLatitude);
        dest.writeDouble(pointLongitude);
    }

    @Override
    public String toString() {
        return "WayPointBean{" +
                "pointType=" + pointType +
                ", pointLatitude=" + pointLatitude +
                ", pointLongitude=" + pointLongitude +
                '}';
    }
}
