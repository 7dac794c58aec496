/*
 * Holds one string under the key "phone". With no setter, only getPhone reads it and toString
 * prints it, and it stays null until the bean is filled.
 */
package com.fenvatia.cydjsj.main.frag.my.bean;

import com.zalnonix.http.FormParam;
import com.zalnonix.ui.bean.BaseBean;

/**
 * The customer service phone number.
 */
public class ContactUsBean extends BaseBean {

    @FormParam("phone")
    private String phone;

    public String getPhone() {
        return phone;
    }

    @Override
    public String toString() {
        return "ContactUsBean{" +
                "phone='" + phone + '\'' +
                '}';
    }
}
