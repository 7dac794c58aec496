// Stand-in for the WeChat open SDK (com.tencent.mm.opensdk): the app's handle on WeChat.
package com.tencent.mm.opensdk.openapi;

import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {

    boolean registerApp(String appId);

    /** False when the request is incomplete; otherwise WeChat answers later, see handleIntent. */
    boolean sendReq(BaseReq req);

    /** Reads an answer WeChat delivered to the app's entry activity and passes it to handler. */
    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
