/*
 * Routes the c_2 operations to a support-library Fragment, delegating each call to it.
 */
package com.yanzhenjie.permission.e;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.Fragment;

public class d_2 extends c_2 {

    private Fragment a;


    public d_2(Fragment fragment) {

        this.a = fragment;

    }


    @Override
    public Context getContext() {

        // Fragment.getContext returns null when the fragment is not attached to a host.
        return a.getContext();

    }


    @Override
    public void startActivity(Intent intent) {

        a.startActivity(intent);

    }


    @Override
    public void startActivityForResult(Intent intent, int requestCode) {

        a.startActivityForResult(intent, requestCode);

    }


    @Override
    public boolean isShowRationalePermission(String permission) {

        // Below API 23 permissions are granted at install, so no rationale applies.
        if (Build.VERSION.SDK_INT < 23) return false;

        return a.shouldShowRequestPermissionRationale(permission);

    }
}
