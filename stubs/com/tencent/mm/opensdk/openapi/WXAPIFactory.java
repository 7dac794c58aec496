// Stand-in for the WeChat open SDK (com.tencent.mm.opensdk). WeChat is an outside app, so this
// plays its part: it answers each payment request by opening the app's wxapi.WXPayEntryActivity
// with the outcome, as WeChat does. No money moves: a payment comes back cancelled (-2) unless a
// test set the next outcome with setNextPayResult.
package com.tencent.mm.opensdk.openapi;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

public class WXAPIFactory {

    private static final String KEY_TYPE = "_wxapi_command_type";
    private static final String KEY_ERR_CODE = "_wxapi_baseresp_errcode";

    private static Integer nextPayResult;

    /**
     * appId is ignored here, whereas the SDK's handle is bound to the appId it is given.
     */
    public static IWXAPI createWXAPI(Context context, String appId) {
        return new Api(context.getApplicationContext());
    }

    /**
     * For tests: the errCode of the next payment answer (0 paid, -1 failed), used once.
     */
    public static synchronized void setNextPayResult(int errCode) {
        nextPayResult = errCode;
    }

    private static synchronized int takeNextPayResult() {
        int errCode = nextPayResult != null ? nextPayResult : -2;
        nextPayResult = null;
        return errCode;
    }

    private static class Api implements IWXAPI {
        private final Context context;

        Api(Context context) {
            this.context = context;
        }

        @Override
        public boolean registerApp(String appId) {
            // Only checks that appId is non-empty, unlike the SDK, which registers the app with
            // WeChat.
            return appId != null && !appId.isEmpty();
        }

        @Override
        public boolean sendReq(BaseReq req) {
            if (!(req instanceof PayReq) || !req.checkArgs()) {
                return false;
            }
            String pkg = context.getPackageName();
            Intent answer = new Intent()
                    .setComponent(new ComponentName(pkg, pkg + ".wxapi.WXPayEntryActivity"))
                    .putExtra(KEY_TYPE, req.getType())
                    .putExtra(KEY_ERR_CODE, takeNextPayResult())
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(answer);
            return true;
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            // Only payment answers are read here; the SDK's handleIntent reads every answer type
            // and also passes WeChat's requests to the handler's onReq.
            if (intent == null || handler == null
                    || intent.getIntExtra(KEY_TYPE, 0) != ConstantsAPI.COMMAND_PAY_BY_WX) {
                return false;
            }
            PayResp resp = new PayResp();
            resp.errCode = intent.getIntExtra(KEY_ERR_CODE, -1);
            handler.onResp(resp);
            return true;
        }
    }
}
