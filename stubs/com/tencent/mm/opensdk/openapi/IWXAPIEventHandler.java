// Stand-in for the WeChat open SDK (com.tencent.mm.opensdk): receives what WeChat sends the app.
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseResp;

public interface IWXAPIEventHandler {

    void onResp(BaseResp resp);
}
