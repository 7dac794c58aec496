/*
 * Wraps a list of EstimatePriceItemBean entries that arrive under the key "list". It has only a
 * constructor, accessors and toString.
 */
package com.fenvatia.cydjsj.main.frag.cygo.bean;

import com.zalnonix.http.FormParam;
import com.zalnonix.ui.bean.BaseBean;

import java.util.List;

public class EstimatePriceBean extends BaseBean {

    @FormParam(value = "list")
    private List<EstimatePriceItemBean> estimatePriceItemBeans;

    /**
     * This is the only constructor, so every instance starts with whatever list is passed in,
     * including null.
     */
    public EstimatePriceBean(List<EstimatePriceItemBean> estimatePriceItemBeans) {
        this.estimatePriceItemBeans = estimatePriceItemBeans;
    }

    public void setEstimatePriceItemBeans(List<EstimatePriceItemBean> estimatePriceItemBeans) {
        this.estimatePriceItemBeans = estimatePriceItemBeans;
    }

    public List<EstimatePriceItemBean> getEstimatePriceItemBeans() {
        return estimatePriceItemBeans;
    }

    @Override
    public String toString() {
        return "EstimatePriceBean{" +
                "estimatePriceItemBeans=" + estimatePriceItemBeans +
                '}';
    }
}
