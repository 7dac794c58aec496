/*
 * Pairs an int bigType with a nested MemberLoginItemBean read under the key "memberLogin". It is
 * Serializable as well as a BaseBean, and LastServiceTypeBean holds one as its memberLogin field.
 */
package com.fenvatia.cydjsj.main.frag.cygo.bean;

import com.zalnonix.http.FormParam;
import com.zalnonix.ui.bean.BaseBean;

import java.io.Serializable;
import java.util.Map;

public class MemberLoginBean extends BaseBean implements Serializable{

    @FormParam(value = "bigType")
    private int bigType;

    @FormParam(value = "memberLogin")
    private MemberLoginItemBean memberLoginItemBean;

    public MemberLoginBean() {
    }

    public MemberLoginBean(int bigType, MemberLoginItemBean memberLoginItemBean) {
        this.bigType = bigType;
        this.memberLoginItemBean = memberLoginItemBean;
    }

    public void setBigType(int bigType) {
        this.bigType = bigType;
    }

    public int getBigType() {
        return bigType;
    }

    /**
     * The nested item has a getter but no setter, so after construction it can only be changed by
     * building a new MemberLoginBean.
     */
    public MemberLoginItemBean getMemberLoginItemBean() {
        return memberLoginItemBean;
    }

    /**
     * Only delegates to BaseBean.getParams and returns whatever that call returns.
     */
    @Override
    public Map<String, String> getParams() {
        return super.getParams();
    }

    @Override
    public String toString() {
        return "MemberLoginBean{" +
                "bigType=" + bigType +
                ", memberLoginItemBean=" + memberLoginItemBean +
                '}';
    }

}
