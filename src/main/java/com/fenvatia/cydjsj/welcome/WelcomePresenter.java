/*
 * Runs the startup sequence of the welcome screen: init fetches patch updates, starts push, shows
 * the background image, asks for five permissions and schedules the location alarm. When all
 * requested permissions are granted, any saved crash log is uploaded. After 500 ms, the stored
 * user name decides between the login screen and a server login check. A successful check opens
 * the main screen and finishes this activity; a no-auth response or error code 4001 opens login
 * instead. Permission results from the activity are routed back through the PermissionHelper
 * created when permissions are requested.
 */
package com.fenvatia.cydjsj.welcome;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import com.blankj.utilcode.util.FileUtils;
import com.zalnonix.http.callback.HttpCallback;
import com.zalnonix.http.model.Result;
import com.zalnonix.ui.presenter.BasePresenter;
import com.zalnonix.ui.presenter.HttpSubscriber;
import com.zalnonix.ui.view.BaseView;
import com.zalnonix.utils.CallerLog;
import com.zalnonix.utils.image.ImageLoader;
import com.zalnonix.utils.permission.PermissionHelper;
import com.zalnonix.utils.permission.PermissionUtils;
import com.zalnonix.utils.sp.SpUtils;
import com.igexin.sdk.PushManager;
import com.tinkerpatch.sdk.TinkerPatch;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.api.DriverApi;
import com.fenvatia.cydjsj.app.CrashHandler;
import com.fenvatia.cydjsj.app.DrApp;
import com.fenvatia.cydjsj.databinding.ActivityWelcomeBinding;
import com.fenvatia.cydjsj.login.LoginActivity;
import com.fenvatia.cydjsj.main.MainActivity;
import com.fenvatia.cydjsj.thridparty.amaplocation.location.LocationAlarmManager;
import com.fenvatia.cydjsj.thridparty.push.getui.GTPushIntentService;
import com.fenvatia.cydjsj.thridparty.push.getui.GTPushService;

import retrofit2.Call;
import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

class WelcomePresenter extends BasePresenter<ActivityWelcomeBinding, WelcomeView> {

    WelcomePresenter(ActivityWelcomeBinding binding, WelcomeView view) {
        super(binding, view);
    }

    /**
     * Set by requestPermissions; onRequestPermissionsResult dereferences it, so init must have run
     * first.
     */
    private PermissionHelper permissionHelper;

    /**
     * Its length is compared with the granted list, so adding or removing an entry changes how
     * many grants are needed to continue.
     */
    private String[] permissions = {
            "android.permission.READ_EXTERNAL_STORAGE",      //文件读取权限
            "android.permission.WRITE_EXTERNAL_STORAGE",     //文件读写权限
            "android.permission.ACCESS_FINE_LOCATION",       //位置信息获取权限
            "android.permission.READ_PHONE_STATE",           //手机状态获取权限
            "android.permission.INTERNET",                   //互联网权限
    };

    @Override protected void init() {
        TinkerPatch.with().fetchPatchUpdate(true);
        PushManager.getInstance()
                .initialize(getmView().getmActivity().getApplicationContext(),
                        GTPushService.class);
        PushManager.getInstance()
                .registerPushIntentService(DrApp.getInstance(), GTPushIntentService.class);

        ImageLoader.showImageView(getmView().getmActivity(), R.drawable.iv_bg_welcome,
                R.drawable.iv_bg_welcome, getmBinding().ivBg);

        // Only the permission outcome starts the login check; init itself never navigates.
        requestPermissions();

        new LocationAlarmManager().locationAlarmInReceiver(getmView().getmActivity());
    }

    private void checkLoginDelayed() {

        // Emits one item after 500 ms and delivers it on the main thread, where navigateAfterCheck
        // starts activities.
        addSubscription(Observable.just(1)
                .delay(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::navigateAfterCheck));
    }

    private void navigateAfterCheck(Integer ignored) {
        String userName = SpUtils.getInstance().getString("KEY_USER_NAME");
        // A missing or empty stored user name skips the network check and goes straight to login.
        if (TextUtils.isEmpty(userName)) {
            LoginActivity.start(getmView().getmActivity());
        } else {
            Observable<Result> observable = DriverApi.DriverApiFactory.getInstance().isLogin();

            addSubscription(observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new HttpSubscriber<Result, BaseView>() {

                        @Override protected void onSuccess(Result result) {
                            // Only this path finishes the welcome activity; the login paths leave
                            // it open.
                            MainActivity.startMain(WelcomePresenter.this.getmView().getmActivity());
                            WelcomePresenter.this.getmView().getmActivity().finish();
                        }

                        @Override protected void showError(int code, String msg, String data) {
                            super.showError(code, msg, data);
                            // 4001 is handled like onNoAuth. Other errors show the server's data
                            // text, or a generic message when that text is empty.
                            if (code == 4001) {
                                LoginActivity.start(WelcomePresenter.this.getmView().getmActivity());
                            } else if (TextUtils.isEmpty(data)) {
                                WelcomePresenter.this.showToast("获取信息异常，请退出重试");
                            } else {
                                WelcomePresenter.this.showToast(data + "，请退出重试");
                            }
                        }

                        @Override protected void onNoAuth() {
                            super.onNoAuth();
                            LoginActivity.start(WelcomePresenter.this.getmView().getmActivity());
                        }
                    }));
        }
    }

    /**
     * Sends the crash file as multipart field "file" and deletes it only after the upload reports
     * success. Any exception is printed and dropped, so startup continues.
     */
    private void uploadCrashLog() {
        try {
            HttpCallback<Result> listener = new HttpCallback<Result>() {

                @Override public void onSuccess(Call<Result> bodyHttpCall,
                        Response<Result> bodyHttpResponse) {
                    try {
                        // Fetches the crash file from CrashHandler again rather than reusing the
                        // uploaded File object.
                        FileUtils.delete(CrashHandler.getInstance().getCrashFile());
                    } catch (Exception e) {
                        e.printStackTrace();
                        CallerLog.i(e.getMessage());
                    }
                }
            };
            File file = CrashHandler.getInstance().getCrashFile();
            if (file != null) CallerLog.i(file.getAbsolutePath());
            // A null, missing or empty file means there is nothing to upload.
            if (file == null || !file.exists() || file.length() <= 0) {
                CallerLog.i("updateCrashFile：文件不存在或者长度为0");
                return;
            }
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"),
                    file);
            MultipartBody.Part filePart =
                    MultipartBody.Part.createFormData("file", file.getName(), requestBody);

            Call call = DriverApi.DriverApiFactory.getInstance().uploadAppErrorLog(filePart);
            call.enqueue(listener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void requestPermissions() {
        // The two callbacks receive the granted or denied permission lists; the system's answers
        // reach the helper through onRequestPermissionsResult.
        permissionHelper = PermissionUtils.checkNeededPermission(getmView().getmActivity(),
                permissions, (requestCode, list) -> {
                    onNeededPermissionsGranted(requestCode, list);
                }, (requestCode, list) -> {
                    onNeededPermissionsDenied(requestCode, list);
                });
    }

    private void onNeededPermissionsGranted(int requestCode, List list) {
        for (Object object : list) {
            CallerLog.i("允许：" + (String) object);
        }
        // Continues only when every requested permission was granted. With 5 of 5 it uploads and
        // checks login; with 4 of 5 it shows the tip, and the screen stays without a login check.
        if (list.size() == this.permissions.length) {
            uploadCrashLog();
            checkLoginDelayed();
        } else {
            getmView().showTip("已拒绝权限，请在权限管理中打开需要的权限");
        }
    }

    private void onNeededPermissionsDenied(int requestCode, List list) {
        for (Object object : list) {
            CallerLog.i("拒绝：" + (String) object);
        }
        getmView().showTip("已拒绝权限，请在权限管理中打开需要的权限");
    }

    @Override public void onRequestPermissionsResult(int requestCode,
            @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only results for request code 1115 are forwarded to the helper; other codes are ignored.
        if (requestCode == 1115) {
            permissionHelper.onRequestPermissionsResult(requestCode, permissions,
                    grantResults,getmView().getmActivity());
        }
    }

    @Override public void unBind() {
        super.unBind();
    }
}
