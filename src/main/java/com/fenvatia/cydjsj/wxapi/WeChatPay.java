/*
 * Sends a signed WeChat pay request and reports its outcome inside the app. pay copies the JSON
 * fields into a PayReq, keeps its app id in a static for WXPayEntryActivity, registers the app and
 * sends the request. A failure to read the content or send the request is broadcast at once with
 * errCode -1. Otherwise the answer comes later through WXPayEntryActivity, which calls sendResult.
 */
package com.fenvatia.cydjsj.wxapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zalnonix.utils.CallerLog;

/**
 * Pays an order through WeChat with the request the server signed. The outcome comes back to
 * WXPayEntryActivity and is broadcast inside the app under this class's name, with the WeChat
 * errCode (0 paid, -1 failed, -2 cancelled) in "KEY_WX_PAY_RESULT_CODE".
 */
public class WeChatPay {

    /**
     * App id of the last request, which WXPayEntryActivity registers with to read the answer.
     */
    private static String appId;

    private final Activity activity;

    public WeChatPay(Activity activity) {
        this.activity = activity;
    }

    static String getAppId() {
        return appId;
    }

    /**
     * @param payContent JSON with appid, partnerid, prepayid, package, noncestr, timestamp and
     *                   sign. A request that cannot be parsed or sent is reported as failed.
     */
    public void pay(String payContent) {
        PayReq req = new PayReq();
        try {
            // Anything thrown while reading the JSON is reported as a failed payment with errCode
            // -1, and no request is sent.
            JSONObject json = JSON.parseObject(payContent);
            req.appId = json.getString("appid");
            req.partnerId = json.getString("partnerid");
            req.prepayId = json.getString("prepayid");
            req.packageValue = json.getString("package");
            req.nonceStr = json.getString("noncestr");
            req.timeStamp = json.getString("timestamp");
            req.sign = json.getString("sign");
        } catch (Exception e) {
            CallerLog.e("bad WeChat pay content: " + payContent);
            sendResult(activity, -1);
            return;
        }
        // Stored before sending, since WXPayEntryActivity builds its API from this id when WeChat
        // answers.
        appId = req.appId;
        IWXAPI api = WXAPIFactory.createWXAPI(activity, req.appId);
        api.registerApp(req.appId);
        // A false return from sendReq is broadcast as -1 at once.
        if (!api.sendReq(req)) {
            sendResult(activity, -1);
        }
    }

    /**
     * Broadcasts a payment outcome to the screens of this app that wait for it.
     */
    static void sendResult(Context context, int errCode) {
        // The class name serves as the broadcast action, and setPackage limits delivery to
        // receivers in this app.
        Intent intent = new Intent(WeChatPay.class.getName());
        intent.setPackage(context.getPackageName());
        intent.putExtra("KEY_WX_PAY_RESULT_CODE", errCode);
        context.sendBroadcast(intent);
    }
}
