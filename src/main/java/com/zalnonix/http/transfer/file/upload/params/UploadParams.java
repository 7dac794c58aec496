/*
 * Per-upload options read by UploadManager.upload; the only option is the image processor run on
 * the file before the request body is built.
 */
package com.zalnonix.http.transfer.file.upload.params;

import com.zalnonix.http.image.BaseImageProcessor;

/**
 * Options of one upload, made by {@link UploadParamsBuilder}.
 */
public class UploadParams {
    private final BaseImageProcessor preProcessor;

    UploadParams(BaseImageProcessor preProcessor) {
        this.preProcessor = preProcessor;
    }

    /** Prepares the file before it is sent; null sends it as it is. */
    public BaseImageProcessor getPreProcessor() {
        return preProcessor;
    }
}
