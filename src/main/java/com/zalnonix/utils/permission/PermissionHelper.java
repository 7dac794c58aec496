/*
 * Handles one permission group under one request code. request asks only for the permissions not
 * yet held, or calls the granted callback at once when all of them are held.
 * onRequestPermissionsResult must then be given the activity's result. It ignores other request
 * codes and combines the result with what the activity already holds, so exactly one of the two
 * callbacks runs for each result.
 */
package com.zalnonix.utils.permission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * One group of permissions asked for under one request code. The caller hands the activity's
 * permission result to {@link #onRequestPermissionsResult}; then either the granted callback gets
 * all the group's permissions or the denied callback gets the ones still missing.
 */
public class PermissionHelper {

    public interface Callback {
        /**
         * For onGranted the list is the whole group; for onDenied it holds only the permissions
         * still missing.
         */
        void onResult(int requestCode, List<String> perms);
    }

    private final int requestCode;
    private final String[] permissions;
    private final Callback onGranted;
    private final Callback onDenied;

    /**
     * Package-private, so helpers are built through PermissionUtils, which calls request right
     * after construction.
     */
    PermissionHelper(int requestCode, String[] permissions, Callback onGranted, Callback onDenied) {
        this.requestCode = requestCode;
        this.permissions = permissions;
        this.onGranted = onGranted;
        this.onDenied = onDenied;
    }

    /** Asks for the missing permissions; when none is missing the granted callback runs at once. */
    void request(Activity activity) {
        List<String> missing = new ArrayList<>();
        for (String perm : permissions) {
            if (ContextCompat.checkSelfPermission(activity, perm) != PackageManager.PERMISSION_GRANTED) {
                missing.add(perm);
            }
        }
        if (missing.isEmpty()) {
            // The full group is reported, matching what onRequestPermissionsResult passes when
            // nothing is denied.
            onGranted.onResult(requestCode, Arrays.asList(permissions));
        } else {
            // Only the missing permissions are requested, so the result array may cover just part
            // of the group.
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), requestCode);
        }
    }

    /**
     * A permission counts as granted when this result grants it or it was held already. Results
     * for other request codes are ignored.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults, Activity activity) {
        if (requestCode != this.requestCode) {
            return;
        }
        List<String> grantedNow = new ArrayList<>();
        // Walking both arrays up to the shorter one guards against mismatched lengths, e.g. empty
        // arrays when the request is interrupted, which leave everything to the held check below.
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                grantedNow.add(permissions[i]);
            }
        }
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String perm : this.permissions) {
            // A permission held before the request was never part of it, e.g. in the group {READ,
            // WRITE} with READ already held, granting WRITE still reports both as granted.
            if (grantedNow.contains(perm)
                    || ContextCompat.checkSelfPermission(activity, perm) == PackageManager.PERMISSION_GRANTED) {
                granted.add(perm);
            } else {
                denied.add(perm);
            }
        }
        if (denied.isEmpty()) {
            onGranted.onResult(requestCode, granted);
        } else {
            onDenied.onResult(requestCode, denied);
        }
    }
}
