/*
 * Decides by method name whether a photo call may run. checkPermission compares the permissions a
 * call needs with those held; if any are missing, it asks the source for exactly those under
 * REQUEST_CODE and answers WAIT. The system's answer comes back through
 * onRequestPermissionsResult, which maps it to GRANTED or DENIED. handlePermissionsResult then
 * replays the held PendingRequest or reports the failure to the listener.
 */
package com.zalnonix.utils.photo.permission;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

import com.zalnonix.utils.photo.core.PhotoTaker;
import com.zalnonix.utils.photo.model.InvokeParam;
import com.zalnonix.utils.photo.model.PendingRequest;
import com.zalnonix.utils.photo.model.TakeResult;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Permissions of photo calls: taking a photo needs the camera and storage, picking one needs
 * storage; other calls need none.
 */
public class PermissionChecker {
    /** Request code of the permissions asked for here. */
    public static final int REQUEST_CODE = 0x5100;

    public enum Status {
        /** Everything needed is held; the call may run. */
        GRANTED,
        /** The permissions are being asked for (or the result is not ours). */
        WAIT,
        /** A needed permission was refused. */
        DENIED
    }

    /** The permissions the call needs. */
    static String[] requiredPermissions(Method method) {
        // The match is on the name alone, so every overload or method of another class with one of
        // these names needs the same permissions.
        switch (method.getName()) {
            case "onPickFromCaptureWithCrop":
                return new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            case "onPickFromGallery":
                return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
            default:
                // Methods not named here need nothing, so checkPermission answers GRANTED for them
                // without asking.
                return new String[0];
        }
    }

    /** GRANTED when all the method needs is held; otherwise asks the source for the rest: WAIT. */
    public static Status checkPermission(InvokeParam source, Method method) {
        List<String> missing = new ArrayList<>();
        for (String perm : requiredPermissions(method)) {
            if (ContextCompat.checkSelfPermission(source.getActivity(), perm) != PackageManager.PERMISSION_GRANTED) {
                missing.add(perm);
            }
        }
        if (missing.isEmpty()) {
            return Status.GRANTED;
        }
        // Only the missing permissions are requested: with the camera held and storage not, the
        // request holds storage alone.
        source.requestPermissions(missing.toArray(new String[0]), REQUEST_CODE);
        return Status.WAIT;
    }

    /** GRANTED or DENIED for a result of {@link #REQUEST_CODE}; WAIT for any other result. */
    public static Status onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE) {
            return Status.WAIT;
        }
        // An empty result array counts as refused, because the loop below would otherwise find
        // nothing to reject and answer GRANTED.
        if (grantResults.length == 0) {
            return Status.DENIED;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return Status.DENIED;
            }
        }
        return Status.GRANTED;
    }

    /** Runs the held-back call once granted; tells the listener when refused. */
    public static void handlePermissionsResult(Activity activity, Status status, PendingRequest request,
                                               PhotoTaker.TakeListener listener) {
        // GRANTED with no held request runs nothing, and WAIT does nothing at all. The listener is
        // used only on DENIED.
        if (status == Status.GRANTED && request != null) {
            request.invoke();
        } else if (status == Status.DENIED) {
            listener.takeFail(new TakeResult(null), "已拒绝相机或存储权限，请在权限管理中打开");
        }
    }
}
