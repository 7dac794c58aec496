/*
 * Downloads an update APK and hands it to the system installer, reusing an earlier download when
 * its size matches the server's. downloadAndInstallApp builds the file name from the app name and
 * version and checks AppPaths.apkDir for that file. It then either installs at once, or deletes
 * the stale file and starts a FileDownloader job whose success callback installs the same path.
 * Download progress is only logged.
 */
package com.fenvatia.cydjsj.main.frag.my.set.appupdate;

import android.app.Activity;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zalnonix.http.download.file.core.DownloadTask;
import com.zalnonix.http.download.file.core.FileDownloader;
import com.zalnonix.http.download.file.core.listener.DownloadListener;
import com.zalnonix.utils.CallerLog;
import com.zalnonix.utils.ResourceUtils;
import com.zalnonix.utils.encrypt.EncryptUtils;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.app.AppPaths;
import com.fenvatia.cydjsj.app.DrApp;

import java.io.File;

/**
 * desc: 下载并安装app更新
 */
public class AppUpdateManager {
    private static AppUpdateManager instance;

    /**
     * Lazily creates one shared instance on the first call and returns that instance afterwards.
     */
    public static AppUpdateManager getInstance() {
        if (null == instance) {
            instance = new AppUpdateManager();
        }
        return instance;
    }

    /**
     * 安装下载好的App
     */
    public void installApp(String filePath) {
        AppUtils.installApp(filePath);
    }

    /**
     * 下载apk并安装
     */
    public void downloadAndInstallApp(Activity activity, AppInfo appInfo) {
        // A missing activity or app info ends the call silently, with no toast or log.
        if (activity == null || appInfo == null) {
            return;
        }
        String downloadUrl = EncryptUtils.decryptHttp(appInfo.getDownloadUrl());
        String version = appInfo.getVersionName();
        appInfo.getDescription();
        long serverFileLength = appInfo.getFile_size();
        // For an app name "X" and version "2.1" the file is "X2.1.apk" in apkDir; the success
        // callback rebuilds this same path.
        String apkFileName = ResourceUtils.getString(DrApp.getInstance(), R.string.app_name) + version + ".apk";
        File file = new File(AppPaths.apkDir, apkFileName);
        // A cached file is installed only when its nonzero length equals getFile_size. A size
        // mismatch, an empty file or a missing file all fall through to delete and a fresh
        // download.
        if (file.exists() && (file.length() != 0)) {
            if (file.length() == serverFileLength) {
                CallerLog.i(file.getPath() + "file.length() == serverFileLength");
                installApp(AppPaths.apkDir + File.separator + apkFileName);
                return;
            } else {
                CallerLog.i(file.getPath() + "删除文件");
                file.delete();
            }
        } else {
            file.delete();
        }
        ToastUtils.showLong("正在下载" + apkFileName + ",请不要断开网络连接");
        FileDownloader.getInstance().downloadFile(
                3,
                downloadUrl + version,
                downloadUrl,
                AppPaths.apkDir,
                apkFileName,
                new DownloadListener() {
                    @Override
                    public void onDownloadSucc(DownloadTask task, File file) {
                        CallerLog.i(file.getAbsolutePath());
                        try {
                            // Installs by the rebuilt path rather than the callback's file; any
                            // exception from installation is logged, not rethrown.
                            installApp(AppPaths.apkDir + File.separator + ResourceUtils.getString(DrApp.getInstance(), R.string.app_name) + version + ".apk");
                        } catch (Exception e) {
                            CallerLog.i(e.getMessage());
                        }
                    }

                    @Override
                    public void onDownloadFailed(DownloadTask task, int errCode, String errMsg) {
                        CallerLog.i(errCode + errMsg);
                        ToastUtils.showLong("下载apk失败：" + errMsg);
                    }
                }, AppUpdateManager::onDownloadProgress
        );
    }

    /**
     * 升级的Apk文件下载进度
     *
     * @param task         下载任务
     * @param currentBytes 当前已经下载字节
     * @param totalBytes   总字节数
     */
    private static void onDownloadProgress(DownloadTask task, long currentBytes, long totalBytes) {
        CallerLog.i(task.getFileDownloadInfo().getId());
        // The percentage uses long integer division before the cast, so 1 of 3 bytes logs 33.0,
        // not 33.33. totalBytes must be nonzero, or the division throws ArithmeticException.
        CallerLog.i("current:" + currentBytes + "totalSize:" + totalBytes + "percent:" + (double) (currentBytes * 100 / totalBytes));
    }
}
