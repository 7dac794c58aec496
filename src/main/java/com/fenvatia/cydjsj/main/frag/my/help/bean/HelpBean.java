/*
 * Wraps the list of help items read from the sysProvisions field on top of the BaseBean shape, and
 * groups a set of string type codes in the nested HelpType class. The list is held by reference as
 * given, not copied, and toString prints it through the list's own toString.
 */
package com.fenvatia.cydjsj.main.frag.my.help.bean;

import com.zalnonix.http.FormParam;
import com.zalnonix.ui.bean.BaseBean;

import java.util.List;

public class HelpBean extends BaseBean {
    public static class HelpType {
        public static String TYPE_1 = "1";
        public static String TYPE_2 = "2";
        public static String TYPE_3 = "3";
        public static String TYPE_11 = "11";
        public static String TYPE_12 = "12";
    }

    @FormParam("sysProvisions")
    private List<HelpItemBean> sysProvisions;

    public HelpBean() {
    }

    public HelpBean(List<HelpItemBean> sysProvisions) {
        this.sysProvisions = sysProvisions;
    }

    public List<HelpItemBean> getSysProvisions() {
        return sysProvisions;
    }

    public void setSysProvisions(List<HelpItemBean> sysProvisions) {
        this.sysProvisions = sysProvisions;
    }

    @Override
    public String toString() {
        return "HelpBean{" +
                "sysProvisions=" + sysProvisions +
                '}';
    }
}
