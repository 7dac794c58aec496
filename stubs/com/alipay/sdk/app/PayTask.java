// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app): the payment service is outside this
// machine, so no money moves and an order is never paid unless a test asks for it.
package com.alipay.sdk.app;

import android.app.Activity;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Pays a signed order string. The answer has the keys resultStatus, memo and result, as Alipay's:
 * "9000" paid, "6001" cancelled by the user, "4000" failed. By default every order comes back
 * cancelled; {@link #setNextResult(String)} sets the status of the next valid order only.
 */
public class PayTask {

    private static String nextResultStatus;

    public PayTask(Activity activity) {
    }

    /**
     * For tests: the resultStatus the next pay call answers with (e.g. "9000"), used once.
     */
    public static synchronized void setNextResult(String resultStatus) {
        nextResultStatus = resultStatus;
    }

    private static synchronized String takeNextResult() {
        String status = nextResultStatus;
        nextResultStatus = null;
        return status;
    }

    /**
     * Blocks like the real call, so it must not run on the main thread in the app.
     */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        // Answers at once, without opening any pay page, and ignores showPayLoading. Alipay's call
        // shows its checkout, and its result is a signed response, not the order text echoed here.
        String status;
        if (TextUtils.isEmpty(orderInfo) || !orderInfo.contains("=")) {
            status = "4000";
        } else {
            String next = takeNextResult();
            status = next != null ? next : "6001";
        }
        Map<String, String> answer = new HashMap<>();
        answer.put("resultStatus", status);
        answer.put("memo", memoOf(status));
        // A paid order echoes the order it paid.
        answer.put("result", "9000".equals(status) ? orderInfo : "");
        return answer;
    }

    private static String memoOf(String status) {
        switch (status) {
            case "9000":
                return "支付成功";
            case "8000":
                return "正在处理中";
            case "6001":
                return "用户中途取消";
            case "6002":
                return "网络连接出错";
            default:
                return "订单支付失败";
        }
    }
}
