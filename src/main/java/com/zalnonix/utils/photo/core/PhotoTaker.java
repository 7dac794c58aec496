/*
 * Declares a photo source that starts other apps for a result. Its owner must call onCreate and
 * onSaveInstanceState so a pending request survives the owner being recreated, and must forward
 * onActivityResult; every outcome then arrives at TakeListener.
 */
package com.zalnonix.utils.photo.core;

import android.content.Intent;
import android.os.Bundle;

import com.zalnonix.utils.photo.model.TakeResult;

import java.io.File;

/**
 * Takes a photo with the camera or picks one from the gallery through other apps. The owner passes
 * its lifecycle and activity results on; the outcome arrives at the {@link TakeListener}.
 */
public interface PhotoTaker {

    /** Takes a photo, offers it for cropping when a crop app exists, and stores it in outFile. */
    void onPickFromCaptureWithCrop(File outFile);

    /** Picks an image from the gallery; it is copied into the app's cache folder. */
    void onPickFromGallery();

    /**
     * Restores a pending request's state; call before any result is forwarded.
     */
    void onCreate(Bundle savedInstanceState);

    /**
     * Saves the pending request so a result arriving after the owner is recreated can still be
     * handled.
     */
    void onSaveInstanceState(Bundle outState);

    /**
     * Must be given every result; codes the taker does not recognise are ignored.
     */
    void onActivityResult(int requestCode, int resultCode, Intent data);

    /**
     * Exactly one of these runs for each take that gets as far as a result.
     */
    interface TakeListener {
        void takeSuccess(TakeResult result);

        /** @param result carries no image */
        void takeFail(TakeResult result, String msg);

        void takeCancel();
    }
}
