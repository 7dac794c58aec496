/*
 * Holds one car brand whose fields are tagged with @FormParam keys. It can be passed between
 * Android components as a Parcel and listed in an indexed view from the me.yokeyword.indexablerv
 * library. The protected Parcel constructor reads fields in the same order that writeToParcel
 * writes them, and CREATOR rebuilds instances through that constructor. The index callbacks use
 * name as the text to index and store the pinyin they are given in firstPy, so the list library
 * can change both fields after the bean is loaded.
 */
package com.fenvatia.cydjsj.main.frag.cygo.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonix.http.FormParam;
import com.zalnonix.ui.bean.BaseBean;

import me.yokeyword.indexablerv.IndexableEntity;

public class CarBrandBean extends BaseBean implements Parcelable, IndexableEntity {

    @FormParam(value = "id")
    private int id;
    @FormParam(value = "name")
    private String name;
    @FormParam(value = "description")
    private String description;
    @FormParam(value = "createTime")
    private long createTime;
    /**
     * Tagged with the key "fristPy". setFieldPinyinIndexBy also writes this field, so a loaded
     * value can be replaced once the brand is indexed.
     */
    @FormParam(value = "fristPy")
    private String firstPy;
    @FormParam(value = "pyName")
    private String pyName;
    @FormParam(value = "logo")
    private String logo;

    public CarBrandBean() {
    }

    public CarBrandBean(int id, String name, String description, long createTime, String firstPy, String pyName, String logo) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.createTime = createTime;
        this.firstPy = firstPy;
        this.pyName = pyName;
        this.logo = logo;
    }

    /**
     * Reads id, name, description, createTime, firstPy, pyName, then logo, the same order
     * writeToParcel uses. Reordering one side without the other shifts every later value into the
     * wrong field.
     */
    protected CarBrandBean(Parcel in) {
        id = in.readInt();
        name = in.readString();
        description = in.readString();
        createTime = in.readLong();
        firstPy = in.readString();
        pyName = in.readString();
        logo = in.readString();
    }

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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getFirstPy() {
        return firstPy;
    }

    public void setFirstPy(String firstPy) {
        this.firstPy = firstPy;
    }

    public String getPyName() {
        return pyName;
    }

    public void setPyName(String pyName) {
        this.pyName = pyName;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    @Override
    public String toString() {
        return "CarBrandBean{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", description='" + description + '\'' +
                ", createTime=" + createTime +
                ", firstPy='" + firstPy + '\'' +
                ", pyName='" + pyName + '\'' +
                ", logo='" + logo + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(description);
        dest.writeLong(createTime);
        dest.writeString(firstPy);
        dest.writeString(pyName);
        dest.writeString(logo);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * Android uses this to rebuild instances from a Parcel. newArray only allocates, so every slot
     * starts as null.
     */
    public static final Creator<CarBrandBean> CREATOR = new Creator<CarBrandBean>() {
        @Override
        public CarBrandBean createFromParcel(Parcel in) {
            return new CarBrandBean(in);
        }

        @Override
        public CarBrandBean[] newArray(int size) {
            return new CarBrandBean[size];
        }
    };


    @Override
    public String getFieldIndexBy() {
        // Supplies name as the text the list indexes by.
        return this.name;
    }

    @Override
    public void setFieldIndexBy(String indexField) {
        // Overwrites name with the value the list hands back, so getName returns that value
        // afterwards.
        this.name = indexField;
    }

    @Override
    public void setFieldPinyinIndexBy(String pinyin) {
        this.firstPy = pinyin;
    }
}
