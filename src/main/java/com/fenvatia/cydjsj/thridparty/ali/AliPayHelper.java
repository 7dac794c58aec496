/*
 * Runs an Alipay payment for a server-signed order string and reports the outcome to a
 * PayCallback. payV2 moves the blocking PayTask call onto an io thread, then switches back to the
 * main thread. deliver then maps the returned result map onto paySuccess or payFailure.
 */
package com.fenvatia.cydjsj.thridparty.ali;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Pays an order through the Alipay app with the order string signed by the server.
 */
public class AliPayHelper {

    /**
     * The only status that means the order is paid.
     */
    private static final String STATUS_PAID = "9000";

    private final Activity activity;

    public AliPayHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * The payment blocks, so it runs on an io thread; the callback runs on the main thread.
     */
    public void payV2(String orderInfo, PayCallback callback) {
        // A thrown exception skips deliver and goes to payFailure with a fixed status code and the
        // exception's message, which may be null.
        Observable.fromCallable(() -> new PayTask(activity).payV2(orderInfo, true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> deliver(result, callback),
                        throwable -> callback.payFailure("4000", throwable.getMessage()));
    }

    private void deliver(Map<String, String> result, PayCallback callback) {
        // A missing resultStatus key gives null, which fails the equals check and is reported as a
        // failure with a null status.
        String status = result.get("resultStatus");
        if (STATUS_PAID.equals(status)) {
            callback.paySuccess();
        } else {
            callback.payFailure(status, result.get("memo"));
        }
    }
}
