/*
 * Carries the listening-mode data, a mode code string and two time values, each tied by FormParam
 * to the form key of the same name. ModelViewModel reads all three getters and treats a time of 0
 * as not set. A mode code is shown only when it is non-empty and one of the three codes.
 */
package com.fenvatia.cydjsj.main.model.bean;

import com.zalnonix.http.FormParam;
import com.zalnonix.ui.bean.BaseBean;

public class ModelBean extends BaseBean{

    @FormParam("listen_model")
    private String listen_model; // 1-实时模式 2-预约模式 3-全部模式
    @FormParam("yy_start_time")
    private long yy_start_time;
    @FormParam("yy_end_time")
    private long yy_end_time;

    /**
     * Sets all three fields at once; the setters below change them one at a time.
     */
    public ModelBean(String listen_model, long yy_start_time, long yy_end_time) {
        this.listen_model = listen_model;
        this.yy_start_time = yy_start_time;
        this.yy_end_time = yy_end_time;
    }

    public String getListen_model() {
        return listen_model;
    }

    public void setListen_model(String listen_model) {
        this.listen_model = listen_model;
    }

    public long getYy_start_time() {
        return yy_start_time;
    }

    public void setYy_start_time(long yy_start_time) {
        this.yy_start_time = yy_start_time;
    }

    public long getYy_end_time() {
        return yy_end_time;
    }

    public void setYy_end_time(long yy_end_time) {
        this.yy_end_time = yy_end_time;
    }

    @Override
    public String toString() {
        return "ModelBean{" +
                "listen_model='" + listen_model + '\'' +
                ", yy_start_time=" + yy_start_time +
                ", yy_end_time=" + yy_end_time +
                '}';
    }
}
