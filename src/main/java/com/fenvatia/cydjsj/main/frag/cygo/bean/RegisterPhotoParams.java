/*
 * Carries a picture type, an int picture resource value, title, content, cancel and confirm texts,
 * and a tag, and moves them between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor handle the seven fields in one fixed order. CREATOR relies on that order to
 * rebuild an instance.
 */
package com.fenvatia.cydjsj.main.frag.cygo.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonix.ui.bean.BaseBean;

public class RegisterPhotoParams extends BaseBean implements Parcelable {

    private int picType;
    private int picRes;
    private String title;
    private String content;
    private String cancelText;
    private String confirmText;
    private String tag;


    /**
     * In this short form, picRes stays 0 and title, content, cancelText and confirmText stay null.
     * Parcel.writeString accepts null and readString returns it, so such an instance still
     * round-trips.
     */
    public RegisterPhotoParams(int picType, String tag) {
        this.picType = picType;
        this.tag = tag;
    }

    public RegisterPhotoParams(int picType, int picRes, String title, String content, String cancelText, String confirmText, String tag) {
        this.picType = picType;
        this.picRes = picRes;
        this.title = title;
        this.content = content;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.tag = tag;
    }

    /**
     * Reads the two ints first, then the strings, in exactly the order writeToParcel writes them.
     * Adding, removing or reordering a field on one side without the other shifts every later read
     * onto the wrong value.
     */
    protected RegisterPhotoParams(Parcel in) {
        picType = in.readInt();
        picRes = in.readInt();
        title = in.readString();
        content = in.readString();
        cancelText = in.readString();
        confirmText = in.readString();
        tag = in.readString();
    }

    /**
     * Android looks up this field by the name CREATOR when unparcelling, so it must keep that name
     * and stay public and static.
     */
    public static final Creator<RegisterPhotoParams> CREATOR = new Creator<RegisterPhotoParams>() {
        @Override
        public RegisterPhotoParams createFromParcel(Parcel in) {
            return new RegisterPhotoParams(in);
        }

        @Override
        public RegisterPhotoParams[] newArray(int size) {
            return new RegisterPhotoParams[size];
        }
    };

    public int getPicType() {
        return picType;
    }

    public void setPicType(int picType) {
        this.picType = picType;
    }

    public int getPicRes() {
        return picRes;
    }

    public void setPicRes(int picRes) {
        this.picRes = picRes;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCancelText() {
        return cancelText;
    }

    public void setCancelText(String cancelText) {
        this.cancelText = cancelText;
    }

    public String getConfirmText() {
        return confirmText;
    }

    public void setConfirmText(String confirmText) {
        this.confirmText = confirmText;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    @Override
    public String toString() {
        return "RegisterPhotoParams{" +
                "picType=" + picType +
                ", picRes=" + picRes +
                ", title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", cancelText='" + cancelText + '\'' +
                ", confirmText='" + confirmText + '\'' +
                ", tag='" + tag + '\'' +
                '}';
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags goes unused because every field is a plain int or String.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(picType);
        dest.writeInt(picRes);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(cancelText);
        dest.writeString(confirmText);
        dest.writeString(tag);
    }
}
