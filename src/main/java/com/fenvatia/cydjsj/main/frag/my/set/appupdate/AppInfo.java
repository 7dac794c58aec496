/*
 * One class serves both the installed version and the server's latest. Only versionCode and
 * versionName have setters, so code can fill those two for the local app, while the other fields
 * come through their @FormParam keys. Primitive fields read 0 when absent, so force is then 0,
 * meaning not forced, and file_size is 0 unless sent.
 */
package com.fenvatia.cydjsj.main.frag.my.set.appupdate;

import com.zalnonix.http.FormParam;
import com.zalnonix.ui.bean.BaseBean;

/**
 * A version of the app: the installed one (code and name from the package) or the newest one on the
 * server, with its encrypted download address, size in bytes, notes and force flag (1 = the update
 * must be installed).
 */
public class AppInfo extends BaseBean {

    @FormParam("versionCode")
    private int versionCode;
    @FormParam("versionName")
    private String versionName;
    @FormParam("downloadUrl")
    private String downloadUrl;
    /**
     * A long, so sizes beyond the int range of about 2.1 billion bytes still fit.
     */
    @FormParam("file_size")
    private long file_size;
    @FormParam("description")
    private String description;
    @FormParam("force")
    private int force;

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public long getFile_size() {
        return file_size;
    }

    public String getDescription() {
        return description;
    }

    public int getForce() {
        return force;
    }

    /**
     * Prints every field, including the download address in the form it was received.
     */
    @Override
    public String toString() {
        return "AppInfo{" +
                "versionCode=" + versionCode +
                ", versionName='" + versionName + '\'' +
                ", downloadUrl='" + downloadUrl + '\'' +
                ", file_size=" + file_size +
                ", description='" + description + '\'' +
                ", force=" + force +
                '}';
    }
}
