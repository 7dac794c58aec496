/*
 * Routes the c_2 operations to a framework android.app.Fragment.
 */
package com.yanzhenjie.permission.e;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

public class b_2 extends c_2 {

    private Fragment a;


    public b_2(Fragment fragment) {

        this.a = fragment;

    }


    @Override
    public Context getContext() {

        // getActivity returns null while the fragment is not attached.
        return a.getActivity();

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

        // Before API 23 there is no runtime rationale to show, so this returns false without
        // asking the fragment.
        if (Build.VERSION.SDK_INT < 23) return false;

        return a.shouldShowRequestPermissionRationale(permission);

    }
}
