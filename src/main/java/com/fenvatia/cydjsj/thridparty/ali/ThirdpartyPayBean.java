/*
 * Carries the payment start data the server sends for an order, one string per channel, readable
 * only through getters.
 */
package com.fenvatia.cydjsj.thridparty.ali;

import com.zalnonix.http.FormParam;
import com.zalnonix.ui.bean.BaseBean;

/**
 * What the server returns to start a payment: the signed order string for Alipay or the payment
 * request for WeChat Pay, whichever the chosen channel needs.
 */
public class ThirdpartyPayBean extends BaseBean {

    /**
     * This is the string that AliPayHelper.payV2 takes as its orderInfo.
     */
    @FormParam("aliPayContent")
    private String aliPayContent;
    @FormParam("weChatPayContent")
    private String weChatPayContent;

    public String getAliPayContent() {
        return aliPayContent;
    }

    public String getWeChatPayContent() {
        return weChatPayContent;
    }

    @Override
    public String toString() {
        return "ThirdpartyPayBean{" +
                "aliPayContent='" + aliPayContent + '\'' +
                ", weChatPayContent='" + weChatPayContent + '\'' +
                '}';
    }
}
