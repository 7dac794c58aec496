/*
 * Holds one notice: an int id, four strings for content, title, url and two times, and an int read
 * flag, each annotated with a FormParam name. The two times and the read flag use snake_case field
 * names and getters while their FormParam names are camelCase. This mismatch matters when matching
 * keys to accessors.
 */
package com.fenvatia.cydjsj.main.bean;

import com.zalnonix.http.FormParam;
import com.zalnonix.ui.bean.BaseBean;

public class NoticeBean extends BaseBean {

    @FormParam("id")
    private int id;
    @FormParam("content")
    private String content;
    @FormParam("title")
    private String title;
    @FormParam("url")
    private String url;
    /**
     * The FormParam name is createTime while the field and its getter use create_time; screateTime
     * and readFlag below follow the same pattern.
     */
    @FormParam("createTime")
    private String create_time;
    @FormParam("screateTime")
    private String screate_time;
    @FormParam("readFlag")
    private int read_flag;

    /**
     * With this constructor every string stays null and both ints stay 0 until setters run.
     */
    public NoticeBean() {
    }

    /**
     * Arguments are assigned in declaration order, so the two time strings must not be swapped by
     * callers.
     */
    public NoticeBean(int id, String content, String title, String url, String create_time, String screate_time, int read_flag) {
        this.id = id;
        this.content = content;
        this.title = title;
        this.url = url;
        this.create_time = create_time;
        this.screate_time = screate_time;
        this.read_flag = read_flag;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getScreate_time() {
        return screate_time;
    }

    public void setScreate_time(String screate_time) {
        this.screate_time = screate_time;
    }

    public int getRead_flag() {
        return read_flag;
    }

    public void setRead_flag(int read_flag) {
        this.read_flag = read_flag;
    }

    @Override
    public String toString() {
        // Strings are quoted and ints are not, so a null string prints as 'null' inside quotes.
        return "NoticeBean{" +
                "id=" + id +
                ", content='" + content + '\'' +
                ", title='" + title + '\'' +
                ", url='" + url + '\'' +
                ", create_time='" + create_time + '\'' +
                ", screate_time='" + screate_time + '\'' +
                ", read_flag=" + read_flag +
                '}';
    }
}
