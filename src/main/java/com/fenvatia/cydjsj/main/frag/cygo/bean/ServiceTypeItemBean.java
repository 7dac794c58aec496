/*
 * Read-only pair of int codes mapped from id and type; both default to 0 when the response omits
 * them.
 */
package com.fenvatia.cydjsj.main.frag.cygo.bean;

import com.zalnonix.http.FormParam;
import com.zalnonix.ui.bean.BaseBean;

/**
 * The service the driver works in: type is the big type, id the service (small) type.
 */
public class ServiceTypeItemBean extends BaseBean {

    @FormParam("id")
    private int id;
    /**
     * The big type; id holds the small type beneath it.
     */
    @FormParam("type")
    private int type;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    @Override
    public String toString() {
        return "ServiceTypeItemBean{" +
                "id=" + id +
                ", type=" + type +
                '}';
    }
}
