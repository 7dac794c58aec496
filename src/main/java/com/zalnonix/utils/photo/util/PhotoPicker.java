/*
 * Static shortcuts that forward to a PhotoTaker; for the capture-with-crop call, the path string
 * is turned into the File the taker expects.
 */
package com.zalnonix.utils.photo.util;

import com.zalnonix.utils.photo.core.PhotoTaker;

import java.io.File;

/**
 * The two ways of getting a photo.
 */
public class PhotoPicker {

    /** Camera, then cropping; the photo is stored at path, replacing a file there. */
    public static void onPickFromCaptureWithCrop(PhotoTaker taker, String path) {
        taker.onPickFromCaptureWithCrop(new File(path));
    }

    public static void onPickFromGallery(PhotoTaker taker) {
        taker.onPickFromGallery();
    }
}
