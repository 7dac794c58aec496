package com.zalnonix.http.transfer.file.upload.callback;

import com.zalnonix.http.transfer.file.upload.UploadRequest;

/**
 * Outcome of an upload, called on the main thread.
 */
public interface UploadCallback<T> {
    /**
     * @param code the HTTP status, or -1 when the file could not be prepared or sent
     */
    void onError(UploadRequest request, int code, String msg);

    /**
     * @param result what the configured response processor made of the answer
     */
    void onSuccess(UploadRequest request, T result);
}
