/*
 * Starts the system camera, crop and gallery apps from an activity or a support fragment, and
 * turns their results into files reported to a TakeListener. A capture goes through a MediaStore
 * row held in captureUri: the camera writes it, the crop app, if any, overwrites it, and
 * deliverCapture copies it to outFile and deletes it; a cancel or a missing app deletes it as
 * well. A gallery pick is copied into a new cache file. captureUri and outFile are kept across
 * recreation through the two state methods, which is why the owner must call them.
 */
package com.zalnonix.utils.photo.core;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;

import com.zalnonix.utils.photo.model.TakeResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * {@link PhotoTaker} with the system's camera, crop and gallery apps. The camera writes into a new
 * MediaStore image, which is copied to the requested file and then removed.
 */
public class PhotoTakerImpl implements PhotoTaker {
    /**
     * These codes fit in 16 bits, which support-library fragments require of request codes.
     */
    private static final int REQUEST_CAPTURE = 0x5101;
    private static final int REQUEST_CROP = 0x5102;
    private static final int REQUEST_GALLERY = 0x5103;
    /**
     * Bundle keys for the two fields that must survive recreation between starting the camera and
     * getting its result.
     */
    private static final String STATE_URI = "photo_taker_uri";
    private static final String STATE_FILE = "photo_taker_file";

    private final Activity activity;
    private final Fragment fragment;
    /**
     * Gets exactly one callback for every request that produces a result.
     */
    private final TakeListener listener;
    /** The MediaStore image the camera and the crop app write into. */
    private Uri captureUri;
    /**
     * Where the capture is finally written; it is set anew by each capture call.
     */
    private File outFile;

    public PhotoTakerImpl(Activity activity, TakeListener listener) {
        this(activity, null, listener);
    }

    public PhotoTakerImpl(Fragment fragment, TakeListener listener) {
        this(null, fragment, listener);
    }

    /**
     * Exactly one of activity and fragment is non-null, and that one both starts the apps and
     * receives the results.
     */
    private PhotoTakerImpl(Activity activity, Fragment fragment, TakeListener listener) {
        this.activity = activity;
        this.fragment = fragment;
        this.listener = listener;
    }

    @Override
    public void onPickFromCaptureWithCrop(File outFile) {
        this.outFile = outFile;
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // A fresh, empty image row for the camera to write into; insert returns null when no row
        // can be created.
        captureUri = context().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (captureUri == null) {
            listener.takeFail(new TakeResult(null), "无法创建照片");
            return;
        }
        start(new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, captureUri)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION), REQUEST_CAPTURE, "没有可用的相机");
    }

    @Override
    public void onPickFromGallery() {
        start(new Intent(Intent.ACTION_PICK).setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*"),
                REQUEST_GALLERY, "没有可用的相册");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Restores the pending capture, so a result that arrives after the activity is
            // recreated still finds its row and target file.
            captureUri = savedInstanceState.getParcelable(STATE_URI);
            String file = savedInstanceState.getString(STATE_FILE);
            outFile = file == null ? null : new File(file);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable(STATE_URI, captureUri);
        // A File cannot go into the bundle, so only its path is stored.
        outState.putString(STATE_FILE, outFile == null ? null : outFile.getPath());
    }

    /** Handles only its own request codes. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        boolean ok = resultCode == Activity.RESULT_OK;
        switch (requestCode) {
            case REQUEST_CAPTURE:
                if (!ok) {
                    cancelCapture();
                    return;
                }
                // The crop app reads and writes the same row, and return-data false makes it
                // deliver the image through that row rather than in the result Intent.
                Intent crop = new Intent("com.android.camera.action.CROP")
                        .setDataAndType(captureUri, "image/*")
                        .putExtra("crop", "true")
                        .putExtra("return-data", false)
                        .putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString())
                        .putExtra(MediaStore.EXTRA_OUTPUT, captureUri)
                        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                try {
                    startForResult(crop, REQUEST_CROP);
                } catch (ActivityNotFoundException e) {
                    // Without a crop app the uncropped photo is delivered.
                    deliverCapture();
                }
                break;
            case REQUEST_CROP:
                if (ok) {
                    deliverCapture();
                } else {
                    cancelCapture();
                }
                break;
            case REQUEST_GALLERY:
                // Cancelling, or a result carrying no image URI, both count as a cancel.
                if (!ok || data == null || data.getData() == null) {
                    listener.takeCancel();
                    return;
                }
                // The millisecond timestamp gives each pick its own file name in the cache folder.
                File picked = new File(context().getCacheDir(), "pick-" + System.currentTimeMillis() + ".jpg");
                deliver(data.getData(), picked);
                break;
            default:
                break;
        }
    }

    private void deliverCapture() {
        deliver(captureUri, outFile);
        // The row is deleted even when copying failed, so no temporary image stays in the gallery.
        context().getContentResolver().delete(captureUri, null, null);
        captureUri = null;
    }

    private void cancelCapture() {
        // Null when the row was already deleted or was never created.
        if (captureUri != null) {
            context().getContentResolver().delete(captureUri, null, null);
            captureUri = null;
        }
        listener.takeCancel();
    }

    /** Copies the image into the file and reports it. */
    private void deliver(Uri source, File target) {
        // The result of mkdirs is not checked; a folder that cannot be made shows up as an
        // IOException when the stream opens.
        if (target.getParentFile() != null) {
            target.getParentFile().mkdirs();
        }
        // try-with-resources skips closing a null stream, so the explicit null check below still
        // runs and reports the failure.
        try (InputStream in = context().getContentResolver().openInputStream(source);
             OutputStream out = new FileOutputStream(target)) {
            if (in == null) {
                throw new IOException("cannot read " + source);
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            // The failure message includes the exception text; the target may then exist partly
            // written.
            listener.takeFail(new TakeResult(null), "读取图片失败：" + e.getMessage());
            return;
        }
        listener.takeSuccess(new TakeResult(target));
    }

    private void start(Intent intent, int requestCode, String noAppMessage) {
        try {
            startForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            // The capture row was created before the camera was started, so it is deleted here
            // when no camera app exists.
            if (requestCode == REQUEST_CAPTURE) {
                context().getContentResolver().delete(captureUri, null, null);
                captureUri = null;
            }
            listener.takeFail(new TakeResult(null), noAppMessage);
        }
    }

    private void startForResult(Intent intent, int requestCode) {
        // Starting through the fragment sends the result to the fragment's onActivityResult rather
        // than the activity's.
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    private Context context() {
        // For a fragment this is its host activity, which is null while the fragment is not
        // attached.
        return fragment != null ? fragment.getActivity() : activity;
    }
}
