/*
 * Records whether a photo call came from an activity or a fragment, so permissions are asked for
 * through the same owner and the result comes back to it.
 */
package com.zalnonix.utils.photo.model;

import android.app.Activity;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;

/**
 * Where a photo call came from, i.e. who asks for the permissions it needs (so the result comes back
 * to that activity or fragment).
 */
public class InvokeParam {
    private final Activity activity;
    private final Fragment fragment;

    /**
     * Only the factories call this, so exactly one of the two is non-null.
     */
    private InvokeParam(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public static InvokeParam of(Activity activity) {
        return new InvokeParam(activity, null);
    }

    public static InvokeParam of(Fragment fragment) {
        return new InvokeParam(null, fragment);
    }

    public Activity getActivity() {
        // For a fragment this is its host activity, which is null while the fragment is not
        // attached.
        return fragment != null ? fragment.getActivity() : activity;
    }

    public void requestPermissions(String[] permissions, int requestCode) {
        if (fragment != null) {
            // The fragment's own request sends the result to the fragment's
            // onRequestPermissionsResult.
            fragment.requestPermissions(permissions, requestCode);
        } else {
            ActivityCompat.requestPermissions(activity, permissions, requestCode);
        }
    }
}
