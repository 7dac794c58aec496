/*
 * Read-only system message bound by @FormParam keys. id is a primitive int that reads 0 when
 * absent, while title, content, url and createTime stay null until filled.
 */
package com.fenvatia.cydjsj.main.frag.my.system.bean;

import com.zalnonix.http.FormParam;
import com.zalnonix.ui.bean.BaseBean;

/**
 * A system message: title, content, an optional page to open and the creation time in milliseconds as
 * text.
 */
public class SystemItemBean extends BaseBean {

    @FormParam("id")
    private int id;
    @FormParam("title")
    private String title;
    @FormParam("content")
    private String content;
    /**
     * Optional, so code that opens it must first check for null.
     */
    @FormParam("url")
    private String url;
    /**
     * Same text form as the other beans' times: parse it as a long before formatting.
     */
    @FormParam("createTime")
    private String createTime;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }

    public String getCreateTime() {
        return createTime;
    }

    @Override
    public String toString() {
        return "SystemItemBean{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", url='" + url + '\'' +
                ", createTime='" + createTime + '\'' +
                '}';
    }
}
