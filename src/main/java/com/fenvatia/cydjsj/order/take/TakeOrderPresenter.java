/*
 * Runs the driver's incoming-order screen. It reads a TakeOrderBean from the launching intent's
 * bundle and closes the activity if there is none. Otherwise it raises the media volume, starts a
 * per-second countdown, speaks the order aloud and fills a two-row list with an order-data row and
 * a map row. Accepting goes through takeOrder, which disables the accept layout, posts the request
 * and, on success, fetches the unfinished order before opening the journey screen. Refusing posts
 * a refusal. unBind puts back the saved volume and destroys the map row.
 */
package com.fenvatia.cydjsj.order.take;

import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.model.NaviLatLng;
import com.blankj.utilcode.util.ObjectUtils;
import com.zalnonix.http.model.Result;
import com.zalnonix.ui.presenter.BasePresenter;
import com.zalnonix.ui.presenter.HttpSubscriber;
import com.zalnonix.ui.view.BaseView;
import com.zalnonix.utils.CallerLog;
import com.zalnonix.utils.VibrateUtils;
import com.fenvatia.cydjsj.api.DriverApi.DriverApiFactory;
import com.fenvatia.cydjsj.common.flexibleadapter.TakeOrderDataItem;
import com.fenvatia.cydjsj.common.flexibleadapter.TakeOrderMapItem;
import com.fenvatia.cydjsj.databinding.ActivityTakeOrderBinding;
import com.fenvatia.cydjsj.login.LoginActivity;
import com.fenvatia.cydjsj.order.bean.TakeOrderBean;
import com.fenvatia.cydjsj.order.journey.OrderJourneyActivity;
import com.fenvatia.cydjsj.thridparty.amaplocation.LocationManager2;
import com.fenvatia.cydjsj.thridparty.tts.TtsController;
import com.fenvatia.cydjsj.utils.FormatUtils;

import rx.Subscriber;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class TakeOrderPresenter extends BasePresenter<ActivityTakeOrderBinding, TakeOrderActivityView> {
    private TakeOrderBean takeOrderBean;
    private FlexibleAdapter adapter;
    private AudioManager audioManager;
    /**
     * Zero means nothing has been saved yet, so adjustVolume reads the current volume only while
     * this is zero.
     */
    private int savedVolume;//接单前保存的媒体音量
    /**
     * Holds the data row at position 0 and the map row at position 1. The scroll listener looks up
     * position 1 and casts it to the map row's holder, so this order must stay.
     */
    List<eu.davidea.flexibleadapter.items.AbstractFlexibleItem> orderItems = new ArrayList<>();
/**
 * Kept as a field so unBind can call onDestroy on it. It stays null if setupAdapter never ran.
 */
TakeOrderMapItem mapItem;

    public TakeOrderPresenter(ActivityTakeOrderBinding mBinding, TakeOrderActivityView mView) {
        super(mBinding, mView);

    }

    @Override
    protected void init() {
        getmBinding().setViewModel(this);

        //初始化参数
        Bundle bd = getmView().getmActivity().getIntent().getBundleExtra(Bundle.class.getName());
        if (bd != null) {
            takeOrderBean = bd.getParcelable(TakeOrderBean.class.getName());
        }

        // The activity finishes and returns before any animation, countdown or adapter setup, so
        // every later step can assume takeOrderBean is set.
        if (ObjectUtils.isEmpty(takeOrderBean)) {
            getmView().getmActivity().finish();
            return;
        }

        //抢单动画
        getmBinding().rippleLayout.startRippleAnimation();

        //调整媒体音量

        adjustVolume(true);
        //开启抢单倒计时,单位为秒
        startCountdown();

        //语音播报订单信息
        speakOrderInfo();
        setupAdapter();
        setupScrollListener();
    }

    /**
     * 语音播放时调整媒体音量通道音量
     *
     * @param raise true时调到最大音量的九成左右,false时恢复保存的音量
     */
    private void adjustVolume(boolean raise) {
        // Any failure from the audio service is logged and swallowed, so volume handling cannot
        // stop init.
        try {

            if (audioManager == null) {
                audioManager = (AudioManager) getmView().getmActivity().getSystemService(Context.AUDIO_SERVICE);
            }
            if (audioManager != null) {
                if (raise) {
                    int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                    // Because the volume is saved only while savedVolume is zero, a second raise
                    // does not overwrite the driver's original level with the raised one.
                    if (savedVolume == 0) {
                        savedVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                    }
                    int denominator = 10;
                    int reduction = maxVolume / denominator;
                    CallerLog.info("maxVolume:" + maxVolume);

                    // The result is max minus max/10 in integer division. A maximum of 15 gives
                    // 15-1=14, a maximum of 7 gives 7-0=7 (full volume), and a maximum of 1 stays
                    // 1.
                    maxVolume = maxVolume > 1 ? maxVolume - reduction : maxVolume;
                    CallerLog.info("maxVolume:" + maxVolume);

                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, maxVolume, AudioManager.FLAG_PLAY_SOUND);
                } else {
                    //恢复媒体音量通道
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, savedVolume, AudioManager.FLAG_PLAY_SOUND);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            CallerLog.info(e.getMessage());
        }
    }

    /*
     *
     * 开始抢单倒计时,默认15秒,订单超时时间大于10秒时使用订单超时时间
     */
    private int timeoutSeconds = 15;

    private void startCountdown() {
        // Only a timeout above 10 replaces the default. A timeout of 8 keeps 15, 20 gives 20, and
        // 11 gives 11.
        if (takeOrderBean.getTimeOut() > 10) {
            timeoutSeconds = takeOrderBean.getTimeOut();
        }
        getmBinding().tvTakeOrder.setText("抢单");
        // interval(0, 1s) fires at once and then every second, and take keeps the first
        // timeoutSeconds ticks 0..timeoutSeconds-1. remainingSeconds maps these to timeoutSeconds
        // down to 1. For 15, the values 15..1 arrive, and the last one arrives 14 seconds after
        // start.
        addSubscription(
                Observable.interval(0, 1, TimeUnit.SECONDS)
                        .take(timeoutSeconds)

                        .map(l -> remainingSeconds(l))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<Long>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onNext(Long l) {
                                // Values above 1 show as "N秒". The final value 1 hides the label
                                // instead of showing "1秒".
                                if (l > 1) {
                                    getmBinding().tvCountdown.setText(String.format("%d秒", l));
                                } else if (l == 1L) {
                                    getmBinding().tvCountdown.setVisibility(View.GONE);
                                    //执行指派自动接单
                                    if (takeOrderBean.getAppointFlag() == 1 && getmBinding().layoutTakeOrder.isEnabled()) {
                                        // Assigned orders (appointFlag 1) are accepted
                                        // automatically when the countdown reaches its last tick,
                                        // unless a tap has already sent the accept request.
                                        // Other orders just stop counting and wait for a tap or
                                        // refusal.
                                        takeOrder();
                                    }
                                }
                            }
                        }));
    }

    private Long remainingSeconds(Long l) {
        // The int minus Long arithmetic yields a long, which is boxed back to Long. A tick of 3
        // with a timeout of 15 gives 12.
        return timeoutSeconds - l;
    }

    /**
     * 语音播报订单信息
     */
    private StringBuilder speechBuilder = new StringBuilder();

    private void speakOrderInfo() {

        if (takeOrderBean.getAppointFlag() != 1) {
            speechBuilder.append("实时订单,");
        } else {
            speechBuilder.append("指派实时订单,");
        }
        //1.距离
        speechBuilder.append("距您").append(FormatUtils.scaleNumberString(takeOrderBean.getDistance())).append("千米,从");
        //2.起点
        if (!TextUtils.isEmpty(takeOrderBean.getReservationAddress())) {
            // "从" has already been appended, so without an address the sentence goes straight on
            // to the destination part.
            speechBuilder.append(takeOrderBean.getReservationAddress()).append("出发");
        }
        //3.目的地
        if (!TextUtils.isEmpty(takeOrderBean.getDestination())) {
            speechBuilder.append("到").append(takeOrderBean.getDestination()).append("，");
        }
        //4.调度费
        if (takeOrderBean.getAddAmount() > 0) {
            String addAmount = "调度费 " + takeOrderBean.getAddAmount() + " 元";
            speechBuilder.append(addAmount).append("，");
        }
        //5.备注
        if (!TextUtils.isEmpty(takeOrderBean.getMessage())) {
            speechBuilder.append("乘客留言：").append(takeOrderBean.getMessage()).append("。");
        }
        //执行语音播报
        if (!TextUtils.isEmpty(speechBuilder)) {
            TtsController.getInstance().startGeneralSpeaking(speechBuilder.toString());
        }
    }

    private void setupScrollListener() {
        getmBinding().layoutTakeOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // takeOrder disables this layout at once, so later taps stop firing, and the
                // countdown's auto-accept sees it is disabled.
                takeOrder();

            }
        });
        getmBinding().recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Starts at 0 and only grows to the largest top seen for the map row's label.
            int maxTop;//view向上滑动前的最大top值,用于计算alpha值

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Updated only when scrolling stops. A top at or above 0 means the label has
                // reached the list's top edge, so the hint switches to collapsing the map.
                // Otherwise it offers to reveal it.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //判断view滑出屏幕上方设置文字
                    TakeOrderMapItem.LabelViewHolder viewHolder = (TakeOrderMapItem.LabelViewHolder) recyclerView.findViewHolderForAdapterPosition(1);
                    if (viewHolder != null) {
                        View view = viewHolder.itemView;

                        if (view.getTop() <= 0) {
                            viewHolder.slideImage.setEnabled(false);
                            viewHolder.slideText.setText("下滑收起地图");

                        } else {
                            viewHolder.slideImage.setEnabled(true);
                            viewHolder.slideText.setText("上滑查看地图");
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                TakeOrderMapItem.LabelViewHolder viewHolder = (TakeOrderMapItem.LabelViewHolder) recyclerView.findViewHolderForAdapterPosition(1);
                if (viewHolder != null) {
                    View view = viewHolder.itemView;
                    int top = view.getTop();
                    maxTop = top > maxTop ? top : maxTop;
                    // With maxTop 400 and top 100, alpha is 0.25 and the card gets 0.75. As the
                    // label moves up, its top shrinks and the card becomes more opaque.
                    float alpha = (float) top / (float) maxTop;
                    viewHolder.cardView.setAlpha(1 - alpha);
                }
            }
        });
    }


    /*
      计算两点之间的直线距离
    */
    private Float calculateDistance(LatLng start, NaviLatLng end) {
        // AMapUtils works on LatLng, so the navigation point is converted first. The result is in
        // metres, which setupAdapter divides by 1000.
        LatLng ep = new LatLng(end.getLatitude(), end.getLongitude());
        return AMapUtils.calculateLineDistance(start, ep);
    }

    /**
     * 订单信息和地图列表
     */


    private void setupAdapter() {

        // Reads the location cached by LocationManager2 and dereferences it directly, so a
        // location must already exist when this runs.
        AMapLocation location = LocationManager2.getmIntance().getmLocation();
        NaviLatLng end = new NaviLatLng(takeOrderBean.getStartLatitude(), takeOrderBean.getStartLongitude());
        Float distance = calculateDistance(new LatLng(location.getLatitude(), location.getLongitude()), end);

        // Converts metres to kilometres, for example 2345.6 m to 2.3456 before FormatUtils scales
        // it. It is stored back into the bean before the rows are built from that bean.
        takeOrderBean.setDistance(FormatUtils.scaleNumber(distance / 1000));


        TakeOrderDataItem dataItem = new TakeOrderDataItem(takeOrderBean);
        mapItem = new TakeOrderMapItem(getmView().getmActivity(), takeOrderBean);
        orderItems.add(dataItem);
        orderItems.add(mapItem);

        adapter = new FlexibleAdapter(orderItems, this);
        getmBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getmView().getmActivity(), RecyclerView.VERTICAL, false));
        getmBinding().recyclerView.setAdapter(adapter);
        getmBinding().recyclerView.setHasFixedSize(true);

    }

    /**
     * 检查未完成订单
     */
    private void checkUnfinishedOrder() {
        // Called after an accept succeeds, to get the order as the server now holds it for this
        // driver.
        add(DriverApiFactory.getInstance().getUnfinishOrder(), new HttpSubscriber<Result<TakeOrderBean>, BaseView>() {

            @Override
            protected void onNoAuth() {
                super.onNoAuth();
                // A missing authorisation opens the login screen. This handler does not finish the
                // activity itself.
                LoginActivity.start(TakeOrderPresenter.this.getmView().getmActivity());
            }

            @Override
            protected void onSuccess(Result<TakeOrderBean> data) {
                // Overwrites the bean with the server's copy. Only a non-null order opens the
                // journey screen, but the activity finishes in both cases.
                takeOrderBean = data.getData();
                if (takeOrderBean != null) {
                    TtsController.getInstance().startGeneralSpeaking("抢单成功，请准备接驾");
                    OrderJourneyActivity.start(TakeOrderPresenter.this.getmView().getmActivity(), takeOrderBean);
                }
                TakeOrderPresenter.this.getmView().getmActivity().finish();
            }

            @Override
            protected void showError(int code, String errorMsg, String err) {
                super.showError(code, errorMsg, err);
                TakeOrderPresenter.this.getmView().getmActivity().finish();
            }
        });
    }


    /*
           确认接单
        */
    private void takeOrder() {
        if (ObjectUtils.isEmpty(takeOrderBean)) {
            return;
        }
        // Disabling the layout before the request goes out stops both a second tap and the
        // countdown's auto-accept from sending another accept.
        getmBinding().layoutTakeOrder.setEnabled(false);
        add(DriverApiFactory.getInstance().takeOrder(takeOrderBean.getId(), takeOrderBean.getServiceType(), takeOrderBean.getNo()), new HttpSubscriber<Result, BaseView>(getmView()) {
            @Override
            protected void onSuccess(Result data) {
                //查询订单后跳到订单接驾页面
                checkUnfinishedOrder();

            }

            @Override
            protected void showError(int code, String errorMsg, String err) {
                super.showError(code, errorMsg, err);
                VibrateUtils.virateCancle(TakeOrderPresenter.this.getmView().getmActivity());
                StringBuilder stringBuilder = new StringBuilder();
                // 7003 means the order was cancelled, 7000 that it does not exist and 7007 that it
                // was taken. Any other code gets the generic message. The same text is shown as a
                // toast and spoken before the activity finishes.
                if (code == 7003) {
                    stringBuilder.append("抢单失败,订单已取消");
                } else if (code == 7000) {
                    stringBuilder.append("抢单失败,订单不存在");
                } else if (code == 7007) {
                    stringBuilder.append("抢单失败,订单被抢走了");
                } else {
                    stringBuilder.append("抢单失败");
                }
                TakeOrderPresenter.this.showToast(stringBuilder.toString());
                TtsController.getInstance().startGeneralSpeaking(stringBuilder.toString());
                TakeOrderPresenter.this.getmView().getmActivity().finish();
            }
        }, true);
    }

    /*
     确定拒单
     */
    public void refuseOrder() {
        // Sends an empty string as the refusal reason. Both outcomes stop the order announcement
        // before finishing.
        add(DriverApiFactory.getInstance().refuseOrder(takeOrderBean.getId(), takeOrderBean.getServiceType(), ""), new HttpSubscriber<Result, BaseView>(getmView()) {
            @Override
            protected void onSuccess(Result data) {
                TakeOrderPresenter.this.showToast("拒单成功");
                TtsController.getInstance().stopSpeaking();
                TakeOrderPresenter.this.getmView().getmActivity().finish();
            }

            @Override
            protected void showError(int code, String errorMsg, String err) {
                super.showError(code, errorMsg, err);
                TtsController.getInstance().stopSpeaking();
                TakeOrderPresenter.this.getmView().getmActivity().finish();
            }
        }, true);
    }

    @Override
    public void unBind() {
        super.unBind();
        // audioManager is set only once adjustVolume has run. When init finished early for a
        // missing bean, there is no volume to put back.
        if (audioManager != null) {
            adjustVolume(false);
        }
        // Null when setupAdapter never ran, which is the early-finish path in init.
        if (mapItem != null) {
            mapItem.onDestroy();
        }
    }


}
