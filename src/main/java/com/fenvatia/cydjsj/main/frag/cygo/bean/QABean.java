/*
 * Read-only pair of a question title and its answer text, mapped from the keys title and content.
 */
package com.fenvatia.cydjsj.main.frag.cygo.bean;

import com.zalnonix.http.FormParam;
import com.zalnonix.ui.bean.BaseBean;

/**
 * A question and its answer shown on the home page.
 */
public class QABean extends BaseBean {

    @FormParam("title")
    private String title;
    /**
     * The text is kept as received, and is null when the response omits the key.
     */
    @FormParam("content")
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    @Override
    public String toString() {
        return "QABean{" +
                "title='" + title + '\'' +
                ", content='" + content + '\'' +
                '}';
    }
}
