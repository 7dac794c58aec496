/*
 * Builds fixed storage paths as static strings: a CYCX folder at the external storage root, a
 * DriverZx tree beneath it for images, apk and map data, and a crash folder under the app's
 * internal files folder. Every value is computed once, when the class is first loaded.
 */
package com.fenvatia.cydjsj.app;

import android.os.Environment;

import java.io.File;

/**
 * The first access to any field also runs DrApp.getInstance().getFilesDir(), so this class must
 * not be touched before DrApp.onCreate has stored the instance.
 */
public class AppPaths {
    /**
     * Static fields initialize in text order, so this must stay above cycxDir, which reads it.
     */
    private static final String storageRoot = Environment.getExternalStorageDirectory().getAbsolutePath();
    /**
     * Holds the same path as cycxDir, computed directly rather than from storageRoot.
     */
    public static final String externalCycxDir = Environment.getExternalStorageDirectory().getAbsolutePath()
            + File.separator + "CYCX";

    /** /storage/emulated/0/CYCX *///数据存储文件夹
    public static final String cycxDir = storageRoot
            + File.separator + "CYCX";
    /** data/user/0/$packagename/files *///内部文件夹
    public static final String filesDir = DrApp.getInstance().getFilesDir().getAbsolutePath();
    /** CYCX/DriverZx *///司机端存储图片
    public static final String driverZxDir = cycxDir + File.separator + "DriverZx";
    /** CYCX/DriverZx/start *///启动界面存储图片文件夹
    public static final String startDir = driverZxDir + File.separator + "start";
    /** CYCX/DriverZx/main *///主界面存储图片文件夹
    public static final String mainDir = driverZxDir + File.separator + "main";
    /** CYCX/DriverZx/apk *///司机端下载apk存放文件夹
    public static final String apkDir = driverZxDir + File.separator + "apk";
    /** data/user/0/$packagename/files/crash *///司机端存储崩溃日志文件夹
    public static final String crashDir = filesDir + File.separator + "crash";
    /** CYCX/DriverZx/amap */ //存储地图信息
    public static final String amapDir = driverZxDir + File.separator + "amap";

    /** CYCX/DriverZx/main/header.jpg *///存储头像
    public static final String headerImagePath = mainDir + File.separator + "header.jpg";

}
