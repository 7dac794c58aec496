/*
 * Holds one business type's id and name and can cross component boundaries as a Parcelable, for
 * instance inside an Intent or a Bundle. CREATOR rebuilds instances through the protected Parcel
 * constructor, and newArray builds typed arrays of them.
 */
package com.fenvatia.cydjsj.main.frag.cygo.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonix.http.FormParam;
import com.zalnonix.ui.bean.BaseBean;

/**
 * A business type inside a registration type, offered when the driver picks what to register for.
 * Parcelable: writeToParcel and the Parcel constructor must handle the fields in the same order.
 */
public class RegisterSmallTypeBean extends BaseBean implements Parcelable {

    @FormParam("id")
    private int id;
    @FormParam("name")
    private String name;

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected RegisterSmallTypeBean(Parcel in) {
        id = in.readInt();
        name = in.readString();
    }

    /**
     * Android looks up this exact public static field name when unparcelling, so renaming it
     * breaks reading.
     */
    public static final Creator<RegisterSmallTypeBean> CREATOR = new Creator<RegisterSmallTypeBean>() {
        @Override
        public RegisterSmallTypeBean createFromParcel(Parcel in) {
            return new RegisterSmallTypeBean(in);
        }

        @Override
        public RegisterSmallTypeBean[] newArray(int size) {
            return new RegisterSmallTypeBean[size];
        }
    };

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        // Returns 0 because nothing written here is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        // writeString accepts null and readString returns it, so a missing name survives the round
        // trip.
        dest.writeString(name);
    }

    @Override
    public String toString() {
        return "RegisterSmallTypeBean{" +
                "id=" + id +
                ", name='" + name + '\'' +
                '}';
    }
}
