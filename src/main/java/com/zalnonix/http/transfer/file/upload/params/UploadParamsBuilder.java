/*
 * Collects an optional BaseImageProcessor through a chainable setter and passes it to a new
 * UploadParams on each build call; if the setter is never called, null is passed.
 */
package com.zalnonix.http.transfer.file.upload.params;

import com.zalnonix.http.image.BaseImageProcessor;

public class UploadParamsBuilder {
    private BaseImageProcessor preProcessor;

    public UploadParamsBuilder setPreProcessor(BaseImageProcessor preProcessor) {
        this.preProcessor = preProcessor;
        return this;
    }

    public UploadParams build() {
        return new UploadParams(preProcessor);
    }
}
