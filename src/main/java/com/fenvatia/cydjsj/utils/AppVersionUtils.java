/*
 * Reads the running app's own version code and name from the package manager through the
 * application singleton and wraps them in an AppInfo; returns null when the package lookup fails.
 */
package com.fenvatia.cydjsj.utils;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.fenvatia.cydjsj.app.DrApp;
import com.fenvatia.cydjsj.main.frag.my.set.appupdate.AppInfo;

public class AppVersionUtils {
    /**
     * 获取本地软件信息
     */
    public static AppInfo getLocalAppInfo() {
        AppInfo appInfo=null;
        try{
            appInfo=new AppInfo();
            PackageManager packageManager = DrApp.getInstance().getPackageManager();
            // Flags 0 asks for no extra package details, because only the version fields are read.
            PackageInfo packageInfo = packageManager.getPackageInfo(DrApp.getInstance().getPackageName(), 0);
            appInfo.setVersionCode(packageInfo.versionCode);
            appInfo.setVersionName(packageInfo.versionName);
        }catch (PackageManager.NameNotFoundException e){
            e.printStackTrace();
            // A null result, not a half-filled AppInfo, tells callers that the lookup failed.
            return null;
        }
        return appInfo;
    }
}
