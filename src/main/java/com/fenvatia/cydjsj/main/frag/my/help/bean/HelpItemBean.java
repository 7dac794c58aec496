/*
 * Read-only pair bound by @FormParam keys. id is a string rather than a number, and both fields
 * stay null until the bean is filled.
 */
package com.fenvatia.cydjsj.main.frag.my.help.bean;

import com.zalnonix.http.FormParam;
import com.zalnonix.ui.bean.BaseBean;

/**
 * A help or legal article: its title and the id its page is loaded by.
 */
public class HelpItemBean extends BaseBean {

    @FormParam("id")
    private String id;
    @FormParam("title")
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public String toString() {
        return "HelpItemBean{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                '}';
    }
}
