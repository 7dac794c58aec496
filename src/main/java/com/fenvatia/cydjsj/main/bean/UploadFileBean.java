/*
 * Holds the single server path returned after a photo upload; DriverRegisterPresenter reads it and
 * treats an empty path as a failed upload.
 */
package com.fenvatia.cydjsj.main.bean;

import com.zalnonix.http.FormParam;
import com.zalnonix.ui.bean.BaseBean;

/**
 * Where an uploaded photo was stored on the server. It is parsed with fastjson, which needs the
 * no-argument constructor and the setter.
 */
public class UploadFileBean extends BaseBean {

    @FormParam("path")
    private String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    @Override
    public String toString() {
        return "UploadFileBean{" +
                "path='" + path + '\'' +
                '}';
    }
}
