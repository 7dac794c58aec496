/*
 * Implements the c_2 operations on a plain Context that may or may not be an Activity, branching
 * on that in each method.
 */
package com.yanzhenjie.permission.e;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import java.lang.reflect.Method;

public class a_2 extends c_2 {

    private Context a;


    public a_2(Context context) {

        this.a = context;

    }


    @Override
    public Context getContext() {

        return a;

    }


    @Override
    public void startActivity(Intent intent) {

        if (a instanceof Activity) a.startActivity(intent);
        else {
            // A non-Activity context has no task of its own, so Android requires
            // FLAG_ACTIVITY_NEW_TASK to launch from it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            a.startActivity(intent);
        }

    }


    @Override
    public void startActivityForResult(Intent intent, int requestCode) {

        if (a instanceof Activity) {
            ((Activity) a).startActivityForResult(intent, requestCode);
        } else {
            // Only an Activity can receive a result; here the intent is started plainly and
            // requestCode is not passed on.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            a.startActivity(intent);
        }

    }


    @Override
    public boolean isShowRationalePermission(String permission) {

        // Runtime permissions start at API 23, so older versions never need a rationale.
        if (Build.VERSION.SDK_INT < 23) return false;

        if (a instanceof Activity)
            return ((Activity) a).shouldShowRequestPermissionRationale(permission);
        else {
            // Without an Activity, ask the PackageManager through reflection.
            PackageManager packageManager = a.getPackageManager();
            Class<? extends PackageManager> packageManagerClazz = packageManager.getClass();
            try {
                // getMethod finds only public methods; any lookup or invoke failure, including
                // unboxing a null result, lands in the catch and yields false.
                Method pms = packageManagerClazz.getMethod("shouldShowRequestPermissionRationale", String.class);
                if (!pms.isAccessible()) pms.setAccessible(true);

                return (Boolean) pms.invoke(packageManager, permission);
            } catch (Exception e) {
                return false;
            }
        }

    }
}
