/*
 * Rx subscriber for Result responses that reports to an optional BaseView. onStart tells the view
 * whether the network is up and, when it is down, runs onCompleted at once. onNext sorts each
 * response by code, or by status when the code is 0, into onSuccess, no-auth handling or
 * showError. onCompleted and onError hide progress of progressType unless keepProgress is set.
 * Subclasses change behaviour through onSuccess, onNoAuth, showError and isShowTip.
 */
package com.zalnonix.ui.presenter;

import android.text.TextUtils;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.zalnonix.http.model.Result;
import com.zalnonix.ui.view.BaseView;
import com.zalnonix.utils.CallerLog;

import rx.Subscriber;

/**
 * 处理网络状态、进度显示与返回码的订阅者
 */
public abstract class HttpSubscriber<T extends Result, V extends BaseView> extends Subscriber<T> {
    /**
     * True by default: a successful response reaches onSuccess even when its data is null. False
     * requires non-null data.
     */
    private boolean skipDataCheck = true; //是否跳过data 为空讨论
    protected V view;
    /**
     * When true, onCompleted leaves the progress indicator visible.
     */
    private boolean keepProgress = false;
    /**
     * The kind of progress to hide, set by BasePresenter when it shows the presenter's progress.
     */
    int progressType = 0;

    /**
     * Without a view, every view callback is skipped and only the overridable hooks run.
     */
    public HttpSubscriber() {
        super();
    }


    public HttpSubscriber(V view) {
        this.view = view;
    }


    public HttpSubscriber(V view,boolean skipDataCheck) {
        this.view = view;
        this.skipDataCheck = skipDataCheck;
    }

    public HttpSubscriber(V view,boolean skipDataCheck,boolean keepProgress) {
        this.view = view;
        this.skipDataCheck = skipDataCheck;
        this.keepProgress = keepProgress;
    }



    public HttpSubscriber(boolean skipDataCheck) {
        super();
        this.skipDataCheck = skipDataCheck;
    }


    @Override
    public void onStart() {
        super.onStart();
        // Offline: the view gets onNetChange(false), and onCompleted runs so any progress already
        // shown is hidden.
        if (!NetworkUtils.isConnected()) {
            if (view != null) {
                view.onNetChange(false);
            }
            onCompleted();
        } else if (view != null) {
            view.onNetChange(true);
        }
    }

    @Override
    public void onCompleted() {
        if (view != null && !keepProgress) {
            view.showProgress(false, progressType);
        }
    }

    @Override
    public void onError(Throwable e) {
        // Logs the message, shows the connection-failure text through showError, then hides
        // progress.
        CallerLog.i(e.getMessage());
        showError(0, "", "连接服务器失败");
        onCompleted();
    }

    protected  void showError(int code, String status, String msg){
        // Shows msg as a toast only when a view exists and isShowTip returns true; code and status
        // are there for overrides.
        if (view != null && isShowTip()) {
            view.showToast(msg);
        }
    }


    @Override
    public void onNext(T result) {
        // A null result reports no data and stops; onNext never hides progress itself.
        if (result == null) {
            showError(0, "","未获取到数据");
            return;
        }

        // 非 0 返回码：200 成功，4001 未授权；为 0 时按 status 判断
        if(result.getCode() != 0){
            switch (result.getCode()){
                case 200:
                    // Example: code 200 with null data and skipDataCheck false reports no data
                    // instead of calling onSuccess.
                    if(skipDataCheck){
                        onSuccess(result);
                    }else {
                        if(result.getData()!=null)onSuccess(result);
                        else showError(result.getCode(), result.getStatus(),"未获取到数据");
                    }
                    break;
                // Code 4001 calls both view.noAuth and onNoAuth.
                case 4001:
                    if (view != null) {
                        view.noAuth();
                    }
                    onNoAuth();
                    break;
                default:
                    // Uses the server's message when it is non-empty, otherwise the no-data text.
                    if(ObjectUtils.isNotEmpty(result.getMsg())){
                        showError(result.getCode(),result.getStatus(),result.getMsg());
                    }else {
                        showError(result.getCode(),result.getStatus(),"未获取到数据");
                    }
                    break;
            }
        }else {
            // With code 0 and an empty status, nothing is called.
            if (!TextUtils.isEmpty(result.getStatus())) {
                // The comparison ignores case, so "ok" also counts as success.
                if (result.getStatus().equalsIgnoreCase("OK")) {
                    if(skipDataCheck){
                        onSuccess(result);
                    }else {
                        if(result.getData()!=null)onSuccess(result);
                        else showError(result.getCode(), result.getStatus(),"未获取到数据");
                    }
                } else if (result.getStatus().equalsIgnoreCase("NOAUTH")) {
                    // Unlike code 4001, this path does not call onNoAuth.
                    if (view != null) {
                        view.noAuth();
                    }
                } else {
                    // Passes the server message even when it is null or empty, unlike the non-zero
                    // code branch.
                    showError(result.getCode(), result.getStatus(),result.getMsg());
                }
            }

        }
    }

    protected void onSuccess(T result) {

    }

    protected void onNoAuth() {

    }

    /**
     * Override to return false to silence the base showError toasts.
     */
    public boolean isShowTip() {
        return true;
    }
}
