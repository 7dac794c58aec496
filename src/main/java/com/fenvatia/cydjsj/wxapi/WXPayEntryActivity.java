/*
 * Activity that WeChat starts to hand back a payment result. The IWXAPI built with WeChatPay's
 * stored app id parses the intent and calls onResp. onResp broadcasts the errCode of a pay
 * response through WeChatPay.sendResult and closes the screen.
 */
package com.fenvatia.cydjsj.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * The screen WeChat opens with the outcome of a payment (its name and package are fixed by
 * WeChat). It passes the outcome on through WeChatPay's broadcast and closes at once.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, WeChatPay.getAppId());
        // An intent the API cannot handle gives no response to wait for, so the screen closes at
        // once.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the new intent when this activity instance is reused.
        setIntent(intent);
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onResp(BaseResp resp) {
        // Responses of other types close the screen without a broadcast.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            WeChatPay.sendResult(this, resp.errCode);
        }
        finish();
    }
}
