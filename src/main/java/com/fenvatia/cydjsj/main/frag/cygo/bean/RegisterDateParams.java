/*
 * Carries an int dateType, an int picRes, content text, cancel and confirm texts and a tag, and
 * passes them between Android components as a Parcel. The protected Parcel constructor reads in
 * the exact order that writeToParcel writes, and CREATOR rebuilds instances through it. None of
 * its fields has a @FormParam key.
 */
package com.fenvatia.cydjsj.main.frag.cygo.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonix.ui.bean.BaseBean;

public class RegisterDateParams extends BaseBean implements Parcelable {

    /**
     * Both ints are stored exactly as given, with no range check.
     */
    private int dateType;
    private int picRes;
    private String content;
    private String cancelText;
    private String confirmText;
    private String tag;

    /**
     * This four-argument form leaves cancelText and confirmText null. writeToParcel still writes
     * them, and the Parcel constructor reads them back as null.
     */
    public RegisterDateParams(int dateType, int picRes, String content, String tag) {
        this.dateType = dateType;
        this.picRes = picRes;
        this.content = content;
        this.tag = tag;
    }

    /**
     * Full form. content, cancelText and confirmText are adjacent String arguments, so callers
     * must keep that order, since swapped texts still compile.
     */
    public RegisterDateParams(int dateType, int picRes, String content, String cancelText, String confirmText, String tag) {
        this.dateType = dateType;
        this.picRes = picRes;
        this.content = content;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.tag = tag;
    }

    /**
     * The order is dateType, picRes, content, cancelText, confirmText, tag. A new field must be
     * added at the same position here and in writeToParcel.
     */
    protected RegisterDateParams(Parcel in) {
        dateType = in.readInt();
        picRes = in.readInt();
        content = in.readString();
        cancelText = in.readString();
        confirmText = in.readString();
        tag = in.readString();
    }

    public int getDateType() {
        return dateType;
    }

    public void setDateType(int dateType) {
        this.dateType = dateType;
    }

    public int getPicRes() {
        return picRes;
    }

    public void setPicRes(int picRes) {
        this.picRes = picRes;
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
        return "RegisterDateParams{" +
                "dateType=" + dateType +
                ", picRes=" + picRes +
                ", content='" + content + '\'' +
                ", cancelText='" + cancelText + '\'' +
                ", confirmText='" + confirmText + '\'' +
                ", tag='" + tag + '\'' +
                '}';
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(dateType);
        dest.writeInt(picRes);
        dest.writeString(content);
        dest.writeString(cancelText);
        dest.writeString(confirmText);
        dest.writeString(tag);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * Android calls createFromParcel to rebuild an instance. newArray returns an array of nulls.
     */
    public static final Creator<RegisterDateParams> CREATOR = new Creator<RegisterDateParams>() {
        @Override
        public RegisterDateParams createFromParcel(Parcel in) {
            return new RegisterDateParams(in);
        }

        @Override
        public RegisterDateParams[] newArray(int size) {
            return new RegisterDateParams[size];
        }
    };
}
