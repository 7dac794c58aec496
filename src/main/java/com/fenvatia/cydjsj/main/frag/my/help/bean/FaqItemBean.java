/*
 * Holds one question entry with id, title, content and url strings, each mapped through @FormParam
 * to the field of the same name, with plain getters and setters only.
 */
package com.fenvatia.cydjsj.main.frag.my.help.bean;

import com.zalnonix.http.FormParam;

public class FaqItemBean {
    @FormParam("id")
    private String id;

    @FormParam("title")
    private String title;

    @FormParam("content")
    private String content;

    @FormParam("url")
    private String url;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
