package com.zalnonix.utils.permission.impl;

import android.support.v4.app.ActivityCompat;

import java.util.List;

/**
 * Told by {@link com.zalnonix.utils.permission.PermissionUtils#onRequestPermissionsResult} which of
 * the requested permissions were granted and which denied.
 */
public interface FcPermissionsCallbacks extends ActivityCompat.OnRequestPermissionsResultCallback {

    /**
     * @param requestCode 请求码
     * @param perms       请求通过的权限
     */
    void onPermissionsGranted(int requestCode, List<String> perms);

    /**
     * @param requestCode 请求码
     * @param perms       请求失败的权限
     */
    void onPermissionsDenied(int requestCode, List<String> perms);
}
