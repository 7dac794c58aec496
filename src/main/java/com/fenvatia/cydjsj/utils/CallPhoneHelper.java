/*
 * Places or dials a call to a number, depending on whether the CALL_PHONE permission is held, and
 * shows a toast when no app can handle the intent.
 */
package com.fenvatia.cydjsj.utils;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;

/**
 * Starts a phone call to a number.
 */
public class CallPhoneHelper {

    /**
     * Calls the number at once when CALL_PHONE is granted; otherwise opens the dialer with the
     * number filled in. An empty number does nothing.
     */
    public static void toCallPhoneActivity(Context context, String phone) {
        if (context == null || TextUtils.isEmpty(phone)) {
            return;
        }
        // The permission is only checked here, never requested; without it, ACTION_DIAL needs no
        // permission and leaves the user to press call.
        boolean canCall = ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE)
                == PackageManager.PERMISSION_GRANTED;
        // trim removes spaces around the number before it goes into the tel: URI.
        Intent intent = new Intent(canCall ? Intent.ACTION_CALL : Intent.ACTION_DIAL,
                Uri.parse("tel:" + phone.trim()));
        // Starting an activity from a context that is not an activity needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Reached when no app on the device handles the call or dial intent.
            ToastUtils.showShort("无法拨打电话");
        }
    }
}
