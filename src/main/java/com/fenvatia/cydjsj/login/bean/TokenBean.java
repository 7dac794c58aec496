/*
 * Read-only holder for the four login credential strings, each mapped from the response key of the
 * same name; only getters and toString are defined.
 */
package com.fenvatia.cydjsj.login.bean;

import com.zalnonix.http.FormParam;
import com.zalnonix.ui.bean.BaseBean;

/**
 * Credentials issued at login. Each non-empty value is stored in preferences: loginId identifies the
 * driver, token is sent with every request and secret is the token's key.
 */
public class TokenBean extends BaseBean {

    @FormParam("loginId")
    private String loginId;
    @FormParam("appType")
    private String appType;
    @FormParam("token")
    private String token;
    /**
     * Kept beside token, as the class comment describes; any of the four values is null when the
     * response omits its key.
     */
    @FormParam("secret")
    private String secret;

    public String getLoginId() {
        return loginId;
    }

    public String getAppType() {
        return appType;
    }

    public String getToken() {
        return token;
    }

    public String getSecret() {
        return secret;
    }

    @Override
    public String toString() {
        return "TokenBean{" +
                "loginId='" + loginId + '\'' +
                ", appType='" + appType + '\'' +
                ", token='" + token + '\'' +
                ", secret='" + secret + '\'' +
                '}';
    }
}
