/*
 * Holds one car model with an int brand, id, modelType, a creation time, a name and a description,
 * and passes it between Android components as a Parcel. No field has a @FormParam key, unlike
 * CarBrandBean. writeToParcel and the protected Parcel constructor must agree on the order: three
 * ints, then a long, then two strings. CREATOR rebuilds each instance through that constructor.
 */
package com.fenvatia.cydjsj.main.frag.cygo.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonix.ui.bean.BaseBean;

public class CarModelBean extends BaseBean implements Parcelable{

    /**
     * Stored as a bare int rather than as an object, so it is parcelled with a single writeInt.
     */
    private int brand;
    private int id;
    private int modelType;
    private long createTime;
    private String name;
    private String description;

    public CarModelBean() {
    }

    /**
     * brand comes before id, and both are int, so passing them swapped still compiles and silently
     * stores the wrong values.
     */
    public CarModelBean(int brand, int id, int modelType, long createTime, String name, String description) {
        this.brand = brand;
        this.id = id;
        this.modelType = modelType;
        this.createTime = createTime;
        this.name = name;
        this.description = description;
    }


    /**
     * Reads brand, id, modelType, createTime, name, then description. Any change here must be
     * mirrored in writeToParcel, or values land in the wrong fields.
     */
    protected CarModelBean(Parcel in) {
        brand = in.readInt();
        id = in.readInt();
        modelType = in.readInt();
        createTime = in.readLong();
        name = in.readString();
        description = in.readString();
    }

    public int getBrand() {
        return brand;
    }

    public void setBrand(int brand) {
        this.brand = brand;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getModelType() {
        return modelType;
    }

    public void setModelType(int modelType) {
        this.modelType = modelType;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public String toString() {
        return "CarModelBean{" +
                "brand=" + brand +
                ", id=" + id +
                ", modelType=" + modelType +
                ", createTime=" + createTime +
                ", name='" + name + '\'' +
                ", description='" + description + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(brand);
        dest.writeInt(id);
        dest.writeInt(modelType);
        dest.writeLong(createTime);
        dest.writeString(name);
        dest.writeString(description);
    }

    @Override
    public int describeContents() {
        // Returns 0 since no field holds a file descriptor.
        return 0;
    }

    /**
     * Android uses this to rebuild instances. newArray returns an array of nulls.
     */
    public static final Creator<CarModelBean> CREATOR = new Creator<CarModelBean>() {
        @Override
        public CarModelBean createFromParcel(Parcel in) {
            return new CarModelBean(in);
        }

        @Override
        public CarModelBean[] newArray(int size) {
            return new CarModelBean[size];
        }
    };
}
