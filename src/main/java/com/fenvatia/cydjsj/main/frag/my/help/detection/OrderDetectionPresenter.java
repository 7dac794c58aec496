/*
 * Runs the listening check as a chain: network permission, then location permission, then a server
 * order check, with each step showing its result in its own status row. showChecking resets the
 * three rows and starts a spinner, and a one-second delayed request asks for network access. The
 * network step's granted or denied callback schedules the location request, whose callback in turn
 * calls the order API. A failure at any step fills the shared failure panel, while only the order
 * step can show the success panel. Tapping detectionText clears both panels and runs the whole
 * chain again.
 */
package com.fenvatia.cydjsj.main.frag.my.help.detection;

import android.Manifest;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import com.zalnonix.http.model.Result;
import com.zalnonix.ui.presenter.BasePresenter;
import com.zalnonix.ui.presenter.HttpSubscriber;
import com.zalnonix.ui.view.BaseView;
import com.zalnonix.utils.NetworkUtils;
import com.zalnonix.utils.ResourceUtils;
import com.zalnonix.utils.StringUtils;
import com.zalnonix.utils.permission.PermissionUtils;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.api.DriverApi.DriverApiFactory;
import com.fenvatia.cydjsj.databinding.ActivityOrderDetectionBinding;
import com.fenvatia.cydjsj.main.frag.my.bean.OrderDetectionBean;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class OrderDetectionPresenter extends BasePresenter<ActivityOrderDetectionBinding, OrderDetectionActivityView> {

    /**
     * Loaded once in init and reused on each run; the LinearInterpolator set there makes the
     * rotation turn at constant speed.
     */
    Animation rotateAnimation;
    /**
     * Each Subscription field keeps the latest subscription for its step and is also registered
     * through addSubscription.
     */
    private Subscription orderDetectionSubscription;
    private Subscription networkPermissionSubscription;
    private Subscription locationPermissionSubscription;

    public OrderDetectionPresenter(ActivityOrderDetectionBinding binding, OrderDetectionActivityView view) {
        super(binding, view);
    }


    @Override
    protected void init() {
        rotateAnimation = AnimationUtils.loadAnimation(getmView().getmActivity(), R.anim.anim_rotate);
        LinearInterpolator lin = new LinearInterpolator();
        rotateAnimation.setInterpolator(lin);
        bindClickListeners();
        showChecking();
    }

    private void bindClickListeners() {
        getmBinding().detectionText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hiding the failure panel matters here: setOrderStatus only shows success while
                // that panel is not visible, so a rerun after an earlier failure can still end on
                // the success panel.
                getmBinding().orderDetectionNoLayout.setVisibility(View.GONE);
                getmBinding().orderDetectionOkLayout.setVisibility(View.GONE);
                getmBinding().detectionDoLayout.setVisibility(View.VISIBLE);
                showChecking();
            }
        });
    }

    private void showChecking() {
        getmBinding().rollIcon.setAnimation(rotateAnimation);
        getmBinding().rollIcon.startAnimation(rotateAnimation);
        // The retry text stays hidden until applyStatus ends the run, so a second run cannot be
        // started from it mid-check.
        getmBinding().detectionText.setVisibility(View.GONE);
        getmBinding().netStatusView.setRightString("检测中");
        getmBinding().netStatusView.setRightIcon(R.drawable.gauging);
        getmBinding().locationPermissionView.setRightString("检测中");
        getmBinding().locationPermissionView.setRightIcon(R.drawable.gauging);
        getmBinding().driverStatusView.setRightString("检测中");
        getmBinding().driverStatusView.setRightIcon(R.drawable.gauging);
        // Only the network step is started here; each later step is started from the previous
        // step's permission callback.
        scheduleNetworkPermissionCheck();
    }

    private void stopAnimation() {
        getmBinding().rollIcon.clearAnimation();
    }

    private void requestOrderDetection() {
        // Fetches the order check on the io scheduler and delivers the result on the main thread,
        // where the rows and panels are changed.
        addSubscription(orderDetectionSubscription = DriverApiFactory.getInstance().orderDetection()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpSubscriber<Result<OrderDetectionBean>, BaseView>(getmView(), false) {

                    @Override
                    protected void onSuccess(Result<OrderDetectionBean> result) {

                        // 状态：0 正常，1 未注册服务类型，2 未出车，3 有订单进行中，4 推送通道异常
                        switch (result.getData().getFail()) {
                            // getFail maps 0 to success and 1 to 4 to the four failure messages.
                            // Any other value matches no case, so the driver row stays at 检测中, and
                            // if no earlier step failed, the spinner keeps turning and the retry
                            // text stays hidden.
                            case 0:
                                setOrderStatus(true, "正常", "");
                                break;
                            case 1:
                                setOrderStatus(false, "司机未注册服务类型", "请注册服务类型");
                                break;
                            case 2:
                                setOrderStatus(false, "司机未出车", "出车后才能收听订单播报。");
                                break;
                            case 3:
                                setOrderStatus(false, "有订单进行中", "订单进行过程中无法听单，请先完成订单。");
                                break;
                            case 4:
                                setOrderStatus(false, "推送通道异常", "推送通道未正常连接");
                                break;

                        }
                    }

                    @Override
                    protected void showError(int code, String status, String msg) {
                        super.showError(code, status, msg);
                        // After the base handling runs, any request error is shown in the order
                        // row as a server connection failure.
                        setOrderStatus(false, "无法连接到服务器", "请尝试重启应用，若仍无法连接请联系客服。");
                    }
                }));
    }

    private void scheduleNetworkPermissionCheck() {
        // Waits one second before asking for the permission. delay runs its timer on RxJava's
        // computation scheduler, and observeOn brings the call back to the main thread, where the
        // dialog can be shown. The emitted 1 only triggers the call and is ignored.
        addSubscription(networkPermissionSubscription = Observable.just(1)
                .delay(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> requestNetworkPermission(integer)));
    }

    private void requestNetworkPermission(Integer i) {
        // Request code 1125 marks the network request, and onPermissionsGranted and
        // onPermissionsDenied branch on this same value. Changing it here alone would leave the
        // chain stuck.
        PermissionUtils.requestPermissions(getmView().getmActivity(),
                StringUtils.getString(R.string.permission_request_access_network_state),
                android.R.string.ok, R.string.cancel, 1125,
                Manifest.permission.ACCESS_NETWORK_STATE);
    }

    private void scheduleLocationPermissionCheck() {
        addSubscription(locationPermissionSubscription = Observable.just(1)
                .delay(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> requestLocationPermission(integer)));
    }

    private void requestLocationPermission(Integer integer) {
        // Request code 1112 marks the location request and must match the checks in both
        // callbacks.
        PermissionUtils.requestPermissions(getmView().getmActivity(),
                StringUtils.getString(R.string.permission_request_location),
                android.R.string.ok, R.string.cancel, 1112,
                Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Passes the system result and the activity to PermissionUtils; the chain only continues
        // through onPermissionsGranted or onPermissionsDenied.
        PermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults,
                getmView().getmActivity());
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // A denied location permission is shown as a failure, yet the order check still runs, so
        // all three rows get a result.
        if (requestCode == 1112) {
            // Passes a click callback that finishes the activity to the never-ask-again check.
            PermissionUtils.checkDeniedPermissionsNeverAskAgain(getmView().getmActivity(),
                    StringUtils.getString(R.string.permission_request_location),
                    R.string.setting, android.R.string.cancel, (dialog, which) -> finishOnLocationDenied(dialog, which), perms);
            setLocationStatus(false, "未获取到定位权限", "请在系统设置中打开定位服务，并允许" + ResourceUtils.getString(getmView().getmActivity(), R.string.app_name) + "使用定位。");
            requestOrderDetection();
        } else if (requestCode == 1125) {
            PermissionUtils.checkDeniedPermissionsNeverAskAgain(getmView().getmActivity(),
                    StringUtils.getString(R.string.permission_request_access_network_state),
                    R.string.setting, android.R.string.cancel, (dialog, which) -> finishOnNetworkDenied(dialog, which), perms);
            // Network denial is reported too, and the chain then moves on to location instead of
            // stopping.
            setNetworkStatus(false, "没有访问网络相关的权限", "请在系统设置中打开访问网络相关的权限");
            scheduleLocationPermissionCheck();
        }
    }

    private void finishOnLocationDenied(DialogInterface dialog, int which) {
        getmView().getmActivity().finish();
    }

    private void finishOnNetworkDenied(DialogInterface dialog, int which) {
        getmView().getmActivity().finish();
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        if (requestCode == 1125) {
            // The permission alone is not enough here: without a connection, the row shows a
            // failure even though access was granted.
            if (NetworkUtils.isNetworkConnected(getmView().getmActivity())) {
                setNetworkStatus(true, "网络正常", "");
            } else
                setNetworkStatus(false, "无法连接到网络", "请检查您的4G/3G/WiFi网络连接是否正常。");

            scheduleLocationPermissionCheck();
        } else if (requestCode == 1112) {

            // Only the permission is checked in this branch, so the location row reports success
            // as soon as it is granted.
            setLocationStatus(true, "获取到定位权限", "");
            requestOrderDetection();
        }
    }

    /**
     * Only a failure writes to the result panel. A later failure calls applyStatus again and
     * replaces the message, but a later success does not replace an earlier failure. For example,
     * if the network fails and the order check then returns 0, the failure layout stays.
     */
    private void setNetworkStatus(boolean status, String error, String reason) {
        getmBinding().netStatusView.setRightString(status ? "正常" : "异常");
        getmBinding().netStatusView.setRightIcon(status ? R.drawable.normal : R.drawable.abnormal);
        if (!status) {
            applyStatus(status, error, reason);
        }

    }

    private void setLocationStatus(boolean status, String error, String reason) {
        getmBinding().locationPermissionView.setRightString(status ? "正常" : "异常");
        getmBinding().locationPermissionView.setRightIcon(status ? R.drawable.normal : R.drawable.abnormal);
        if (!status) {
            applyStatus(status, error, reason);
        }
    }

    //听单检查
    private void setOrderStatus(boolean status, String error, String reason) {
        // A success reaches applyStatus only while the failure panel is hidden. Example: network
        // and location both pass, neither calls applyStatus, and the panel stays hidden, so fail
        // code 0 shows the success panel and ends the run.
        getmBinding().driverStatusView.setRightString(status ? "正常" : "异常");
        getmBinding().driverStatusView.setRightIcon(status ? R.drawable.normal : R.drawable.abnormal);
        if (!status || getmBinding().orderDetectionNoLayout.getVisibility() != View.VISIBLE) {
            applyStatus(status, error, reason);
        }
    }

    /**
     * Ends a run by switching between the two result panels, stopping the spinner and showing the
     * retry text. It can be called more than once per run, once for each failing step, and the
     * last call's message is the one left on screen.
     */
    private void applyStatus(boolean status, String error, String reason) {
        if (status) {
            getmBinding().orderDetectionNoLayout.setVisibility(View.GONE);
            getmBinding().orderDetectionOkLayout.setVisibility(View.VISIBLE);
        } else {
            getmBinding().orderDetectionNoLayout.setVisibility(View.VISIBLE);
            getmBinding().orderDetectionOkLayout.setVisibility(View.GONE);
            // The two parts are joined with a comma only when both are non-empty. Example: 推送通道异常
            // and 推送通道未正常连接 give 推送通道异常,推送通道未正常连接, while an error with an empty reason is shown
            // alone.
            if (TextUtils.isEmpty(error) || TextUtils.isEmpty(reason))
                getmBinding().errorContentText.setText(error + reason);
            else
                getmBinding().errorContentText.setText(error + "," + reason);
        }
        stopAnimation();
        getmBinding().detectionText.setVisibility(View.VISIBLE);
    }


    @Override
    public void unBind() {
        super.unBind();

    }
}
