// Stand-in for the WeChat open SDK (com.tencent.mm.opensdk): a request sent to WeChat.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {

    public abstract int getType();

    /** True when the request has every field WeChat needs. */
    public abstract boolean checkArgs();
}
