/*
 * Holds a car colour choice as an id, an int colorRes and a text label, and passes it between
 * Android components as a Parcel. CREATOR rebuilds it through the protected constructor, which
 * reads the two ints and then the string in the order writeToParcel writes them. Unlike most beans
 * here, none of its fields has a @FormParam key.
 */
package com.fenvatia.cydjsj.main.frag.cygo.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonix.ui.bean.BaseBean;

public class CarColorBean extends BaseBean implements Parcelable {

    private int id;
    /**
     * Stored and parcelled as a plain int, and nothing here checks or resolves it.
     */
    private int colorRes;
    private String colorText;

    public CarColorBean() {
    }

    public CarColorBean(int id, int colorRes, String colorText) {
        this.id = id;
        this.colorRes = colorRes;
        this.colorText = colorText;
    }

    /**
     * The read order must stay id, colorRes, colorText to match writeToParcel.
     */
    protected CarColorBean(Parcel in) {
        id = in.readInt();
        colorRes = in.readInt();
        colorText = in.readString();
    }


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getColorRes() {
        return colorRes;
    }

    public void setColorRes(int colorRes) {
        this.colorRes = colorRes;
    }

    public String getColorText() {
        return colorText;
    }

    public void setColorText(String colorText) {
        this.colorText = colorText;
    }

    @Override
    public String toString() {
        return "CarColorBean{" +
                "id=" + id +
                ", colorRes=" + colorRes +
                ", colorText='" + colorText + '\'' +
                '}';
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(colorRes);
        dest.writeString(colorText);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CarColorBean> CREATOR = new Creator<CarColorBean>() {
        @Override
        public CarColorBean createFromParcel(Parcel in) {
            return new CarColorBean(in);
        }

        @Override
        public CarColorBean[] newArray(int size) {
            return new CarColorBean[size];
        }
    };


}
