/*
 * Base presenter holding a data binding and a view, with empty lifecycle hooks that host fragments
 * forward to. Rx work runs through the add overloads: each subscribes on the io scheduler,
 * observes on the main thread, and registers the subscription in a lazily created
 * CompositeSubscription. unBind cancels all of them when the host is destroyed. The three-argument
 * add also shows progress of the current progressType and hands that type to an HttpSubscriber,
 * whose onCompleted hides the same kind.
 */
package com.zalnonix.ui.presenter;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.zalnonix.ui.view.BaseView;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import java.util.List;

public abstract class BasePresenter<AV extends ViewDataBinding,V extends BaseView> {
    protected AV binding;
    protected V view;
    /**
     * Read at the moment progress is shown, so setmProgressType must be called before the add that
     * should use it.
     */
    int progressType = 0;//0 进度动画 1 全屏加载
    CompositeSubscription subscriptions;

    public BasePresenter(AV binding, V view) {
        this.view = view;
        this.binding = binding;
    }

    public V getmView() {
        return view;
    }

    public AV getmBinding() {
        return binding;
    }

    protected abstract void init();

    public void onStart() {

    }

    public void onResume() {

    }

    public void onPause() {

    }

    public void onStop() {

    }

    public void onNewIntent(Intent intent) {

    }

    public void onRestart() {

    }

    public void onSaveInstanceState(Bundle outState) {

    }

    public void onBackPressed() {

    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

	/**
     * @param requestCode  请求码
     * @param permissions  权限
     * @param grantResults 结果
     */
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

    }

    /**
     * @param requestCode 请求码
     * @param perms       请求通过的权限
     */
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    /**
     * @param requestCode 请求码
     * @param perms       请求失败的权限
     */
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }

    public int getmProgressType() {
        return progressType;
    }

    public void setmProgressType(int progressType) {
        this.progressType = progressType;
    }

    public CompositeSubscription getmCs() {
        // Rebuilt when missing or already unsubscribed. An unsubscribed composite would cancel
        // anything added to it at once, so this lets the presenter subscribe again after unBind.
        if (subscriptions == null || subscriptions.isUnsubscribed()) {
            subscriptions = new CompositeSubscription();
        }
        return subscriptions;
    }

    public void addSubscription(Subscription subscription) {
        if (subscription != null) getmCs().add(subscription);
    }

    public void removeSubscription(Subscription subscription) {
        if (subscription != null) {
            // In RxJava 1, removing from a CompositeSubscription also unsubscribes the removed
            // subscription.
            getmCs().remove(subscription);
        }
    }

    /**
     * Cancels without removing the subscription from the composite.
     */
    public void unsubscribeSubscription(Subscription subscription) {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    public void unBind() {
        if (subscriptions != null) {
            // Clears, then unsubscribes. The field is set to null so the next getmCs call starts a
            // fresh composite.
            subscriptions.clear();
            if (!subscriptions.isUnsubscribed()) {
                subscriptions.unsubscribe();
            }
            subscriptions = null;
        }
    }

    public void add(Observable observable, Action1 action1) {
        // Errors go to an empty handler, so they never reach action1 and are not raised as an
        // unhandled-error exception.
        addSubscription(observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(action1, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {

            }
        }));

    }

    public void add(Observable observable, Subscriber subscriber) {
        addSubscription(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber));
    }

    public void add(Observable observable, Subscriber subscriber, boolean showProgress) {
        // Progress is only shown here; the subscriber hides it, and HttpSubscriber hides the same
        // type.
        if (showProgress && getmView() != null)
            getmView().showProgress(showProgress, getmProgressType());
        // When showProgress is false, the subscriber keeps its own progressType, which is 0 by
        // default. Example: with type 1, the full-screen loading state is shown and the subscriber
        // later calls showProgress(false, 1).
        if (showProgress && subscriber instanceof HttpSubscriber)
            ((HttpSubscriber) subscriber).progressType = getmProgressType();
        add(observable, subscriber);
    }

    public void showProgress(boolean showProgress) {
        // Each of these view helpers does nothing while the view is null.
        if (getmView() != null)
            getmView().showProgress(showProgress, getmProgressType());
    }

    public void showTip(String msg) {
        if (getmView() != null)
            getmView().showTip(msg);
    }

    public void showToast(String msg) {
        if (getmView() != null)
            getmView().showToast(msg);
    }

}
