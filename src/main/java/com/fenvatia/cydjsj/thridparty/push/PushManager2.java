/*
 * Process-wide holder that sends the stored push client identifiers to the server and keeps the
 * resulting RxJava subscriptions together. getInstance lazily creates the single instance.
 * addSubscription collects subscriptions in a CompositeSubscription that is recreated on demand,
 * and setPushId issues the upload and registers it there.
 */
package com.fenvatia.cydjsj.thridparty.push;

import com.zalnonix.http.model.Result;
import com.zalnonix.utils.sp.SpUtils;
import com.fenvatia.cydjsj.api.DriverApi;

import rx.Subscriber;
import rx.Subscription;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class PushManager2 {

    private PushManager2() {
    }

    private static PushManager2 instance;

    public static PushManager2 getInstance() {
        if (null == instance) {
            synchronized (PushManager2.class) {
                if (null == instance) {
                    instance = new PushManager2();
                }
            }
        }
        return instance;
    }

    private CompositeSubscription subscriptions;

    private CompositeSubscription getSubscriptions() {
        // An unsubscribed CompositeSubscription unsubscribes anything added to it straight away,
        // so a fresh one replaces it before the add.
        if (null == subscriptions || subscriptions.isUnsubscribed()) {
            subscriptions = new CompositeSubscription();
        }
        return subscriptions;
    }

    public void addSubscription(Subscription subscription) {
        // Null subscriptions are ignored.
        if (null == subscription) {
            return;
        }
        getSubscriptions().add(subscription);
    }

    /**
     * 将 pushId 提交至服务器
     */
    public void setPushId() {
        // Both identifiers are read from SpUtils at call time, so this must run after they have
        // been saved; the request runs on the io scheduler.
        addSubscription(DriverApi.DriverApiFactory.getInstance()
                .setPushId(
                        SpUtils.getInstance().getString("KEY_JPUSH_REGISTRATION_ID"),
                        SpUtils.getInstance().getString("KEY_GTPUSH_CLIENT_ID"))
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Result>() {

                    // All three callbacks are empty, so success, failure and the returned result
                    // leave no trace.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Result result) {

                    }
                }));
    }
}
