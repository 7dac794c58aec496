/*
 * Read-only pair of banner picture and target link, both strings mapped from the response keys pic
 * and url.
 */
package com.fenvatia.cydjsj.main.frag.cygo.bean;

import com.zalnonix.http.FormParam;
import com.zalnonix.ui.bean.BaseBean;

/**
 * One banner of the home page: the picture to show and the page a tap opens (may be empty).
 */
public class AdsBean extends BaseBean {

    @FormParam("pic")
    private String pic;
    /**
     * Check for empty before opening it, since a banner may have no target.
     */
    @FormParam("url")
    private String url;

    public String getPic() {
        return pic;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public String toString() {
        return "AdsBean{" +
                "pic='" + pic + '\'' +
                ", url='" + url + '\'' +
                '}';
    }
}
