/*
 * Holds one complaint entry, an integer id and a title, each tagged with a FormParam key of the
 * same name; ComplaintsListBean carries lists of these.
 */
package com.fenvatia.cydjsj.main.frag.order.bean;

import com.zalnonix.http.FormParam;

public class ComplaintsBean {

    @FormParam("id")
    private int id;
    @FormParam("title")
    private String title;
    /**
     * Leaves id at 0 and title null until the setters run.
     */
    public ComplaintsBean() {
    }

    public ComplaintsBean(int id,String title) {
        this.id = id;
        this.title = title;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public String toString() {
        return "ComplaintsBean{" +
                "id=" + id +
                ", title='" + title + '\'' +
                '}';
    }
}
