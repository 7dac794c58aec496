// Stand-in for the WeChat open SDK (com.tencent.mm.opensdk): WeChat's answer to a request.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseResp {

    /** 0 done, -1 failed, -2 cancelled by the user. */
    public int errCode;

    public abstract int getType();
}
