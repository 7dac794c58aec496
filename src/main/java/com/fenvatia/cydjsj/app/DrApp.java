/*
 * Application class that runs process start-up and holds process-wide static state: the running
 * instance, a start time, an online flag, a distance-calculation flag and the current order id and
 * big type. onCreate does the main setup only in the main process: it stores the instance,
 * initializes the utility library on the main thread, starts a background thread for network,
 * push, database, speech, upload and download setup, and installs the crash handler. Patch-SDK
 * setup in initTinkerPatch runs in every process. MultiDex is installed in attachBaseContext,
 * which runs before onCreate.
 */
package com.fenvatia.cydjsj.app;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.support.multidex.MultiDex;
import android.view.Gravity;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.c.a.f;
import com.facebook.stetho.Stetho;
import com.zalnonix.http.HttpManager;
import com.zalnonix.http.download.file.core.DownloadConfig;
import com.zalnonix.http.download.file.core.FileDownloader;
import com.zalnonix.http.transfer.file.upload.UploadConfig;
import com.zalnonix.http.transfer.file.upload.UploadManager;
import com.zalnonix.http.parser.JsonResultProcessor;
import com.zalnonix.utils.CallerLog;
import com.tencent.tinker.entry.ApplicationLike;
import com.tinkerpatch.sdk.TinkerPatch;
import com.tinkerpatch.sdk.loader.TinkerPatchApplicationLike;
import com.fenvatia.cydjsj.db.DatabaseManager;
import com.fenvatia.cydjsj.thridparty.tts.TtsController;

import java.io.File;
import java.util.List;

public class DrApp extends Application {

    private ApplicationLike mTinkerApplicationLike;

    private static boolean mIsOnline;
    private static boolean mNeedCalDistanceInService;
    private static int mCurrentOrderId;
    private static int mCurrentOrderBigType;
    private static DrApp mDrApp;
    /**
     * Set when the class loads and set again in onCreate of the main process.
     */
    private static long mAppStartMillis = System.currentTimeMillis();

    public static DrApp getInstance() {
        return mDrApp;
    }

    public static long getAppStartMillis() {
        return mAppStartMillis;
    }

    public static void setAppStartMillis(long time) {
        CallerLog.i("setAppStartMillis:" + time);
        mAppStartMillis = time;
    }

    public static boolean isOnline() {
        return mIsOnline;
    }

    public static void setIsOnline(boolean isOnline) {
        mIsOnline = isOnline;
    }

    public static boolean isNeedCalDistanceInService() {
        CallerLog.i("mNeedCalDistanceInService:" + mNeedCalDistanceInService);
        return mNeedCalDistanceInService;
    }

    public static void setNeedCalDistanceInService(boolean needCalDistanceInService) {
        mNeedCalDistanceInService = needCalDistanceInService;
    }

    /**
     * Id and big type are written together so both values describe the same order.
     */
    public static void setCurrentOrderId(int orderId, int orderBigType) {
        mCurrentOrderId = orderId;
        mCurrentOrderBigType = orderBigType;
    }

    public static int getCurrentOrderId() {
        return mCurrentOrderId;
    }

    public static int getCurrentOrderBigType() {
        return mCurrentOrderBigType;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // attachBaseContext runs before onCreate, so classes from secondary dex files can be
        // loaded by the time start-up code uses them.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (shouldInit()) {
            // Must be stored before anything touches AppPaths, whose filesDir reads getInstance();
            // initDownload on the thread below reads AppPaths.driverZxDir.
            mDrApp = this;
            DrApp.setAppStartMillis(System.currentTimeMillis());
            DrApp app = this;
            // utilcode 1.30.7 builds an Activity in Utils.init, which needs the main looper.
            Utils.init(app);
            // Nothing waits for this thread, so these SDKs may not be ready when the first screen
            // starts. Utils.init has run before the ToastUtils call from the same library.
            new Thread(() -> {
                f.install(app);
                CallerLog.TAG = "DJDRIVER_DEBUG_DIANDIAN";
                HttpManager.getInstance().init(app, true);
                JPushInterface.setDebugMode(true);
                JPushInterface.init(app);
                DatabaseManager.getInstance().init(app);
                Stetho.initializeWithDefaults(app);
                TtsController.getInstance().init();
                ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);

                app.initUpload();
                app.initDownload();
            }).start();

            // Runs on the thread executing onCreate, so the handler applies to that thread, and
            // only in the main process.
            CrashHandler.getInstance().init(mDrApp);
        }

        // initialize the tinkerPatch SDK
        initTinkerPatch();
    }

    /**
     * Returns true when this process's pid appears in the running list under the package name, and
     * also when the list is null or empty. A secondary process, for example one named with a
     * ":push" suffix, matches the pid but not the name and gets false.
     */
    private boolean shouldInit() {
        ActivityManager am = ((ActivityManager) getSystemService(Context.ACTIVITY_SERVICE));
        List<ActivityManager.RunningAppProcessInfo> processInfos = null;
        if (am != null) {
            processInfos = am.getRunningAppProcesses();
        }
        String mainProcessName = getPackageName();
        int myPid = android.os.Process.myPid();
        if (!ObjectUtils.isEmpty(processInfos)) {
            for (ActivityManager.RunningAppProcessInfo info : processInfos) {
                if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                    return true;
                }
            }
        } else {
            return true;
        }
        return false;
    }

    private void initTinkerPatch() {
        // Called in every process, outside the shouldInit check; patches are polled every 3 hours
        // and may be applied or rolled back when the screen turns off.
        mTinkerApplicationLike = TinkerPatchApplicationLike.getTinkerPatchApplicationLike();
        TinkerPatch.init(mTinkerApplicationLike)
                .reflectPatchLibrary()
                .setPatchRollbackOnScreenOff(true)
                .setPatchRestartOnSrceenOff(true)
                .setFetchPatchIntervalByHours(3)
                .setPatchResultCallback(result -> {
                    CallerLog.i("onPatchResult callback here" + result.toString());
                })
                .setPatchRollBackCallback(() -> {
                    CallerLog.i("RollbackCallBack callback here");
                });


        CallerLog.i("Current patch version is " + TinkerPatch.with().getPatchVersion());
        // Starts the first patch check and then polls at the interval set above.
        TinkerPatch.with().fetchPatchUpdateAndPollWithInterval();
    }

    /**
     * 初始化UploadManager
     */
    private void initUpload() {
        // Uploads use a pool of 5 threads at priority 4 and parse responses with
        // JsonResultProcessor.
        UploadConfig.Builder builder = new UploadConfig.Builder(this);
        builder.setResponseProcessor(new JsonResultProcessor())
                .setThreadPoolSize(5)
                .setThreadPriority(4);

        UploadManager.getInstance().init(builder.build());
    }

    /**
     * 初始化DownloadManager
     */
    private void initDownload() {
        // Downloads cache into the DriverZx folder on external storage, with a core pool of 5
        // threads at priority 4.
        DownloadConfig.Build build = new DownloadConfig.Build(this);
        build.setCacheDir(new File(AppPaths.driverZxDir))
                .setThreadPriority(4)
                .setThreadPoolCoreSize(5);

        FileDownloader.getInstance().init(build.build());
    }
}
