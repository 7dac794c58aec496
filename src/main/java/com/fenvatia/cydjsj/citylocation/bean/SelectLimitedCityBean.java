/*
 * Carries one city's name and code, with fields tagged by the form-parameter names cityname and
 * citycode, and lets the pair travel between activities in a Parcel. Each setter stores its value
 * and then raises a property-change notification. The Parcel constructor reads the two strings in
 * the same order that writeToParcel writes them.
 */
package com.fenvatia.cydjsj.citylocation.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonix.http.FormParam;
import com.zalnonix.ui.bean.BaseBean;

public class SelectLimitedCityBean extends BaseBean implements Parcelable {

    @FormParam("cityname")
    private String cityname;
    @FormParam("citycode")
    private String citycode;

    public SelectLimitedCityBean() {
    }

    /**
     * Assigns both fields directly, so unlike the setters it raises no change notification.
     */
    public SelectLimitedCityBean(String cityname, String citycode) {
        this.cityname = cityname;
        this.citycode = citycode;
    }

    public String getCityname() {
        return cityname;
    }

    public void setCityname(String cityname) {
        this.cityname = cityname;
        notifyPropertyChanged(34);
    }

    public String getCitycode() {
        return citycode;
    }

    public void setCitycode(String citycode) {
        this.citycode = citycode;
        notifyPropertyChanged(88);
    }

    @Override
    public String toString() {
        return "SelectLimitedCityBean{" +
                "cityname='" + cityname + '\'' +
                ", citycode='" + citycode + '\'' +
                '}';
    }

    /**
     * Reads cityname and then citycode; this order must match writeToParcel, or the two values
     * come back swapped.
     */
    protected SelectLimitedCityBean(Parcel in) {
        cityname = in.readString();
        citycode = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.cityname);
        dest.writeString(this.citycode);
    }

    /**
     * Returns 0 because the parcel holds only two strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this to rebuild instances from a Parcel, for example when a caller unpacks the
     * city that the presenter puts in its result bundle.
     */
    public static final Creator<SelectLimitedCityBean> CREATOR = new Creator<SelectLimitedCityBean>() {
        @Override
        public SelectLimitedCityBean createFromParcel(Parcel source) {
            return new SelectLimitedCityBean(source);
        }

        @Override
        public SelectLimitedCityBean[] newArray(int size) {
            return new SelectLimitedCityBean[size];
        }
    };
}
