/*
 * Handles runtime permissions in two ways that share the Android result path. requestPermissions
 * can show a rationale dialog before asking, and it reports through onRequestPermissionsResult to
 * an activity that implements FcPermissionsCallbacks; when nothing is missing it builds the result
 * itself from currentResults. The check* methods instead create a PermissionHelper with a fixed
 * request code and return it, and the activity must forward its result to that helper.
 * checkDeniedPermissionsNeverAskAgain handles the case of permissions that can no longer be asked
 * for by sending the user to the app's settings page.
 */
package com.zalnonix.utils.permission;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.blankj.utilcode.util.Utils;
import com.zalnonix.utils.permission.impl.FcPermissionsCallbacks;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permissions. Two styles: {@link #requestPermissions} answers through the activity's
 * {@link FcPermissionsCallbacks} once the result is passed to {@link #onRequestPermissionsResult};
 * the check* methods answer through the callbacks of the {@link PermissionHelper} they return.
 */
public class PermissionUtils {
    /** Request codes of the check* methods. */
    public static final int REQUEST_CAMERA = 1111;
    /**
     * The three codes differ, so a PermissionHelper that filters by code never takes another
     * group's result.
     */
    public static final int REQUEST_STORAGE = 1113;
    /**
     * Shared by every checkNeededPermission call, whatever permissions it holds.
     */
    public static final int REQUEST_NEEDED = 1115;

    /**
     * Asks for the permissions not yet held. When all are held the granted callback runs at once.
     * When the system advises explaining first, the rationale is shown with the two buttons:
     * positive asks, negative reports all as denied.
     */
    public static void requestPermissions(final Activity activity, String rationale, int positiveButton,
                                          int negativeButton, final int requestCode, final String... perms) {
        // explain is set only by permissions that are still missing; a held permission never
        // triggers the dialog.
        boolean explain = false;
        boolean held = true;
        for (String perm : perms) {
            if (ContextCompat.checkSelfPermission(activity, perm) != PackageManager.PERMISSION_GRANTED) {
                held = false;
                explain |= ActivityCompat.shouldShowRequestPermissionRationale(activity, perm);
            }
        }
        if (held) {
            // No system request is made here; a result is built from the current grants, so the
            // activity's callbacks still run.
            onRequestPermissionsResult(requestCode, perms, currentResults(activity, perms), activity);
        } else if (explain) {
            new AlertDialog.Builder(activity)
                    .setMessage(rationale)
                    .setCancelable(false)
                    .setPositiveButton(positiveButton,
                            (dialog, which) -> ActivityCompat.requestPermissions(activity, perms, requestCode))
                    .setNegativeButton(negativeButton,
                            (dialog, which) -> onRequestPermissionsResult(requestCode, perms,
                                    currentResults(activity, perms), activity))
                    .show();
        } else {
            ActivityCompat.requestPermissions(activity, perms, requestCode);
        }
    }

    /**
     * Splits a permission result and tells the activity, when it is a {@link FcPermissionsCallbacks},
     * the granted and the denied permissions (each call only when its list is not empty).
     */
    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults,
                                                  Activity activity) {
        // When the result has fewer entries than permissions, the extra permissions count as
        // denied, e.g. [CAMERA, STORAGE] with results [GRANTED] grants CAMERA and denies STORAGE.
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions[i]);
            } else {
                denied.add(permissions[i]);
            }
        }
        // Without the interface the split is dropped and no callback runs.
        if (!(activity instanceof FcPermissionsCallbacks)) {
            return;
        }
        FcPermissionsCallbacks callbacks = (FcPermissionsCallbacks) activity;
        // Both callbacks may run for one result, granted first.
        if (!granted.isEmpty()) {
            callbacks.onPermissionsGranted(requestCode, granted);
        }
        if (!denied.isEmpty()) {
            callbacks.onPermissionsDenied(requestCode, denied);
        }
    }

    /**
     * When one of the denied permissions may no longer be asked for ("don't ask again"), shows the
     * rationale with a positive button that opens the app's system settings and a negative button
     * that runs negativeListener.
     *
     * @return true when the dialog was shown
     */
    public static boolean checkDeniedPermissionsNeverAskAgain(final Activity activity, String rationale,
                                                              int positiveButton, int negativeButton,
                                                              DialogInterface.OnClickListener negativeListener,
                                                              List<String> deniedPerms) {
        // An empty list returns false without a dialog, and at most one dialog is shown, for the
        // first matching permission.
        for (String perm : deniedPerms) {
            // Right after a denial, false here means the system will no longer show the request,
            // so only settings can grant it.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, perm)) {
                new AlertDialog.Builder(activity)
                        .setMessage(rationale)
                        .setCancelable(false)
                        .setPositiveButton(positiveButton, (dialog, which) -> activity.startActivity(
                                new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                        Uri.fromParts("package", activity.getPackageName(), null))))
                        .setNegativeButton(negativeButton, negativeListener)
                        .show();
                // The rest of the list is not checked once the dialog is shown.
                return true;
            }
        }
        return false;
    }

    /** Camera, under request code {@value #REQUEST_CAMERA}. */
    public static PermissionHelper checkCameraPermission(Activity activity, PermissionHelper.Callback onGranted,
                                                         PermissionHelper.Callback onDenied) {
        // The callbacks may run before this returns, when the camera permission is already held.
        return checkPermissions(activity, REQUEST_CAMERA, new String[]{Manifest.permission.CAMERA}, onGranted, onDenied);
    }

    /** Reading and writing external storage, under request code {@value #REQUEST_STORAGE}. */
    public static PermissionHelper checkStoragePermission(Activity activity, PermissionHelper.Callback onGranted,
                                                          PermissionHelper.Callback onDenied) {
        // Both storage permissions form one group, so the denied list may contain either of them
        // or both.
        return checkPermissions(activity, REQUEST_STORAGE, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE}, onGranted, onDenied);
    }

    /** The given permissions, under request code {@value #REQUEST_NEEDED}. */
    public static PermissionHelper checkNeededPermission(Activity activity, String[] perms,
                                                         PermissionHelper.Callback onGranted,
                                                         PermissionHelper.Callback onDenied) {
        return checkPermissions(activity, REQUEST_NEEDED, perms, onGranted, onDenied);
    }

    /** Whether the app may draw over other apps (always so before Android 6). */
    public static boolean checkFloatWindowPermission() {
        // canDrawOverlays exists from Android 6 on, so the version check must run first; the app
        // context from Utils is used, so no activity is needed.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(Utils.getApp());
    }

    /** What the activity holds now, in the form of a permission result. */
    private static int[] currentResults(Activity activity, String[] perms) {
        // checkSelfPermission returns the same GRANTED and DENIED codes as a request result, so
        // this array can stand in for one.
        int[] results = new int[perms.length];
        for (int i = 0; i < perms.length; i++) {
            results[i] = ContextCompat.checkSelfPermission(activity, perms[i]);
        }
        return results;
    }

    private static PermissionHelper checkPermissions(Activity activity, int requestCode, String[] perms,
                                                     PermissionHelper.Callback onGranted,
                                                     PermissionHelper.Callback onDenied) {
        // The helper is returned so the caller can forward the activity's result to it; request
        // may already have called onGranted before this returns.
        PermissionHelper helper = new PermissionHelper(requestCode, perms, onGranted, onDenied);
        helper.request(activity);
        return helper;
    }
}
