/*
 * Turns raw custom push messages into app actions. handleCustomMessage defers messages that arrive
 * in the first three seconds after launch, parses the JSON into a PushBean, drops empty or
 * already-seen messages, records the id and then branches on the title. New orders open the
 * take-order screen, cancellations are broadcast on the event bus, follow-up orders post a
 * message-type event, and several kinds are ignored. Handling a new order or a cancellation
 * reports a status for the push id back to the server.
 */
package com.fenvatia.cydjsj.thridparty.push;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.zalnonix.http.HttpManager;
import com.zalnonix.http.model.Result;
import com.zalnonix.ui.presenter.HttpSubscriber;
import com.zalnonix.ui.view.BaseView;
import com.zalnonix.utils.CallerLog;
import com.fenvatia.cydjsj.api.DriverApi;
import com.fenvatia.cydjsj.app.DrApp;
import com.fenvatia.cydjsj.common.order.MsgTypeHolder;
import com.fenvatia.cydjsj.common.order.MutableTakeOrderHolder;
import com.fenvatia.cydjsj.order.bean.TakeOrderBean;
import com.fenvatia.cydjsj.order.take.TakeOrderActivity;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class PushHandler {

    public void handleCustomMessage(Context context, String message) {
        if (null == context || TextUtils.isEmpty(message)) {
            return;
        }
        long nowTime = System.currentTimeMillis();
        // 应用刚启动时延迟处理推送消息
        if (0 == DrApp.getAppStartMillis() || nowTime - DrApp.getAppStartMillis() < 3000) {
            // After 8 seconds the message goes back into this method on the main thread, where the
            // same check runs again and can defer it once more.
            Observable.just(message).
                    delay(8, TimeUnit.SECONDS).
                    subscribeOn(Schedulers.io()).
                    observeOn(AndroidSchedulers.mainThread()).
                    subscribe(new Action1<String>() {
                        @Override
                        public void call(String string) {
                            CallerLog.info("handleCustomMessage delay 10 SECONDS");
                            handleCustomMessage(context, string);
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {

                        }
                    });
            return;
        }
        PushBean pushBean = null;
        // fastjson is tried first, and Gson is used only if fastjson throws; an exception from
        // Gson here is not caught and reaches the caller.
        try {
            pushBean = JSON.parseObject(message, PushBean.class);
        } catch (Exception e) {
            CallerLog.info(e.getMessage());
            pushBean = HttpManager.getInstance().getGson().fromJson(message, PushBean.class);
        }
        if (null == pushBean || TextUtils.isEmpty(pushBean.getContent())) {
            return;
        }
        CallerLog.error("推送数据: " + message);
        // Deduplication uses uniquelyId, so a repeated delivery of the same push stops here.
        if (PushBean.hasPushId(pushBean.getUniquelyId())) {
            return;
        }
        // The id is stored before the switch, so ignored kinds and unknown titles are also
        // remembered and never processed again.
        pushBean.insertPushId();
        switch (pushBean.getTitle()) {
            case 1:
                CallerLog.error("有新订单");
                // Here Gson is tried first, and fastjson is used only when Gson returns null.
                TakeOrderBean orderDetailBean = HttpManager.getInstance().getGson().fromJson(pushBean.getContent(), TakeOrderBean.class);
                orderDetailBean = (null == orderDetailBean) ? JSON.parseObject(pushBean.getContent(), TakeOrderBean.class) : orderDetailBean;
                handleNewOrder(pushBean, orderDetailBean);
                break;
            case 2:
            case 5:
            case 6:
            case 7:
                //这些数据不做处理
                break;
            case 4:
                CallerLog.error("有订单被取消");
                TakeOrderBean cancelledOrderBean = HttpManager.getInstance().getGson().fromJson(pushBean.getContent(), TakeOrderBean.class);
                cancelledOrderBean = (null == cancelledOrderBean) ? JSON.parseObject(pushBean.getContent(), TakeOrderBean.class) : cancelledOrderBean;
                handleCancelledOrder(pushBean, cancelledOrderBean);
                break;

            case 11://有新的顺路单的加单
                CallerLog.error("有顺路加单");
                EventBus.getDefault().post(new MsgTypeHolder(11));
                break;
        }
    }

    private void handleNewOrder(PushBean pushBean, TakeOrderBean orderDetailBean) {
        if (null == orderDetailBean) {
            return;
        }
        long nowTime = System.currentTimeMillis();
        long setOutTime = orderDetailBean.getSetouttime();
        // The setout time is treated as epoch milliseconds and converted to elapsed seconds; a
        // setout time in the future gives a negative value, so the order is shown.
        long timeToSet = (nowTime - setOutTime) / 1000;
        CallerLog.info("超过1200秒(20分钟)不显示，当前(秒)：" + timeToSet);
        // For example, a setout 1,300,000 ms ago gives 1300 s, which is over the 20-minute limit,
        // so status 4 is reported and nothing opens; a setout 600,000 ms ago gives 600 s, so the
        // order opens and status 3 is reported.
        if (timeToSet > 1200) {
            if (null != pushBean) {
                reportPushStatus(pushBean.getUniquelyId(), 4);
            }
            return;
        }
        // The screen is started from whichever activity is on top at this moment.
        TakeOrderActivity.start(ActivityUtils.getTopActivity(), orderDetailBean);
        if (null != pushBean) {
            reportPushStatus(pushBean.getUniquelyId(), 3);
        }
    }

    private void handleCancelledOrder(final PushBean pushBean, final TakeOrderBean orderDetailBean) {
        if (null != orderDetailBean) {
            // Subscribers to MutableTakeOrderHolder receive the cancelled order; no status is
            // reported when parsing gave null.
            EventBus.getDefault().post(new MutableTakeOrderHolder(orderDetailBean));
            if (null != pushBean) {
                reportPushStatus(pushBean.getUniquelyId(), 3);
            }
        }
    }

    /**
     * The server's reply is ignored because onSuccess is empty, and the subscription is not kept
     * anywhere.
     */
    private void reportPushStatus(long pushId, int status) {
        DriverApi.DriverApiFactory.getInstance()
                .updatePushStatus(pushId, status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpSubscriber<Result, BaseView>() {
                    @Override
                    protected void onSuccess(Result result) {

                    }
                });
    }
}
