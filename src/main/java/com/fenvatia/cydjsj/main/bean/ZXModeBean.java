/*
 * Groups an int mode, one chosen ZXRouteBean, the chosen time slots and the full set of time
 * slots. Unlike the other beans, no field carries a FormParam annotation. The two lists are
 * separate references and nothing here checks that the chosen slots come from the full set.
 */
package com.fenvatia.cydjsj.main.bean;

import com.zalnonix.ui.bean.BaseBean;

import java.util.List;

public class ZXModeBean extends BaseBean {

    private int mode;//模式
    private ZXRouteBean routeBean;//选中的路线
    private List<ZXRouteTimeBean> checkedRouteTimes;//选中的时间段
    private List<ZXRouteTimeBean> routeTimes;//全部的时间段


    public ZXModeBean() {
    }

    /**
     * Both lists are stored by reference, so later changes to the caller's lists show through this
     * object.
     */
    public ZXModeBean(int mode, ZXRouteBean routeBean, List<ZXRouteTimeBean> checkedRouteTimes, List<ZXRouteTimeBean> routeTimes) {
        this.mode = mode;
        this.routeBean = routeBean;
        this.checkedRouteTimes = checkedRouteTimes;
        this.routeTimes = routeTimes;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public ZXRouteBean getRouteBean() {
        return routeBean;
    }

    public void setRouteBean(ZXRouteBean routeBean) {
        this.routeBean = routeBean;
    }

    public List<ZXRouteTimeBean> getCheckedRouteTimes() {
        return checkedRouteTimes;
    }

    public void setCheckedRouteTimes(List<ZXRouteTimeBean> checkedRouteTimes) {
        this.checkedRouteTimes = checkedRouteTimes;
    }

    public List<ZXRouteTimeBean> getRouteTimes() {
        return routeTimes;
    }

    public void setRouteTimes(List<ZXRouteTimeBean> routeTimes) {
        this.routeTimes = routeTimes;
    }

    @Override
    public String toString() {
        // The nested route and lists print through their own toString, so output length grows with
        // the list sizes.
        return "ZXModeBean{" +
                "mode=" + mode +
                ", routeBean=" + routeBean +
                ", checkedRouteTimes=" + checkedRouteTimes +
                ", routeTimes=" + routeTimes +
                '}';
    }
}
