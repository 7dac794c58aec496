/*
 * Describes a registration type by id, name and remark, together with a list of
 * RegisterSmallTypeBean entries, and carries a form key for each of the four fields. It
 * round-trips through a Parcel, writing and reading id, name, remark and the list in the same
 * order. The list is handled as typed Parcelables through RegisterSmallTypeBean.CREATOR.
 */
package com.fenvatia.cydjsj.main.frag.cygo.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonix.http.FormParam;
import com.zalnonix.ui.bean.BaseBean;

import java.util.ArrayList;

public class RegisterTypeBean extends BaseBean implements Parcelable {
    @FormParam("id")
    private int id;
    @FormParam("name")
    private String name;
    @FormParam("remark")
    private String remark;
    /**
     * The list field is keyed item rather than by its own name.
     */
    @FormParam("item")
    private ArrayList<RegisterSmallTypeBean> smallTypeBeans;

    public RegisterTypeBean(){}
    public RegisterTypeBean(int id, String name, String remark, ArrayList<RegisterSmallTypeBean> smallTypeBeans) {
        this.id = id;
        this.name = name;
        this.remark = remark;
        this.smallTypeBeans = smallTypeBeans;
    }

    /**
     * createTypedArrayList rebuilds each element with RegisterSmallTypeBean.CREATOR; if
     * writeToParcel wrote a null list, it reads back null, not an empty list.
     */
    protected RegisterTypeBean(Parcel in) {
        id = in.readInt();
        name = in.readString();
        remark = in.readString();
        smallTypeBeans = in.createTypedArrayList(RegisterSmallTypeBean.CREATOR);
    }

    public static final Creator<RegisterTypeBean> CREATOR = new Creator<RegisterTypeBean>() {
        @Override
        public RegisterTypeBean createFromParcel(Parcel in) {
            return new RegisterTypeBean(in);
        }

        @Override
        public RegisterTypeBean[] newArray(int size) {
            return new RegisterTypeBean[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public ArrayList<RegisterSmallTypeBean> getSmallTypeBeans() {
        return smallTypeBeans;
    }

    public void setSmallTypeBeans(ArrayList<RegisterSmallTypeBean> smallTypeBeans) {
        this.smallTypeBeans = smallTypeBeans;
    }

    @Override
    public String toString() {
        return "RegisterTypeBean{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", remark='" + remark + '\'' +
                ", smallTypeBeans=" + smallTypeBeans +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeTypedList writes a length and then calls each element's own writeToParcel, so
     * RegisterSmallTypeBean must be Parcelable with a matching CREATOR. The order here must match
     * the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(remark);
        dest.writeTypedList(smallTypeBeans);
    }
}
