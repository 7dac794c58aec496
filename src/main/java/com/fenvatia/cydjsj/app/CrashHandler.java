/*
 * Catches uncaught exceptions on the thread that calls init, writes device details and the stack
 * trace to a text file under the CYCX folder, remembers that file's path in shared preferences,
 * shows a toast and exits the app. init must run first because it supplies the Context used by the
 * toast, the package lookups and the device info. uncaughtException calls handleException, which
 * calls saveCrashInfoToFile (built from collectDeviceInfo, getBuildInfo and getStackTraceString)
 * and then saveCrashFile. getCrashFile reads the stored path back later.
 */
package com.fenvatia.cydjsj.app;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.zalnonix.utils.CallerLog;
import com.zalnonix.utils.sp.SpUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Desc : 程序的异常捕捉类
 */

public class CrashHandler implements Thread.UncaughtExceptionHandler {
    // 系统默认的UncaughtException处理类
    private Thread.UncaughtExceptionHandler defaultHandler;
    // CrashHandler实例
    private static CrashHandler instance;
    // 程序的Context对象
    private Context context;

    /**
     * 保证只有一个CrashHandler实例
     */
    public static CrashHandler getInstance() {

        // Lazily creates the single instance; the second null check inside the lock stops two
        // threads that both saw null from each building one.
        if (instance == null) {
            synchronized (CrashHandler.class) {
                if (instance == null) {
                    instance = new CrashHandler();
                }
            }
        }
        return instance;
    }

    /**
     * 关键:构造
     */
    private CrashHandler() {

    }

    /**
     * 初始化,注册Context对象,
     * 获取系统默认的UncaughtException处理器,
     * 设置该CrashHandler为当前线程的处理器
     */
    public void init(Context ctx) {
        //获取当前线程设置捕获异常监听器
        Thread.currentThread().setUncaughtExceptionHandler(this);
        //获取系统默认的 UncaughtException 处理器
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        // Only the calling thread gets this handler; the process-wide default is read, not
        // replaced, and kept for hand-off. The context must be set before any crash, since the
        // toast and the package lookups both use it.
        context = ctx;
    }

    /**
     * 当UncaughtException发生时会转入该函数来处理
     */
    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        CallerLog.i("捕捉到了异常");

        // The else branch, which exits the app, runs when no default handler was captured or when
        // handleException returns true, which it does for every non-null exception. Only a null
        // exception with a default handler present reaches the system handler. With no default
        // handler, handleException is never called, so no log is written.
        if (null != defaultHandler && !handleException(ex)) {
            // 如果用户没有处理则让系统默认的异常处理器来处理
            defaultHandler.uncaughtException(thread, ex);
        } else {
            // 退出程序
            CallerLog.i("exitApp");
            AppUtils.exitApp();
        }
    }

    /**
     * 自定义错误处理，收集错误信息并保存到文件
     *
     * @return true：如果处理了该异常则返回true；否则返回false
     */
    private boolean handleException(Throwable ex) {
        // A null throwable is reported as unhandled so the caller hands it to the default handler.
        if (ex == null) {
            CallerLog.i("ex == null");
            return false;
        }

        new Thread() {
            @Override
            public void run() {
                // The toast runs on a new thread that prepares its own Looper so it can show a
                // Toast; Looper.loop keeps that thread running to process it.
                Looper.prepare();
                Toast toast = Toast.makeText(context, "抱歉，程序出错啦！", Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                Looper.loop();
            }
        }.start();

        // The returned path is null when external storage is not mounted, and that null is stored
        // as-is under KEY_FILE_CRASH.
        String crashFileName = saveCrashInfoToFile(ex);
        CallerLog.i("crashFileName --> " + crashFileName);
        saveCrashFile(crashFileName);

        return true;
    }

    private void saveCrashFile(String crashFileName) {
        SpUtils.getInstance().put("KEY_FILE_CRASH", crashFileName);
    }

    public File getCrashFile() {
        // Reads the path saved by saveCrashFile under the same key; a missing or empty value
        // yields null, otherwise a File for that path whether or not it exists.
        String crashfile = SpUtils.getInstance().getString("KEY_FILE_CRASH");
        if (ObjectUtils.isNotEmpty(crashfile)) {
            return new File(crashfile);
        }
        return null;
    }


    /**
     * 保存错误信息到文件中
     *
     * @return 返回文件的绝对路径
     */
    private String saveCrashInfoToFile(Throwable ex) {
        StringBuilder sb = new StringBuilder();
        // The device info is a HashMap, so its "key = value" lines come out in no fixed order,
        // followed by the full stack trace.
        Map<String, String> infos = collectDeviceInfo(context);
        for (Map.Entry<String, String> entry : infos.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            sb.append(key).append(" = ").append(value).append("\n");
        }
        String errorString = getStackTraceString(ex);
        sb.append(errorString);

        // 外部存储已挂载
        String crashFilePath = null;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // Only earlier crash log files directly under cycxDir are deleted; other files and
            // subdirectories (images, apk, amap) are kept, so only the newest log remains.
            File dir = new File(AppPaths.cycxDir + File.separator);

            // 删除以前的文件,只保留最近的一个日志文件
            File[] oldFiles = dir.listFiles();
            if (oldFiles != null) {
                for (File old : oldFiles) {
                    // Names such as 12C123456.txt, built below from version code, "C" and the
                    // current millis, match this pattern.
                    if (old.isFile() && old.getName().matches("\\d+C\\d+\\.txt")) {
                        old.delete();
                    }
                }
            }

            // 创建目录
            FileUtils.createOrExistsDir(dir.getAbsolutePath());

            try {
                // 获取APK版本号
                PackageManager pm = context.getPackageManager();
                // If the package lookup fails the version code stays 0, giving names such as
                // 0C123456.txt.
                int versionCode = 0;
                try {
                    versionCode = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).versionCode;
                } catch (PackageManager.NameNotFoundException e1) {
                    e1.printStackTrace();
                }
                crashFilePath = dir.toString()
                        + File.separator
                        + versionCode
                        + "C" + System.currentTimeMillis()
                        + ".txt";

                FileOutputStream fos = new FileOutputStream(crashFilePath);
                fos.write(sb.toString().getBytes());
                CallerLog.i("saveInfoToSD: " + sb.toString());

                fos.flush();
                fos.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return crashFilePath;
    }

    /**
     * 收集设备参数信息
     */
    private HashMap<String, String> collectDeviceInfo(Context context) {
        HashMap<String, String> infos = new HashMap<String, String>();
        PackageManager mPackageManager = context.getPackageManager();
        PackageInfo pi = null;

        try {
            // 版本号
            pi = mPackageManager.getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // When the package lookup failed, pi is null and the version fields fall back to an empty
        // name and 0.
        infos.put("versionName", pi != null ? pi.versionName : ""); // 版本名称
        infos.put("versionCode", String.valueOf(pi != null ? pi.versionCode : 0)); // 版本号
        infos.put("MODEL", "" + android.os.Build.MODEL);  // 手机型号
        infos.put("SDK_INT", "" + android.os.Build.VERSION.SDK_INT); // SDK版号
        infos.put("PRODUCT", "" + android.os.Build.PRODUCT); // 产品名称
        infos.put("MOBLE_INFO", getBuildInfo());
        // Uses the device locale and the time the info is collected, taken before the millis in
        // the file name.
        infos.put("CRASH_TIME", formatDate("yyyy_MM_dd HH:mm:ss"));
        infos.put("USER", "ZXDRIVER");
        return infos;
    }

    /**
     * 格式化日期
     */
    private String formatDate(String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
        return sdf.format(System.currentTimeMillis());
    }

    /**
     * 拼装手机定义信息
     */
    private static String getBuildInfo() {
        StringBuilder sb = new StringBuilder();
        try {
            // Reads every declared field of Build by reflection; get(null) works because these
            // fields are static. Any exception, such as a field whose value is null, ends the
            // loop, and the lines gathered so far are still returned.
            Field[] fields = Build.class.getDeclaredFields();
            for (Field field : fields) {
                field.setAccessible(true);
                String name = field.getName();
                String value = field.get(null).toString();
                sb.append(name).append("=").append(value).append("\n");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sb.toString();

    }

    /**
     * 获取错误的信息
     */
    private String getStackTraceString(Throwable throwable) {
        // printStackTrace writes the trace with its causes into the StringWriter, which stays
        // readable after the PrintWriter is closed.
        StringWriter writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        throwable.printStackTrace(printWriter);
        printWriter.close();
        return writer.toString();

    }

}
